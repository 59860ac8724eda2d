/*
 * Exposes the title bar's one id-bearing view, homeTvTitle, and a HomeIndustryViewModel variable,
 * and creates the binding by inflating home_shop_industry_title or by binding a view already
 * inflated from it. Every inflate and bind overload ends in inflateInternal or bind with that
 * layout id. Overloads that take no component pass DataBindingUtil's default one. setVm is
 * abstract, so the concrete subclass decides how a new model marks the binding dirty and schedules
 * a rebind, while getVm only reads the stored field.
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
 * Binding for the industry page title bar: back, title, search and coupons.
 */
public abstract class HomeShopIndustryTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView homeTvTitle;

  /**
   * Holds the last value passed to setVm and is null before the first call. getVm returns it
   * exactly as stored.
   */
  @Bindable
  protected com.welmelia.home.bridge.HomeIndustryViewModel mVm;

  protected HomeShopIndustryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView homeTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTvTitle = homeTvTitle;
  }

  public abstract void setVm(@Nullable com.welmelia.home.bridge.HomeIndustryViewModel vm);

  @Nullable
  public com.welmelia.home.bridge.HomeIndustryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeShopIndustryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShopIndustryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeShopIndustryTitleBinding>inflateInternal(inflater, R.layout.home_shop_industry_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeShopIndustryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the result is detached. The layout root's
    // XML layout params are not applied until a caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShopIndustryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeShopIndustryTitleBinding>inflateInternal(inflater, R.layout.home_shop_industry_title, null, false, component);
  }

  @NonNull
  public static HomeShopIndustryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShopIndustryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_shop_industry_title for the cast to hold.
    return (HomeShopIndustryTitleBinding)bind(component, view, R.layout.home_shop_industry_title);
  }
}
