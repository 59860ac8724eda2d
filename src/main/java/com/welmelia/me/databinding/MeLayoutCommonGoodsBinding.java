/*
 * Declares the typed handle for the me_layout_common_goods layout: three public view fields filled
 * by the subclass constructor, one bindable order variable, and static factories that either
 * inflate the layout or attach to an existing view. The factories without a component argument
 * forward to the deprecated overloads with DataBindingUtil's default component. Those overloads
 * hand the layout id to ViewDataBinding, which builds the concrete binding. The order is assigned
 * through the abstract setter, so the subclass can mark its views for refresh.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.model.response.OrderResponse;
import com.welmelia.me.R;

public abstract class MeLayoutCommonGoodsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout meClCommonGoods;

  @NonNull
  public final AppCompatImageView meIvGoodsThem;

  @NonNull
  public final TextView meTvPayMoney;

  /**
   * Backing value of the order variable, read by getOrder and by the subclass when it refreshes
   * views; it stays null until an order is set.
   */
  @Bindable
  protected OrderResponse mOrder;

  protected MeLayoutCommonGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout meClCommonGoods, AppCompatImageView meIvGoodsThem, TextView meTvPayMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meClCommonGoods = meClCommonGoods;
    this.meIvGoodsThem = meIvGoodsThem;
    this.meTvPayMoney = meTvPayMoney;
  }

  public abstract void setOrder(@Nullable OrderResponse order);

  @Nullable
  public OrderResponse getOrder() {
    return mOrder;
  }

  @NonNull
  public static MeLayoutCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null, and attachToRoot decides whether the inflated tree is added to it or
    // the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeLayoutCommonGoodsBinding>inflateInternal(inflater, R.layout.me_layout_common_goods, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutCommonGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutCommonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeLayoutCommonGoodsBinding>inflateInternal(inflater, R.layout.me_layout_common_goods, null, false, component);
  }

  public static MeLayoutCommonGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeLayoutCommonGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from me_layout_common_goods by asking
    // ViewDataBinding with that layout id, then casts the result to this type.
    return (MeLayoutCommonGoodsBinding)bind(component, view, R.layout.me_layout_common_goods);
  }
}
