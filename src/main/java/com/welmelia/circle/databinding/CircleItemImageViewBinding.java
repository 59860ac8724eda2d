/*
 * Declares the typed handle for a single picture cell. It exposes circleIvTopic, keeps the bound
 * URL in mUrl and offers static inflate and bind entry points. Overloads without a component
 * forward to their deprecated twins with DataBindingUtil's default component. The subclass
 * implements setUrl, which stores the URL and schedules a rebind that loads it into the image.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;
import java.lang.String;

/**
 * View holder for R.layout.circle_item_image_view, one picture of a post by its URL.
 */
public abstract class CircleItemImageViewBinding extends ViewDataBinding {
  /**
   * Its image is reloaded from mUrl on every rebind pass that sees the url bit or the full-rebind
   * bit.
   */
  @NonNull
  public final AppCompatImageView circleIvTopic;

  @Bindable
  protected String mUrl;

  protected CircleItemImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView circleIvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvTopic = circleIvTopic;
  }

  /**
   * The image is not loaded inside this call but during the scheduled rebind.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static CircleItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleItemImageViewBinding>inflateInternal(inflater, R.layout.circle_item_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static CircleItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so no container layout params are applied.
    return ViewDataBinding.<CircleItemImageViewBinding>inflateInternal(inflater, R.layout.circle_item_image_view, null, false, component);
  }

  @NonNull
  public static CircleItemImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from circle_item_image_view for the cast to hold.
    return (CircleItemImageViewBinding)bind(component, view, R.layout.circle_item_image_view);
  }
}
