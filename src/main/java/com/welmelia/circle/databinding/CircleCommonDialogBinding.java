/*
 * Declares typed handles to the circle_common_dialog layout: an edit field, a tips text and a
 * publish text view. Static factories inflate the layout or bind a view that is already inflated,
 * and they return the layout's concrete binding. No bindable variables are declared, so text,
 * input and clicks go through these view fields directly.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;

public abstract class CircleCommonDialogBinding extends ViewDataBinding {
  /**
   * The input field. Its current text is read from this handle.
   */
  @NonNull
  public final AppCompatEditText circleEtPubContent;

  @NonNull
  public final AppCompatTextView circleTvCommonTips;

  @NonNull
  public final TextView circleTvPub;

  /**
   * The three views arrive already resolved from the inflated tree and are not reassigned.
   */
  protected CircleCommonDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText circleEtPubContent,
      AppCompatTextView circleTvCommonTips, TextView circleTvPub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleEtPubContent = circleEtPubContent;
    this.circleTvCommonTips = circleTvCommonTips;
    this.circleTvPub = circleTvPub;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static CircleCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root and attachToRoot false, the dialog view takes its layout params from root but is
   * not added to it.
   */
  @NonNull
  @Deprecated
  public static CircleCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleCommonDialogBinding>inflateInternal(inflater, R.layout.circle_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CircleCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view is returned detached with no parent layout params.
   */
  @NonNull
  @Deprecated
  public static CircleCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleCommonDialogBinding>inflateInternal(inflater, R.layout.circle_common_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated.
   */
  @NonNull
  public static CircleCommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from circle_common_dialog.
    return (CircleCommonDialogBinding)bind(component, view, R.layout.circle_common_dialog);
  }
}
