/*
 * Declares the typed binding for home_activity_local_information. It exposes the ViewPager2 found
 * by id and holds the HomeLocalViewModel that drives the screen. Every inflate and bind overload
 * routes to a ViewDataBinding helper with that layout id, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setVm and passes the
 * pager in through the constructor.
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
 * Binding for the local information screen: banner, category tabs and their pager.
 */
public abstract class HomeActivityLocalInformationBinding extends ViewDataBinding {
  /**
   * No expression in the binding touches this pager, so adapter or page setup is left to the code
   * that holds the binding.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 localInformationViewPager;

  /**
   * The model is null until setVm is called, and getVm returns it unchanged.
   */
  @Bindable
  protected com.welmelia.home.bridge.HomeLocalViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to keep registrations for. The
   * subclass passes 2.
   */
  protected HomeActivityLocalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 localInformationViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localInformationViewPager = localInformationViewPager;
  }

  /**
   * The subclass stores the model and marks it dirty, and the next rebind re-reads the banner
   * data, the tab data and the callback from it.
   */
  public abstract void setVm(@Nullable com.welmelia.home.bridge.HomeLocalViewModel vm);

  @Nullable
  public com.welmelia.home.bridge.HomeLocalViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeActivityLocalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityLocalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<HomeActivityLocalInformationBinding>inflateInternal(inflater, R.layout.home_activity_local_information, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityLocalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityLocalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<HomeActivityLocalInformationBinding>inflateInternal(inflater, R.layout.home_activity_local_information, null, false, component);
  }

  @NonNull
  public static HomeActivityLocalInformationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityLocalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_activity_local_information for the cast to hold.
    return (HomeActivityLocalInformationBinding)bind(component, view, R.layout.home_activity_local_information);
  }
}
