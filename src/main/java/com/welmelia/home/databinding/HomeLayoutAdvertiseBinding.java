/*
 * Abstract binding for a row of three advert pictures. It holds the three image views and an
 * advert bean, which the subclass setter fills. Its factory methods inflate or bind the
 * home_layout_advertise layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding to create the binding.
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
 * Binding for the row of three advert pictures on the home tab.
 */
public abstract class HomeLayoutAdvertiseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView homeIvAdvertise1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView homeIvAdvertise2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView homeIvAdvertise3;

  /**
   * Set only through the subclass setData, which marks it dirty. getData returns the last value,
   * or null before any set.
   */
  @Bindable
  protected com.welmelia.home.model.HomeAdvertiseBean mData;

  /**
   * The three image views come in the order the subclass passes them, slots 1, 2 and 3, and are
   * stored as they are.
   */
  protected HomeLayoutAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView homeIvAdvertise1,
      androidx.appcompat.widget.AppCompatImageView homeIvAdvertise2,
      androidx.appcompat.widget.AppCompatImageView homeIvAdvertise3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvAdvertise1 = homeIvAdvertise1;
    this.homeIvAdvertise2 = homeIvAdvertise2;
    this.homeIvAdvertise3 = homeIvAdvertise3;
  }

  public abstract void setData(@Nullable com.welmelia.home.model.HomeAdvertiseBean data);

  @Nullable
  public com.welmelia.home.model.HomeAdvertiseBean getData() {
    return mData;
  }

  @NonNull
  public static HomeLayoutAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_layout_advertise and returns its binding, cast to this type.
    return ViewDataBinding.<HomeLayoutAdvertiseBinding>inflateInternal(inflater, R.layout.home_layout_advertise, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<HomeLayoutAdvertiseBinding>inflateInternal(inflater, R.layout.home_layout_advertise, null, false, component);
  }

  @NonNull
  public static HomeLayoutAdvertiseBinding bind(@NonNull View view) {
    // The view must be the root of a home_layout_advertise layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_layout_advertise for the cast to hold.
    return (HomeLayoutAdvertiseBinding)bind(component, view, R.layout.home_layout_advertise);
  }
}
