/*
 * Inflates the me_adapter_be_pay layout, or attaches to a view already inflated from it, and
 * returns a typed binding that holds one nullable order and a reference to the meTvGoPay text
 * view. Each static inflate and bind method ends at the same layout resource. They pass either the
 * default binding component or one given by the caller. The concrete subclass stores the order and
 * writes it into the row's views.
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
 * Base binding for me_adapter_be_pay. A row of an order waiting for payment.
 */
public abstract class MeAdapterBePayBinding extends ViewDataBinding {
  /**
   * Found by its view id rather than by a binding expression, so no order data is ever written
   * into it; callers reach it directly through this field.
   */
  @NonNull
  public final android.widget.TextView meTvGoPay;

  /**
   * Holds the last value passed to setOrder, or null until the first call; getOrder returns this
   * same reference.
   */
  @Bindable
  protected com.welmelia.common.model.response.OrderResponse mOrder;

  protected MeAdapterBePayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView meTvGoPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meTvGoPay = meTvGoPay;
  }

  /**
   * The subclass stores the order, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setOrder(@Nullable com.welmelia.common.model.response.OrderResponse order);

  @Nullable
  public com.welmelia.common.model.response.OrderResponse getOrder() {
    return mOrder;
  }

  @NonNull
  public static MeAdapterBePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root only supplies layout parameters unless attachToRoot is
    // true, in which case the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeAdapterBePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeAdapterBePayBinding>inflateInternal(inflater, R.layout.me_adapter_be_pay, root, attachToRoot, component);
  }

  @NonNull
  public static MeAdapterBePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeAdapterBePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the row is neither attached nor given layout parameters from a parent.
    return ViewDataBinding.<MeAdapterBePayBinding>inflateInternal(inflater, R.layout.me_adapter_be_pay, null, false, component);
  }

  public static MeAdapterBePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeAdapterBePayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from me_adapter_be_pay; the cast fails if the view
    // came from another layout.
    return (MeAdapterBePayBinding)bind(component, view, R.layout.me_adapter_be_pay);
  }
}
