/*
 * Declares what callers see of the me_activity_order_detail layout binding: the
 * meViewOrderDottedLine view and one nullable MeOrderDetailViewModel variable. setVm is abstract
 * and left to the concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. Callers inflate or bind first,
 * then call setVm.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.R;
import com.welmelia.me.bridge.MeOrderDetailViewModel;

public abstract class MeActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final View meViewOrderDottedLine;

  /**
   * Called by the concrete binding once it has mapped the layout's views; _localFieldCount is how
   * many observable fields that subclass tracks.
   */
  protected MeActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View meViewOrderDottedLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meViewOrderDottedLine = meViewOrderDottedLine;
  }

  public abstract void setVm(@Nullable MeOrderDetailViewModel vm);

  @Nullable
  public MeOrderDetailViewModel getVm() {
    // Returns the last value stored in mVm, or null before any setVm.
    return mVm;
  }

  @Bindable
  @Nullable
  protected MeOrderDetailViewModel mVm;

  @NonNull
  public static MeActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently registered with DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityOrderDetailBinding>inflateInternal(inflater, R.layout.me_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<MeActivityOrderDetailBinding>inflateInternal(inflater, R.layout.me_activity_order_detail, null, false, component);
  }

  public static MeActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (MeActivityOrderDetailBinding)bind(component, view, R.layout.me_activity_order_detail);
  }
}
