/*
 * Declares the views and view-model variable for the order pay-info layout: a container and six
 * text views, each final, annotated @NonNull and assigned once by the constructor. Static inflate
 * and bind helpers tie the class to R.layout.me_layout_order_pay_info. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The
 * MeOrderDetailViewModel is read with getVm, while setting it goes through the abstract setVm, so
 * the subclass controls how a new view model triggers a refresh.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.R;
import com.welmelia.me.bridge.MeOrderDetailViewModel;

public abstract class MeLayoutOrderPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout meClPayInfo;

  @NonNull
  public final TextView meTvExactlyPayMoney;

  @NonNull
  public final TextView meTvOrderCodeTitle;

  @NonNull
  public final TextView meTvOrderCreateTime;

  @NonNull
  public final TextView meTvOrderGoodsNum;

  @NonNull
  public final TextView meTvOrderPayTime;

  @NonNull
  public final TextView meTvOrderTotalAmount;

  /**
   * Null until setVm stores a view model; getVm returns it unchanged.
   */
  @Bindable
  protected MeOrderDetailViewModel mVm;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observables the concrete
   * binding may watch.
   */
  protected MeLayoutOrderPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout meClPayInfo, TextView meTvExactlyPayMoney, TextView meTvOrderCodeTitle,
      TextView meTvOrderCreateTime, TextView meTvOrderGoodsNum, TextView meTvOrderPayTime,
      TextView meTvOrderTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meClPayInfo = meClPayInfo;
    this.meTvExactlyPayMoney = meTvExactlyPayMoney;
    this.meTvOrderCodeTitle = meTvOrderCodeTitle;
    this.meTvOrderCreateTime = meTvOrderCreateTime;
    this.meTvOrderGoodsNum = meTvOrderGoodsNum;
    this.meTvOrderPayTime = meTvOrderPayTime;
    this.meTvOrderTotalAmount = meTvOrderTotalAmount;
  }

  public abstract void setVm(@Nullable MeOrderDetailViewModel vm);

  @Nullable
  public MeOrderDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MeLayoutOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes this overload behave like the deprecated one called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeLayoutOrderPayInfoBinding>inflateInternal(inflater, R.layout.me_layout_order_pay_info, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutOrderPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned binding's root is not added to any view
    // group.
    return ViewDataBinding.<MeLayoutOrderPayInfoBinding>inflateInternal(inflater, R.layout.me_layout_order_pay_info, null, false, component);
  }

  public static MeLayoutOrderPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeLayoutOrderPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from me_layout_order_pay_info.
    return (MeLayoutOrderPayInfoBinding)bind(component, view, R.layout.me_layout_order_pay_info);
  }
}
