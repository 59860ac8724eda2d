/*
 * Exposes the views of dialog_fragment_shop_hour as final fields for a dialog to configure and
 * read: four WheelViews, wv1 to wv4, and the cancel and confirm TextViews. The layout has no
 * variables, so the class is only a typed holder plus static inflate and bind entry points.
 * Overloads without a component argument use DataBindingUtil's default component before reaching
 * ViewDataBinding.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.widget.WheelView;
import com.zb.common.R;

/**
 * Binding for dialog_fragment_shop_hour: four wheels and the cancel/confirm bar.
 */
public abstract class DialogFragmentShopHourBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wv1;

  @NonNull
  public final WheelView wv2;

  @NonNull
  public final WheelView wv3;

  @NonNull
  public final WheelView wv4;

  /**
   * Parameter order is cancel, confirm, then wv1 to wv4; the implementation passes slots 1 to 6 in
   * that order.
   */
  protected DialogFragmentShopHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      WheelView wv1,
      WheelView wv2,
      WheelView wv3,
      WheelView wv4) {
    // Registers the root and the observed-field count with ViewDataBinding before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wv1 = wv1;
    this.wv2 = wv2;
    this.wv3 = wv3;
    this.wv4 = wv4;
  }

  @NonNull
  public static DialogFragmentShopHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentShopHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; if attachToRoot is true, the inflated tree becomes a child of root.
    return ViewDataBinding.<DialogFragmentShopHourBinding>inflateInternal(inflater, R.layout.dialog_fragment_shop_hour, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentShopHourBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentShopHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the returned view is not attached to any container.
    return ViewDataBinding.<DialogFragmentShopHourBinding>inflateInternal(inflater, R.layout.dialog_fragment_shop_hour, null, false, component);
  }

  public static DialogFragmentShopHourBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentShopHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_fragment_shop_hour.
    return (DialogFragmentShopHourBinding)bind(component, view, R.layout.dialog_fragment_shop_hour);
  }
}
