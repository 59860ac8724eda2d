/*
 * Declares the typed binding for home_activity_part_job. It exposes the ViewPager2 found by id and
 * holds the HomeParJobMainViewModel that drives the screen. The inflate and bind overloads all
 * reach a ViewDataBinding helper with that layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setVm and passes the pager
 * in through its constructor.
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
 * Binding for the part-time job screen: back, search box, publish, tabs and pager.
 */
public abstract class HomeActivityPartJobBinding extends ViewDataBinding {
  /**
   * No expression binds this pager, so adapter and page setup are left to the code that holds the
   * binding.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 homeParJobViewPager;

  /**
   * The model is null until setVm is called, and getVm returns it unchanged.
   */
  @Bindable
  protected com.welmelia.home.bridge.HomeParJobMainViewModel mVm;

  /**
   * The subclass passes one observable slot, which is used for the search text field.
   */
  protected HomeActivityPartJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 homeParJobViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeParJobViewPager = homeParJobViewPager;
  }

  /**
   * The subclass stores the model and marks it dirty, and the next pass re-reads the listeners and
   * the search field from it.
   */
  public abstract void setVm(@Nullable com.welmelia.home.bridge.HomeParJobMainViewModel vm);

  @Nullable
  public com.welmelia.home.bridge.HomeParJobMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeActivityPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<HomeActivityPartJobBinding>inflateInternal(inflater, R.layout.home_activity_part_job, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityPartJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<HomeActivityPartJobBinding>inflateInternal(inflater, R.layout.home_activity_part_job, null, false, component);
  }

  @NonNull
  public static HomeActivityPartJobBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityPartJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_activity_part_job for the cast to hold.
    return (HomeActivityPartJobBinding)bind(component, view, R.layout.home_activity_part_job);
  }
}
