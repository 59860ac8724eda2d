/*
 * Abstract data binding for the me_layout_order_roll_information layout. It keeps the order-detail
 * view model in mVm and offers static factories that either inflate the layout or wrap a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout's id, and the library's mapper returns the generated subclass, which implements
 * setVm.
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

/**
 * Base binding for me_layout_order_roll_information. It shows the voucher QR code, its index and code, the usable count, every write-off code and the refund entry.
 */
public abstract class MeLayoutOrderRollInformationBinding extends ViewDataBinding {
  @Bindable
  protected com.welmelia.me.bridge.MeOrderDetailViewModel mVm;

  /**
   * _localFieldCount is how many observables the subclass watches; the shown subclass passes 2.
   */
  protected MeLayoutOrderRollInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.welmelia.me.bridge.MeOrderDetailViewModel vm);

  @Nullable
  public com.welmelia.me.bridge.MeOrderDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MeLayoutOrderRollInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutOrderRollInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<MeLayoutOrderRollInformationBinding>inflateInternal(inflater, R.layout.me_layout_order_roll_information, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutOrderRollInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutOrderRollInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<MeLayoutOrderRollInformationBinding>inflateInternal(inflater, R.layout.me_layout_order_roll_information, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MeLayoutOrderRollInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeLayoutOrderRollInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeLayoutOrderRollInformationBinding)bind(component, view, R.layout.me_layout_order_roll_information);
  }
}
