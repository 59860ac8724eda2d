/*
 * Gives typed access to the single image view of the circle_item_sginle_image layout, and builds
 * that binding either by inflating the layout or by binding a view that is already inflated. Each
 * inflate and bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated sibling, which hands the layout id to ViewDataBinding. The object it
 * returns is the concrete subclass the data binding library creates for this layout, so this class
 * stays abstract and only holds the view reference.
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
 * View holder for R.layout.circle_item_sginle_image, a picture cell with no bound values.
 */
public abstract class CircleItemSginleImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView circleIvTopic;

  protected CircleItemSginleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView circleIvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is stored once at construction and the field is final, so it stays the same
    // for the whole life of the binding.
    this.circleIvTopic = circleIvTopic;
  }

  @NonNull
  public static CircleItemSginleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemSginleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<CircleItemSginleImageBinding>inflateInternal(inflater, R.layout.circle_item_sginle_image, root, attachToRoot, component);
  }

  @NonNull
  public static CircleItemSginleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemSginleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CircleItemSginleImageBinding>inflateInternal(inflater, R.layout.circle_item_sginle_image, null, false, component);
  }

  @NonNull
  public static CircleItemSginleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemSginleImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircleItemSginleImageBinding)bind(component, view, R.layout.circle_item_sginle_image);
  }
}
