/*
 * Declares the view references and the order variable for the order-detail shop layout, plus
 * static helpers that inflate or bind that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those call
 * inflateInternal or bind with R.layout.me_layout_order_detail_shop. The order is read through
 * getOrder and written only through the abstract setOrder, so a subclass decides how a new order
 * triggers a refresh.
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

import com.welmelia.common.model.response.OrderDetailResponse;
import com.welmelia.me.R;

public abstract class MeLayoutOrderDetailShopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout meClOrderDetailShop;

  @NonNull
  public final AppCompatImageView meIvPackageThem;

  @NonNull
  public final TextView meTvPackageName;

  @NonNull
  public final TextView meTvShopName;

  @NonNull
  public final View meViewOrderDetailLine;

  /**
   * Holds the order last passed to setOrder; it is null until then, and getOrder returns it as is.
   */
  @Bindable
  protected OrderDetailResponse mOrder;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observables the concrete
   * binding may watch; the view arguments come from the inflated layout and are stored unchanged.
   */
  protected MeLayoutOrderDetailShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout meClOrderDetailShop, AppCompatImageView meIvPackageThem, TextView meTvPackageName,
      TextView meTvShopName, View meViewOrderDetailLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meClOrderDetailShop = meClOrderDetailShop;
    this.meIvPackageThem = meIvPackageThem;
    this.meTvPackageName = meTvPackageName;
    this.meTvShopName = meTvShopName;
    this.meViewOrderDetailLine = meViewOrderDetailLine;
  }

  public abstract void setOrder(@Nullable OrderDetailResponse order);

  @Nullable
  public OrderDetailResponse getOrder() {
    return mOrder;
  }

  @NonNull
  public static MeLayoutOrderDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutOrderDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeLayoutOrderDetailShopBinding>inflateInternal(inflater, R.layout.me_layout_order_detail_shop, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutOrderDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutOrderDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeLayoutOrderDetailShopBinding>inflateInternal(inflater, R.layout.me_layout_order_detail_shop, null, false, component);
  }

  public static MeLayoutOrderDetailShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeLayoutOrderDetailShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from me_layout_order_detail_shop, since
    // ViewDataBinding.bind looks up the binding for that layout id.
    return (MeLayoutOrderDetailShopBinding)bind(component, view, R.layout.me_layout_order_detail_shop);
  }
}
