/*
 * Declares what callers see of the me_activity_order layout binding: the meOrderViewPager
 * ViewPager2, the viewpagerLinear FrameLayout and one nullable MeOrderViewModel variable. The
 * concrete subclass implements setVm and binds the tab indicator from it. Every static inflate and
 * bind overload ends in ViewDataBinding with this layout id. Callers inflate or bind first, then
 * call setVm.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmelia.me.R;
import com.welmelia.me.bridge.MeOrderViewModel;

public abstract class MeActivityOrderBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this pager, so the caller has to configure it.
   */
  @NonNull
  public final ViewPager2 meOrderViewPager;

  @NonNull
  public final FrameLayout viewpagerLinear;

  protected MeActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 meOrderViewPager, FrameLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meOrderViewPager = meOrderViewPager;
    this.viewpagerLinear = viewpagerLinear;
  }

  /**
   * Implemented by the concrete binding, which stores the value and schedules a rebind; null is
   * accepted.
   */
  public abstract void setVm(@Nullable MeOrderViewModel vm);

  @Nullable
  public MeOrderViewModel getVm() {
    return mVm;
  }

  @Bindable
  @Nullable
  protected MeOrderViewModel mVm;

  @NonNull
  public static MeActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently registered with DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityOrderBinding>inflateInternal(inflater, R.layout.me_activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<MeActivityOrderBinding>inflateInternal(inflater, R.layout.me_activity_order, null, false, component);
  }

  public static MeActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (MeActivityOrderBinding)bind(component, view, R.layout.me_activity_order);
  }
}
