/*
 * Wraps the bind-mobile screen's layout (R.layout.activity_bind_mobile), exposing its five views
 * as final fields and holding a nullable BindMobileViewModel. setVm is left abstract so a subclass
 * can store the model and push its state into the views. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view tree
 * that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.welmelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.login.R;
import com.welmelia.login.bridge.BindMobileViewModel;
import com.welmelia.login.widget.InputFile;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final InputFile etBindCode;

  @NonNull
  public final InputFile etBindPhone;

  @NonNull
  public final TextView loginTvBindMobile;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginCodeTimer;

  @Bindable
  protected BindMobileViewModel mVm;

  /**
   * Stores the view references once, so each field keeps the same view for the lifetime of this
   * binding.
   */
  protected ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputFile etBindCode, InputFile etBindPhone, TextView loginTvBindMobile, TextView tvLogin,
      TextView tvLoginCodeTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBindCode = etBindCode;
    this.etBindPhone = etBindPhone;
    this.loginTvBindMobile = loginTvBindMobile;
    this.tvLogin = tvLogin;
    this.tvLoginCodeTimer = tvLoginCodeTimer;
  }

  public abstract void setVm(@Nullable BindMobileViewModel vm);

  @Nullable
  public BindMobileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated tree unattached, so the caller must add
    // getRoot() to a window or parent.
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
  }

  public static ActivityBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_bind_mobile layout, since the result is cast to
    // this type.
    return (ActivityBindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
  }
}
