/*
 * Declares the binding for one business-day check box row. It exposes the CheckBox as
 * weeksCheckBox, holds the WorkDaysBean in mVm, and offers static inflate and bind entry points
 * that all resolve to R.layout.home_adapter_work_days. The non-deprecated overloads only fill in
 * DataBindingUtil's default component and delegate.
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
 * Binding for one business day check box.
 */
public abstract class HomeAdapterWorkDaysBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox weeksCheckBox;

  /**
   * Set only through the concrete subclass's setVm, which also schedules the rebind; getVm just
   * returns it.
   */
  @Bindable
  protected com.welmelia.home.model.WorkDaysBean mVm;

  protected HomeAdapterWorkDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox weeksCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weeksCheckBox = weeksCheckBox;
  }

  public abstract void setVm(@Nullable com.welmelia.home.model.WorkDaysBean vm);

  @Nullable
  public com.welmelia.home.model.WorkDaysBean getVm() {
    return mVm;
  }

  /**
   * attachToRoot follows LayoutInflater rules. With true, the row is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static HomeAdapterWorkDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterWorkDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAdapterWorkDaysBinding>inflateInternal(inflater, R.layout.home_adapter_work_days, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdapterWorkDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterWorkDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<HomeAdapterWorkDaysBinding>inflateInternal(inflater, R.layout.home_adapter_work_days, null, false, component);
  }

  @NonNull
  public static HomeAdapterWorkDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterWorkDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_adapter_work_days for the cast to hold.
    return (HomeAdapterWorkDaysBinding)bind(component, view, R.layout.home_adapter_work_days);
  }
}
