/*
 * Exposes the views of the dialog_ruler layout: an AppCompatTextView for the ruler content plus
 * the tvArgement and tvRefuse TextViews. The inflate and bind overloads without a component use
 * DataBindingUtil's default one. They forward to the deprecated overloads, which pass
 * R.layout.dialog_ruler to ViewDataBinding.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.common.R;

/**
 * Binding for dialog_ruler: the consent text with its two agreement links, refuse and agree.
 */
public abstract class DialogRulerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArgement;

  /**
   * Typed as AppCompatTextView rather than TextView. The concrete binding passes this view to
   * RulerTextBindingAdapter on a full rebind.
   */
  @NonNull
  public final AppCompatTextView tvRulerContent;

  @NonNull
  public final TextView tvRefuse;

  /**
   * Parameters run tvArgement, tvRefuse, tvRulerContent, not the order the fields are declared in.
   * The subclass depends on this order when it passes its bindings.
   */
  protected DialogRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArgement,
      TextView tvRefuse,
      AppCompatTextView tvRulerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArgement = tvArgement;
    this.tvRefuse = tvRefuse;
    this.tvRulerContent = tvRulerContent;
  }

  @NonNull
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lends layout parameters to the new view, and the view is added to it only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRulerBinding>inflateInternal(inflater, R.layout.dialog_ruler, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRulerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view that the caller must attach itself.
    return ViewDataBinding.<DialogRulerBinding>inflateInternal(inflater, R.layout.dialog_ruler, null, false, component);
  }

  public static DialogRulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRulerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_ruler.
    return (DialogRulerBinding)bind(component, view, R.layout.dialog_ruler);
  }
}
