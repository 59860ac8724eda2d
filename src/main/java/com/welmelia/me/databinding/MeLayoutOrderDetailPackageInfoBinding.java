/*
 * Exposes the views of the me_layout_order_detail_package_info layout as non-null fields. These
 * are shop name and address texts, three AppCompatImageView icons, a RecyclerView and a plain
 * View. The class also holds the MeOrderDetailViewModel assigned through the abstract setVm. The
 * static inflate and bind overloads all reach ViewDataBinding with this layout's id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. This class registers no
 * observers and sets no listeners, so any such wiring has to come from a subclass's setVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.me.R;
import com.welmelia.me.bridge.MeOrderDetailViewModel;

public abstract class MeLayoutOrderDetailPackageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout meClPackageInfo;

  @NonNull
  public final AppCompatImageView meIvCallShop;

  @NonNull
  public final AppCompatImageView meIvLocation;

  @NonNull
  public final AppCompatImageView meIvMapGuide;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView meRvPackageInfo;

  @NonNull
  public final TextView meTvShopDetailAddress;

  @NonNull
  public final TextView meTvShopName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View meViewPackageLine;

  @Bindable
  protected MeOrderDetailViewModel mVm;

  /**
   * The subclass passes views already located in the inflated layout, and _localFieldCount sizes
   * ViewDataBinding's observer slots.
   */
  protected MeLayoutOrderDetailPackageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout meClPackageInfo, AppCompatImageView meIvCallShop,
      AppCompatImageView meIvLocation, AppCompatImageView meIvMapGuide,
      RecyclerView meRvPackageInfo, TextView meTvShopDetailAddress, TextView meTvShopName,
      View meViewPackageLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meClPackageInfo = meClPackageInfo;
    this.meIvCallShop = meIvCallShop;
    this.meIvLocation = meIvLocation;
    this.meIvMapGuide = meIvMapGuide;
    this.meRvPackageInfo = meRvPackageInfo;
    this.meTvShopDetailAddress = meTvShopDetailAddress;
    this.meTvShopName = meTvShopName;
    this.meViewPackageLine = meViewPackageLine;
  }

  public abstract void setVm(@Nullable MeOrderDetailViewModel vm);

  @Nullable
  public MeOrderDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MeLayoutOrderDetailPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutOrderDetailPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the result is not attached to any parent.
    return ViewDataBinding.<MeLayoutOrderDetailPackageInfoBinding>inflateInternal(inflater, R.layout.me_layout_order_detail_package_info, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutOrderDetailPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutOrderDetailPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeLayoutOrderDetailPackageInfoBinding>inflateInternal(inflater, R.layout.me_layout_order_detail_package_info, null, false, component);
  }

  @NonNull
  public static MeLayoutOrderDetailPackageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutOrderDetailPackageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of me_layout_order_detail_package_info for the returned binding to
    // be of this type.
    return (MeLayoutOrderDetailPackageInfoBinding)bind(component, view, R.layout.me_layout_order_detail_package_info);
  }
}
