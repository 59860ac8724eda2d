/*
 * Gives typed access to the dialog_pay layout's views: a RadioGroup holding the radio buttons
 * cbAliPay and cbWxPay, plus cancel and confirm TextViews. Static inflate overloads create the
 * layout, and bind overloads wrap an existing view. The overloads without a component use
 * DataBindingUtil's default one and forward to those that take it, which pass R.layout.dialog_pay
 * to ViewDataBinding.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.common.R;

/**
 * Binding for dialog_pay: the pay-type group and cancel/confirm.
 */
public abstract class DialogPayBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbAliPay;

  @NonNull
  public final RadioButton cbWxPay;

  @NonNull
  public final RadioGroup rgPaySelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameter order is cbAliPay, cbWxPay, rgPaySelect, tvCancel, tvConfirm. The two RadioButtons
   * share a type, as do the two TextViews, so swapped arguments would compile without complaint.
   */
  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbAliPay,
      RadioButton cbWxPay,
      RadioGroup rgPaySelect,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAliPay = cbAliPay;
    this.cbWxPay = cbWxPay;
    this.rgPaySelect = rgPaySelect;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent is used only to build layout
    // parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  public static DialogPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_pay.
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
