/*
 * Abstract binding for the payment result screen. It holds final references to eleven views of
 * activity_pay_result, plus the bindable view model field mVm, which only a subclass sets through
 * setVm. Inflate overloads called without a component use DataBindingUtil.getDefaultComponent and
 * end in ViewDataBinding.inflateInternal with this layout id. The bind overloads go through the
 * base lookup and cast the result.
 */
package com.zb.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.customer.R;
import com.zb.customer.bridge.PayResultViewModel;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView appTvCheckOrder;

  @NonNull
  public final TextView appTvGoHome;

  @NonNull
  public final View appViewPayTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPaySuccess;

  @NonNull
  public final LinearLayoutCompat llPay;

  @NonNull
  public final LinearLayoutCompat llPayMoney;

  @NonNull
  public final TextView tvPayMoneyTitle;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPayTopBg;

  /**
   * Protected and not final because the concrete subclass writes it in setVm. getVm reads it back
   * and returns null until a model is set.
   */
  @Bindable
  protected PayResultViewModel mVm;

  /**
   * Arguments arrive in name order, not layout order, so a subclass must pass each located view in
   * the matching position. Swapping two views of the same type, such as two TextViews, would still
   * compile but bind the wrong view.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appTvCheckOrder, TextView appTvGoHome, View appViewPayTop,
      AppCompatImageView ivBack, AppCompatImageView ivPaySuccess, LinearLayoutCompat llPay,
      LinearLayoutCompat llPayMoney, TextView tvPayMoneyTitle, TextView tvPaySuccess, View viewLine,
      View viewPayTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTvCheckOrder = appTvCheckOrder;
    this.appTvGoHome = appTvGoHome;
    this.appViewPayTop = appViewPayTop;
    this.ivBack = ivBack;
    this.ivPaySuccess = ivPaySuccess;
    this.llPay = llPay;
    this.llPayMoney = llPayMoney;
    this.tvPayMoneyTitle = tvPayMoneyTitle;
    this.tvPaySuccess = tvPaySuccess;
    this.viewLine = viewLine;
    this.viewPayTopBg = viewPayTopBg;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the click
   * listeners are set again.
   */
  public abstract void setVm(@Nullable PayResultViewModel vm);

  @Nullable
  public PayResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not yet attached to any
    // hierarchy.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
