/*
 * Inflates the me_adapter_order_be_talk layout, or attaches to a view of it, and returns a typed
 * binding with one nullable order and two text views, meTvOrderEvaluate and meTvOrderAgain. The
 * inflate overloads differ only in the parent, the attach flag and the component they forward to
 * the shared inflater. bind casts the binding found for an already-inflated view. The subclass
 * writes shop, state and goods from the order.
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
 * Base binding for me_adapter_order_be_talk. A row of an order to review.
 */
public abstract class MeAdapterOrderBeTalkBinding extends ViewDataBinding {
  /**
   * Located by id; no order data is written to it, so callers set whatever it shows or does.
   */
  @NonNull
  public final android.widget.TextView meTvOrderEvaluate;

  /**
   * Also located by id and, like the evaluate view, never written from the order.
   */
  @NonNull
  public final android.widget.TextView meTvOrderAgain;

  /**
   * Holds the value last given to setOrder; null until then.
   */
  @Bindable
  protected com.welmelia.common.model.response.OrderResponse mOrder;

  /**
   * The two views arrive in slot order, evaluate from slot 4 and order-again from slot 5.
   */
  protected MeAdapterOrderBeTalkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView meTvOrderEvaluate, android.widget.TextView meTvOrderAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meTvOrderEvaluate = meTvOrderEvaluate;
    this.meTvOrderAgain = meTvOrderAgain;
  }

  /**
   * The subclass only records the order and requests a later pass; the views are not updated in
   * this call.
   */
  public abstract void setOrder(@Nullable com.welmelia.common.model.response.OrderResponse order);

  @Nullable
  public com.welmelia.common.model.response.OrderResponse getOrder() {
    return mOrder;
  }

  @NonNull
  public static MeAdapterOrderBeTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeAdapterOrderBeTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the row only if attachToRoot is true.
    return ViewDataBinding.<MeAdapterOrderBeTalkBinding>inflateInternal(inflater, R.layout.me_adapter_order_be_talk, root, attachToRoot, component);
  }

  @NonNull
  public static MeAdapterOrderBeTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeAdapterOrderBeTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row is returned unattached.
    return ViewDataBinding.<MeAdapterOrderBeTalkBinding>inflateInternal(inflater, R.layout.me_adapter_order_be_talk, null, false, component);
  }

  public static MeAdapterOrderBeTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeAdapterOrderBeTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails on the cast if the view was not inflated from me_adapter_order_be_talk.
    return (MeAdapterOrderBeTalkBinding)bind(component, view, R.layout.me_adapter_order_be_talk);
  }
}
