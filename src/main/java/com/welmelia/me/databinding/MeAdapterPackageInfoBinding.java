/*
 * Abstract data-binding class for the me_adapter_package_info layout. Its static inflate and bind
 * methods create an instance through ViewDataBinding's helpers, which pick the concrete subclass
 * for the layout. The instance then exposes the price TextView and holds the MealBean given to
 * setPack, whose body a subclass supplies. Callers obtain the binding first and then call setPack.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.R;

/**
 * Base binding for me_adapter_package_info. One package item: name and price.
 */
public abstract class MeAdapterPackageInfoBinding extends ViewDataBinding {
  /**
   * Price view supplied by the subclass constructor; being final, it names the same view for the
   * binding's whole life.
   */
  @NonNull
  public final android.widget.TextView meTvGoodsPrice;

  /**
   * Holds the last MealBean passed to setPack; getPack returns it, or null before any call.
   */
  @Bindable
  protected com.welmelia.me.bean.MealBean mPack;

  protected MeAdapterPackageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView meTvGoodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meTvGoodsPrice = meTvGoodsPrice;
  }

  public abstract void setPack(@Nullable com.welmelia.me.bean.MealBean pack);

  @Nullable
  public com.welmelia.me.bean.MealBean getPack() {
    return mPack;
  }

  @NonNull
  public static MeAdapterPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeAdapterPackageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeAdapterPackageInfoBinding>inflateInternal(inflater, R.layout.me_adapter_package_info, root, attachToRoot, component);
  }

  @NonNull
  public static MeAdapterPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to apply them to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeAdapterPackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeAdapterPackageInfoBinding>inflateInternal(inflater, R.layout.me_adapter_package_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated me_adapter_package_info layout for the cast to hold.
   */
  public static MeAdapterPackageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeAdapterPackageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeAdapterPackageInfoBinding)bind(component, view, R.layout.me_adapter_package_info);
  }
}
