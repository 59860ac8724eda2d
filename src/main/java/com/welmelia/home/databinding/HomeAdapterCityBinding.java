/*
 * Binds the home_adapter_city layout. It exposes no views by name and only holds the CityListBean
 * in mCity. The inflate overloads and bind all reach ViewDataBinding with the home_adapter_city
 * layout id. When no component is given, DataBindingUtil.getDefaultComponent() is substituted.
 * setCity is abstract and left to a subclass.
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
import com.welmelia.home.model.CityListBean;

public abstract class HomeAdapterCityBinding extends ViewDataBinding {
  /**
   * Null until setCity runs. getCity returns the stored reference.
   */
  @Bindable
  protected CityListBean mCity;

  /**
   * There are no view parameters, because the one bound view is held privately by the subclass.
   */
  protected HomeAdapterCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCity(@Nullable CityListBean city);

  @Nullable
  public CityListBean getCity() {
    return mCity;
  }

  /**
   * With a parent and attachToRoot false, the parent's layout params are applied without adding
   * the view to it.
   */
  @NonNull
  public static HomeAdapterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAdapterCityBinding>inflateInternal(inflater, R.layout.home_adapter_city, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdapterCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's XML layout params are not applied at inflation.
   */
  @NonNull
  @Deprecated
  public static HomeAdapterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAdapterCityBinding>inflateInternal(inflater, R.layout.home_adapter_city, null, false, component);
  }

  @NonNull
  public static HomeAdapterCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from home_adapter_city.
   */
  @NonNull
  @Deprecated
  public static HomeAdapterCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeAdapterCityBinding)bind(component, view, R.layout.home_adapter_city);
  }
}
