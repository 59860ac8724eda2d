/*
 * Declares the typed handle for the double-image cell. The only exposed view is circleIvTopic, and
 * there is no variable to set. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins. Those twins inflate circle_item_double_image through
 * ViewDataBinding or wrap a view already inflated from it.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;

/**
 * View holder for R.layout.circle_item_double_image, a picture cell with no bound values.
 */
public abstract class CircleItemDoubleImageBinding extends ViewDataBinding {
  /**
   * Set once from the constructor and never changed by a rebind, since the layout binds no values.
   */
  @NonNull
  public final AppCompatImageView circleIvTopic;

  protected CircleItemDoubleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView circleIvTopic) {
    // The local field count comes from the subclass, which passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvTopic = circleIvTopic;
  }

  @NonNull
  public static CircleItemDoubleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemDoubleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleItemDoubleImageBinding>inflateInternal(inflater, R.layout.circle_item_double_image, root, attachToRoot, component);
  }

  @NonNull
  public static CircleItemDoubleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemDoubleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so no container layout params are applied.
    return ViewDataBinding.<CircleItemDoubleImageBinding>inflateInternal(inflater, R.layout.circle_item_double_image, null, false, component);
  }

  @NonNull
  public static CircleItemDoubleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemDoubleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from circle_item_double_image.
    return (CircleItemDoubleImageBinding)bind(component, view, R.layout.circle_item_double_image);
  }
}
