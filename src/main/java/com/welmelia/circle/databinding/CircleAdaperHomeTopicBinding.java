/*
 * Base type of the binding for the hot-topic tile layout. It keeps the bindable data field and
 * leaves setData to a subclass. Each inflate and bind factory passes the tile's layout id to
 * ViewDataBinding, and the forms without a component first add DataBindingUtil's default
 * component.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;
import com.welmelia.common.model.response.TopicResponse;

/**
 * View holder for R.layout.circle_adaper_home_topic, one hot-topic tile of the circle tab.
 */
public abstract class CircleAdaperHomeTopicBinding extends ViewDataBinding {
  @Bindable
  protected TopicResponse mData;

  protected CircleAdaperHomeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * CircleHomeTopicAdapter.convert calls this through the binding's data property, once for each
   * row item.
   */
  public abstract void setData(@Nullable TopicResponse data);

  @Nullable
  public TopicResponse getData() {
    return mData;
  }

  @NonNull
  public static CircleAdaperHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAdaperHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<CircleAdaperHomeTopicBinding>inflateInternal(inflater, R.layout.circle_adaper_home_topic, root, attachToRoot, component);
  }

  @NonNull
  public static CircleAdaperHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAdaperHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root view is in no view hierarchy yet.
    return ViewDataBinding.<CircleAdaperHomeTopicBinding>inflateInternal(inflater, R.layout.circle_adaper_home_topic, null, false, component);
  }

  @NonNull
  public static CircleAdaperHomeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAdaperHomeTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from circle_adaper_home_topic, because bind looks up
    // the binding by that layout id.
    return (CircleAdaperHomeTopicBinding)bind(component, view, R.layout.circle_adaper_home_topic);
  }
}
