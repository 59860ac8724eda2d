/*
 * Base of the report-dialog binding. It exposes the reason tag flow, the free-text input, the
 * close icon and the submit text as public final fields, and offers static inflate and bind for
 * R.layout.circle_dialog_complaint. The layout binds no variables, so there is no setter, and
 * callers work with the views only through these fields. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * View holder for R.layout.circle_dialog_complaint, the report dialog: reason tags, a free-text
 * reason, close and submit.
 */
public abstract class CircleDialogComplaintBinding extends ViewDataBinding {
  /**
   * Holds the typed reason, read in code when the report is sent.
   */
  @NonNull
  public final AppCompatEditText circleEtComplaintOtherReason;

  @NonNull
  public final AppCompatImageView circleIvComplaintCalcel;

  @NonNull
  public final TagFlowLayout circleTagComplaint;

  @NonNull
  public final TextView circleTvComplaintPub;

  /**
   * The subclass passes views in this parameter order, which differs from their slots (2, 3, 1,
   * 4). A new view needs a field, a parameter and a slot kept in step.
   */
  protected CircleDialogComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText circleEtComplaintOtherReason,
      AppCompatImageView circleIvComplaintCalcel,
      TagFlowLayout circleTagComplaint,
      TextView circleTvComplaintPub) {
    // The subclass passes 0 local fields because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleEtComplaintOtherReason = circleEtComplaintOtherReason;
    this.circleIvComplaintCalcel = circleIvComplaintCalcel;
    this.circleTagComplaint = circleTagComplaint;
    this.circleTvComplaintPub = circleTvComplaintPub;
  }

  @NonNull
  public static CircleDialogComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleDialogComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<CircleDialogComplaintBinding>inflateInternal(inflater, R.layout.circle_dialog_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static CircleDialogComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleDialogComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<CircleDialogComplaintBinding>inflateInternal(inflater, R.layout.circle_dialog_complaint, null, false, component);
  }

  @NonNull
  public static CircleDialogComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleDialogComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CircleDialogComplaintBinding)bind(component, view, R.layout.circle_dialog_complaint);
  }
}
