/*
 * Declares the typed binding for the adapter_address layout. It holds the bound PoiItem and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in a ViewDataBinding helper called with R.layout.adapter_address. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies setAddress.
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
 * Binding for one POI row of the map screen: name, address and distance.
 */
public abstract class AdapterAddressBinding extends ViewDataBinding {
  /**
   * The item last passed to setAddress. It is null until one is set, and getAddress returns it
   * unchanged.
   */
  @Bindable
  protected com.amap.api.services.core.PoiItem mAddress;

  protected AdapterAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the item here and schedules a rebind, so the texts change on the next pass
   * and not during this call.
   */
  public abstract void setAddress(@Nullable com.amap.api.services.core.PoiItem address);

  @Nullable
  public com.amap.api.services.core.PoiItem getAddress() {
    return mAddress;
  }

  @NonNull
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it,
    // which is what a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAddressBinding>inflateInternal(inflater, R.layout.adapter_address, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<AdapterAddressBinding>inflateInternal(inflater, R.layout.adapter_address, null, false, component);
  }

  @NonNull
  public static AdapterAddressBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from adapter_address for the cast to hold.
    return (AdapterAddressBinding)bind(component, view, R.layout.adapter_address);
  }
}
