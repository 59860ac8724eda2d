/*
 * Declares the typed handle for one row of the topic type picker. A caller creates it through
 * inflate or bind and passes a TopicResponse to setItem; the concrete subclass then shows that
 * topic's name. The item is kept in mItem and read back by getItem. Each factory without a
 * component argument fills in DataBindingUtil's default component and calls its deprecated twin,
 * which inflates the layout or binds an existing view.
 */
package com.welmelia.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.product.R;
import com.welmelia.common.model.response.TopicResponse;

/**
 * Binding of pub_item_select_topic_type, one topic of the topic type picker.
 */
public abstract class PubItemSelectTopicTypeBinding extends ViewDataBinding {

  @Bindable
  protected TopicResponse mItem;

  protected PubItemSelectTopicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the topic, marks the row dirty and schedules a rebind;
   * executePendingBindings applies the change immediately.
   */
  public abstract void setItem(@Nullable TopicResponse item);

  @Nullable
  public TopicResponse getItem() {
    return mItem;
  }

  @NonNull
  public static PubItemSelectTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubItemSelectTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<PubItemSelectTopicTypeBinding>inflateInternal(inflater, R.layout.pub_item_select_topic_type, root, attachToRoot, component);
  }

  @NonNull
  public static PubItemSelectTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubItemSelectTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached.
    return ViewDataBinding.<PubItemSelectTopicTypeBinding>inflateInternal(inflater, R.layout.pub_item_select_topic_type, null, false, component);
  }

  public static PubItemSelectTopicTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PubItemSelectTopicTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pub_item_select_topic_type inflation.
    return (PubItemSelectTopicTypeBinding)bind(component, view, R.layout.pub_item_select_topic_type);
  }
}
