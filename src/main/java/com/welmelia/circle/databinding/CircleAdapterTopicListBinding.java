/*
 * Declares typed handles to the circle_adapter_topic_list layout (a container, a theme image and a
 * theme title) and a bindable TopicResponse. Static inflate and bind factories return the layout's
 * concrete binding. A caller obtains an instance and then calls setData, which the subclass
 * applies on its next rebind. getData returns the last value stored, or null before setData has
 * run.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;
import com.welmelia.common.model.response.TopicResponse;
import com.welmelia.common.widget.MediumBoldTextView;

/**
 * The three view fields are set once by the constructor.
 */
public abstract class CircleAdapterTopicListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout circleClTopic;

  @NonNull
  public final AppCompatImageView circleIvTopicTheme;

  @NonNull
  public final MediumBoldTextView circleTvTopicTheme;

  /**
   * Feeds the image, the title and a count text view. When it is null, those views receive a null
   * URL, null text and a count of 0.
   */
  @Bindable
  protected TopicResponse mData;

  /**
   * The container, image and title arrive already resolved from the inflated tree.
   */
  protected CircleAdapterTopicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout circleClTopic, AppCompatImageView circleIvTopicTheme,
      MediumBoldTextView circleTvTopicTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleClTopic = circleClTopic;
    this.circleIvTopicTheme = circleIvTopicTheme;
    this.circleTvTopicTheme = circleTvTopicTheme;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable TopicResponse data);

  @Nullable
  public TopicResponse getData() {
    return mData;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static CircleAdapterTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root and attachToRoot false, the row takes its layout params from root without being
   * added to it.
   */
  @NonNull
  @Deprecated
  public static CircleAdapterTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleAdapterTopicListBinding>inflateInternal(inflater, R.layout.circle_adapter_topic_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply.
   */
  @NonNull
  public static CircleAdapterTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAdapterTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleAdapterTopicListBinding>inflateInternal(inflater, R.layout.circle_adapter_topic_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated.
   */
  @NonNull
  public static CircleAdapterTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAdapterTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from circle_adapter_topic_list.
    return (CircleAdapterTopicListBinding)bind(component, view, R.layout.circle_adapter_topic_list);
  }
}
