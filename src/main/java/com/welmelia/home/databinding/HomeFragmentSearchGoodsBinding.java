/*
 * Declares the swipe list and refresh layout of the search-goods fragment layout, a bindable
 * HomeSearchGoodsViewModel slot, and the static inflate and bind entry points for
 * R.layout.home_fragment_search_goods. setVm is left to a subclass, which stores the model in mVm
 * and rebinds; getVm only reads that field. The overloads without a component delegate to the
 * deprecated ones with DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmelia.home.R;
import com.welmelia.home.bridge.HomeSearchGoodsViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class HomeFragmentSearchGoodsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView homeSearchRecycleView;

  @NonNull
  public final SwipeRefreshLayout homeSearchSwipeRefresh;

  @Bindable
  protected HomeSearchGoodsViewModel mVm;

  /**
   * The views are passed in already cast, so the fields are final and set once.
   */
  protected HomeFragmentSearchGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView homeSearchRecycleView,
      SwipeRefreshLayout homeSearchSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchRecycleView = homeSearchRecycleView;
    this.homeSearchSwipeRefresh = homeSearchSwipeRefresh;
  }

  public abstract void setVm(@Nullable HomeSearchGoodsViewModel vm);

  @Nullable
  public HomeSearchGoodsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeFragmentSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentSearchGoodsBinding>inflateInternal(inflater, R.layout.home_fragment_search_goods, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<HomeFragmentSearchGoodsBinding>inflateInternal(inflater, R.layout.home_fragment_search_goods, null, false, component);
  }

  public static HomeFragmentSearchGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentSearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_fragment_search_goods.
    return (HomeFragmentSearchGoodsBinding)bind(component, view, R.layout.home_fragment_search_goods);
  }
}
