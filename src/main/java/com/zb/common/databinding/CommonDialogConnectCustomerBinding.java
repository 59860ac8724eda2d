/*
 * Typed handle for common_dialog_connect_customer. It exposes the cancel and save-QR text views
 * and holds a url String variable, with inflate and bind entry points that route through
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default one, and the
 * inflater-only forms inflate without a parent. The Impl implements setUrl: it stores the url and
 * schedules a pass that loads it into the image. getUrl only returns the stored value.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.common.R;

/**
 * Binding for common_dialog_connect_customer: the image shows url, two buttons below it.
 */
public abstract class CommonDialogConnectCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonTvDialogCancel;

  @NonNull
  public final TextView commonTvSaveQr;

  /**
   * Null is allowed and is handed to the image loader unchanged.
   */
  @Bindable
  protected java.lang.String mUrl;

  protected CommonDialogConnectCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commonTvDialogCancel,
      TextView commonTvSaveQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTvDialogCancel = commonTvDialogCancel;
    this.commonTvSaveQr = commonTvSaveQr;
  }

  /**
   * An implementation has to mark url dirty and request a rebind; otherwise the image keeps the
   * previous url.
   */
  public abstract void setUrl(@Nullable java.lang.String url);

  @Nullable
  public java.lang.String getUrl() {
    return mUrl;
  }

  @NonNull
  public static CommonDialogConnectCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogConnectCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The resource id decides which Impl the mapper builds for the inflated root.
    return ViewDataBinding.<CommonDialogConnectCustomerBinding>inflateInternal(inflater, R.layout.common_dialog_connect_customer, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogConnectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogConnectCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is left to add the returned root to a
    // container.
    return ViewDataBinding.<CommonDialogConnectCustomerBinding>inflateInternal(inflater, R.layout.common_dialog_connect_customer, null, false, component);
  }

  /**
   * Delegates with the default component.
   */
  public static CommonDialogConnectCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogConnectCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from common_dialog_connect_customer.
    return (CommonDialogConnectCustomerBinding)bind(component, view, R.layout.common_dialog_connect_customer);
  }
}
