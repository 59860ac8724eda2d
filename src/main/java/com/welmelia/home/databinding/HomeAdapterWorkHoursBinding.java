/*
 * Declares the binding for one business-hours row. It exposes the delete icon as ivDelete, keeps
 * the period text as the bindable String mHours, and offers static inflate and bind entry points
 * tied to R.layout.home_adapter_work_hours. The three-argument and one-argument inflate overloads
 * and the one-argument bind only add DataBindingUtil's default component.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.R;

/**
 * Binding for one business hours period with its delete button.
 */
public abstract class HomeAdapterWorkHoursBinding extends ViewDataBinding {
  /**
   * Public so the row's owner can attach its own click handling; the text view showing the hours
   * has no public field.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  /**
   * A plain String rather than an observable, so a later change shows only after setHours is
   * called again.
   */
  @Bindable
  protected java.lang.String mHours;

  protected HomeAdapterWorkHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
  }

  public abstract void setHours(@Nullable java.lang.String hours);

  @Nullable
  public java.lang.String getHours() {
    return mHours;
  }

  @NonNull
  public static HomeAdapterWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<HomeAdapterWorkHoursBinding>inflateInternal(inflater, R.layout.home_adapter_work_hours, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdapterWorkHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAdapterWorkHoursBinding>inflateInternal(inflater, R.layout.home_adapter_work_hours, null, false, component);
  }

  @NonNull
  public static HomeAdapterWorkHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterWorkHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_adapter_work_hours for the cast to hold.
    return (HomeAdapterWorkHoursBinding)bind(component, view, R.layout.home_adapter_work_hours);
  }
}
