/*
 * Wraps the login screen's layout (R.layout.activity_login), exposing twelve views as final fields
 * and holding a nullable LoginViewModel set through the abstract setVm. The constructor takes the
 * views in the same order as the fields and stores each one once. The static inflate overloads
 * create the view tree through ViewDataBinding.inflateInternal with the activity_login layout id.
 * The bind overloads wrap a view tree that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and otherwise behave the same.
 */
package com.welmelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.login.R;
import com.welmelia.login.bridge.LoginViewModel;
import com.welmelia.login.widget.InputFile;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRegisterRuler;

  @NonNull
  public final InputFile etLoginCode;

  @NonNull
  public final InputFile etLoginPassword;

  @NonNull
  public final InputFile etLoginPhone;

  @NonNull
  public final AppCompatImageView ivLoginFinish;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginCodeTimer;

  @NonNull
  public final TextView tvLoginForgotPass;

  @NonNull
  public final TextView tvLoginMethod;

  @NonNull
  public final TextView tvLoginRuler;

  @NonNull
  public final AppCompatTextView tvRuler;

  @NonNull
  public final LinearLayout tvWxLogin;

  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed model fields, so it must match the
   * number of local field ids the subclass uses.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbRegisterRuler, InputFile etLoginCode, InputFile etLoginPassword,
      InputFile etLoginPhone, AppCompatImageView ivLoginFinish, TextView tvLogin,
      TextView tvLoginCodeTimer, TextView tvLoginForgotPass, TextView tvLoginMethod,
      TextView tvLoginRuler, AppCompatTextView tvRuler, LinearLayout tvWxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRegisterRuler = cbRegisterRuler;
    this.etLoginCode = etLoginCode;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginFinish = ivLoginFinish;
    this.tvLogin = tvLogin;
    this.tvLoginCodeTimer = tvLoginCodeTimer;
    this.tvLoginForgotPass = tvLoginForgotPass;
    this.tvLoginMethod = tvLoginMethod;
    this.tvLoginRuler = tvLoginRuler;
    this.tvRuler = tvRuler;
    this.tvWxLogin = tvWxLogin;
  }

  /**
   * Implementations are expected to store the model in mVm, since getVm only reads that field.
   */
  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the returned root view carries no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_login layout; bind with another
    // layout's root does not yield this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
