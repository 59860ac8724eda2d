/*
 * Exposes the title, content and confirm TextViews of dialog_single_button together with one
 * layout variable, a TipDialogsingButton.ClickProxy held in mClickProxy. The setter is abstract so
 * the concrete class can record the change and schedule a rebind, while getClickProxy simply
 * returns the stored value. The short inflate and bind overloads take DataBindingUtil's default
 * component. They forward to the ones taking a component, which pass
 * R.layout.dialog_single_button.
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
 * Binding for dialog_single_button: confirm calls clickProxy.confirm().
 */
public abstract class DialogSingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected com.welmelia.common.widget.dialog.TipDialogsingButton.ClickProxy mClickProxy;

  /**
   * Parameters run confirm, content, title. All are TextViews, so the subclass must pass its slots
   * in exactly this order.
   */
  protected DialogSingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickProxy(@Nullable com.welmelia.common.widget.dialog.TipDialogsingButton.ClickProxy clickProxy);

  @Nullable
  public com.welmelia.common.widget.dialog.TipDialogsingButton.ClickProxy getClickProxy() {
    // Null until a proxy has been set. A null proxy makes clicks on the confirm view do nothing.
    return mClickProxy;
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSingleButtonBinding>inflateInternal(inflater, R.layout.dialog_single_button, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back detached, for the caller to place in a dialog.
    return ViewDataBinding.<DialogSingleButtonBinding>inflateInternal(inflater, R.layout.dialog_single_button, null, false, component);
  }

  public static DialogSingleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_single_button.
    return (DialogSingleButtonBinding)bind(component, view, R.layout.dialog_single_button);
  }
}
