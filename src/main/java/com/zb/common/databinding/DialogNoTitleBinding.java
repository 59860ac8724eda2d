/*
 * Exposes the content, cancel and confirm TextViews of the dialog_no_title layout and provides
 * factories that inflate that layout or bind a view inflated from it. The short inflate and bind
 * forms look up DataBindingUtil's default component and delegate to the deprecated forms. Those
 * pass R.layout.dialog_no_title so ViewDataBinding creates the matching concrete class.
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

import com.zb.common.R;

/**
 * Binding for dialog_no_title: content, cancel and confirm.
 */
public abstract class DialogNoTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters come in the order cancel, confirm, content. All three are TextViews, so arguments
   * passed in another order would still compile but bind the wrong fields.
   */
  protected DialogNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoTitleBinding>inflateInternal(inflater, R.layout.dialog_no_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<DialogNoTitleBinding>inflateInternal(inflater, R.layout.dialog_no_title, null, false, component);
  }

  public static DialogNoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_no_title.
    return (DialogNoTitleBinding)bind(component, view, R.layout.dialog_no_title);
  }
}
