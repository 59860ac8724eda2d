/*
 * Abstract binding for one picture in a grid. The layout's root is the image view itself, so the
 * class has no view fields, only the url string. Its factory methods inflate or bind
 * home_layout_image_view. The overloads without a component pass the default component on to the
 * deprecated overloads.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.R;

/**
 * Binding for one picture of a picture grid.
 */
public abstract class HomeLayoutImageViewBinding extends ViewDataBinding {
  /**
   * Set only through the subclass setUrl, which marks it dirty. getUrl returns the last value, or
   * null before any set.
   */
  @Bindable
  protected java.lang.String mUrl;

  /**
   * Takes no view arguments, because the only view is the root, which the subclass keeps.
   */
  protected HomeLayoutImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUrl(@Nullable java.lang.String url);

  @Nullable
  public java.lang.String getUrl() {
    return mUrl;
  }

  @NonNull
  public static HomeLayoutImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_layout_image_view and returns its binding, cast to this type.
    return ViewDataBinding.<HomeLayoutImageViewBinding>inflateInternal(inflater, R.layout.home_layout_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view is left without a parent and gets no parent layout
    // parameters.
    return ViewDataBinding.<HomeLayoutImageViewBinding>inflateInternal(inflater, R.layout.home_layout_image_view, null, false, component);
  }

  @NonNull
  public static HomeLayoutImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_layout_image_view for the cast to hold.
    return (HomeLayoutImageViewBinding)bind(component, view, R.layout.home_layout_image_view);
  }
}
