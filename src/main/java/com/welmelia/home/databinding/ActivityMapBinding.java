/*
 * Abstract binding for the activity_map layout. It holds the three views that have ids and the
 * three bindable variables vm, adapter and topAdapter. Their setters live in
 * ActivityMapBindingImpl, which records the change and schedules a rebind; the getters here only
 * return the stored value. Every static inflate and bind method ends in ViewDataBinding, which
 * builds the concrete binding for R.layout.activity_map.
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
 * Binding for the map screen: search box, tips list, POI list and the confirm/cancel text.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView imageView44;

  @NonNull
  public final com.amap.api.maps.MapView mapView;

  /**
   * Written only by the subclass setter; it stays null until setVm is called, and the getter
   * returns it as it is.
   */
  @Bindable
  protected com.welmelia.home.map.MapViewModel mVm;

  @Bindable
  protected com.welmelia.home.map.adapter.AddressAdapter mAdapter;

  @Bindable
  protected com.welmelia.map.adapter.AddressTopAdapter mTopAdapter;

  /**
   * _localFieldCount is the number of observable fields the binding can watch; the subclass passes
   * 2.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView imageView44,
      com.amap.api.maps.MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imageView44 = imageView44;
    this.mapView = mapView;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on the next binding
   * pass, not at once.
   */
  public abstract void setVm(@Nullable com.welmelia.home.map.MapViewModel vm);

  @Nullable
  public com.welmelia.home.map.MapViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable com.welmelia.home.map.adapter.AddressAdapter adapter);

  @Nullable
  public com.welmelia.home.map.adapter.AddressAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setTopAdapter(@Nullable com.welmelia.map.adapter.AddressTopAdapter topAdapter);

  @Nullable
  public com.welmelia.map.adapter.AddressTopAdapter getTopAdapter() {
    return mTopAdapter;
  }

  /**
   * Uses the default DataBindingComponent set in DataBindingUtil.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_map for the cast to hold.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
