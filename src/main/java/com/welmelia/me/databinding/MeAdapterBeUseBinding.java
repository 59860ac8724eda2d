/*
 * Inflates the me_adapter_be_use layout, or attaches to an existing view of it, and exposes a
 * typed binding with one nullable order and the meTvOrderAgain text view. The inflate overloads
 * differ only in the parent, the attach flag and the binding component they forward to the shared
 * inflater. The bind overloads cast the binding found for a given view. The subclass turns the
 * stored order into text on the row.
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
 * Base binding for me_adapter_be_use. A row of an order to use (or an after-sale row).
 */
public abstract class MeAdapterBeUseBinding extends ViewDataBinding {
  /**
   * Not tied to any order field; it is reached through this field and its content is left to the
   * caller.
   */
  @NonNull
  public final android.widget.TextView meTvOrderAgain;

  /**
   * Last order handed to setOrder; it stays null until then and may be set back to null.
   */
  @Bindable
  protected com.welmelia.common.model.response.OrderResponse mOrder;

  protected MeAdapterBeUseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView meTvOrderAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meTvOrderAgain = meTvOrderAgain;
  }

  /**
   * Implemented below this type; a call only records the order and requests a later pass, it does
   * not touch the views itself.
   */
  public abstract void setOrder(@Nullable com.welmelia.common.model.response.OrderResponse order);

  @Nullable
  public com.welmelia.common.model.response.OrderResponse getOrder() {
    return mOrder;
  }

  @NonNull
  public static MeAdapterBeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the binding component registered as default, or null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeAdapterBeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<MeAdapterBeUseBinding>inflateInternal(inflater, R.layout.me_adapter_be_use, root, attachToRoot, component);
  }

  @NonNull
  public static MeAdapterBeUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeAdapterBeUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so it is not attached and gets no parent layout parameters.
    return ViewDataBinding.<MeAdapterBeUseBinding>inflateInternal(inflater, R.layout.me_adapter_be_use, null, false, component);
  }

  public static MeAdapterBeUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeAdapterBeUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from me_adapter_be_use, or the cast fails.
    return (MeAdapterBeUseBinding)bind(component, view, R.layout.me_adapter_be_use);
  }
}
