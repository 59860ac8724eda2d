/*
 * Declares the typed binding for a goods search result row with two bindable values: the
 * SearchGoodsResponse to show and a key string used together with the title. There are no public
 * view fields, because HomeItemSearchGoodsBindingImpl keeps its views private. The static
 * factories inflate home_item_search_goods or bind a view already inflated from it, using
 * DataBindingUtil's default component unless one is passed.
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
 * Binding for a goods search result: picture, highlighted title, package, numbers and price.
 */
public abstract class HomeItemSearchGoodsBinding extends ViewDataBinding {
  /**
   * Read back by getData; the concrete setData also sets its dirty bit and schedules a rebind.
   */
  @Bindable
  protected com.welmelia.common.model.response.SearchGoodsResponse mData;

  /**
   * Passed with the title to SearchBinding.bindGoodsName, so changing it alone re-renders only the
   * title view.
   */
  @Bindable
  protected java.lang.String mKey;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * HomeItemSearchGoodsBindingImpl passes 0.
   */
  protected HomeItemSearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.welmelia.common.model.response.SearchGoodsResponse data);

  @Nullable
  public com.welmelia.common.model.response.SearchGoodsResponse getData() {
    return mData;
  }

  /**
   * Implementations set only the key's bit, which leaves the picture, package, numbers and price
   * views alone.
   */
  public abstract void setKey(@Nullable java.lang.String key);

  @Nullable
  public java.lang.String getKey() {
    return mKey;
  }

  @NonNull
  public static HomeItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<HomeItemSearchGoodsBinding>inflateInternal(inflater, R.layout.home_item_search_goods, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<HomeItemSearchGoodsBinding>inflateInternal(inflater, R.layout.home_item_search_goods, null, false, component);
  }

  @NonNull
  public static HomeItemSearchGoodsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from home_item_search_goods, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_item_search_goods for the cast to hold.
    return (HomeItemSearchGoodsBinding)bind(component, view, R.layout.home_item_search_goods);
  }
}
