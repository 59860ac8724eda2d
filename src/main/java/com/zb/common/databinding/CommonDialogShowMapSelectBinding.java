/*
 * Declares the typed view holder for the common_dialog_show_map_select layout and exposes
 * groupGaode and tvCancel as final fields. The static inflate overloads create the view tree and
 * the binding together. The bind overloads attach a binding to a view that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated forms.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.common.R;

/**
 * Binding for common_dialog_show_map_select: the AMap row and cancel.
 */
public abstract class CommonDialogShowMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupGaode;

  @NonNull
  public final TextView tvCancel;

  protected CommonDialogShowMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout groupGaode,
      TextView tvCancel) {
    // The local field count tells ViewDataBinding how many observable fields the subclass tracks;
    // CommonDialogShowMapSelectBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupGaode = groupGaode;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static CommonDialogShowMapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers with no custom DataBindingComponent get the
    // same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogShowMapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new view; when it
    // is true, the inflated view is also added to root.
    return ViewDataBinding.<CommonDialogShowMapSelectBinding>inflateInternal(inflater, R.layout.common_dialog_show_map_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogShowMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogShowMapSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no layout parameters from a
    // container until it is added to one.
    return ViewDataBinding.<CommonDialogShowMapSelectBinding>inflateInternal(inflater, R.layout.common_dialog_show_map_select, null, false, component);
  }

  public static CommonDialogShowMapSelectBinding bind(@NonNull View view) {
    // Reuses the existing view tree, so nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogShowMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from common_dialog_show_map_select.
    return (CommonDialogShowMapSelectBinding)bind(component, view, R.layout.common_dialog_show_map_select);
  }
}
