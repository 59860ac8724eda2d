/*
 * Holds the views and view model of the home_fragment_search_shop layout, which is a swipe-refresh
 * container around a SwipeRecyclerView. The static inflate methods build the layout, and the bind
 * methods attach to a view already inflated from it. setVm hands in the HomeSearchShopViewModel.
 * The subclass then copies that model's adapter and divider onto the list during its next binding
 * pass.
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
 * Binding for a search result tab: a pull-to-refresh list fed by the view model's adapter.
 */
public abstract class HomeFragmentSearchShopBinding extends ViewDataBinding {
  /**
   * The shop result list. An adapter set on it directly is replaced whenever the view model is set
   * again or the binding is invalidated.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView homeSearchRecycleView;

  /**
   * This view is found by id and is never written by a binding expression, so refresh listeners
   * and the refreshing state are the caller's job.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeSearchSwipeRefresh;

  /**
   * This field is bindable so that notifyPropertyChanged(BR.vm) reaches observers. It is null
   * until setVm runs.
   */
  @Bindable
  protected com.welmelia.home.bridge.HomeSearchShopViewModel mVm;

  protected HomeFragmentSearchShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yanzhenjie.recyclerview.SwipeRecyclerView homeSearchRecycleView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeSearchSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchRecycleView = homeSearchRecycleView;
    this.homeSearchSwipeRefresh = homeSearchSwipeRefresh;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null clears the
   * list's adapter and divider on that pass.
   */
  public abstract void setVm(@Nullable com.welmelia.home.bridge.HomeSearchShopViewModel vm);

  @Nullable
  public com.welmelia.home.bridge.HomeSearchShopViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeFragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true the view is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<HomeFragmentSearchShopBinding>inflateInternal(inflater, R.layout.home_fragment_search_shop, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<HomeFragmentSearchShopBinding>inflateInternal(inflater, R.layout.home_fragment_search_shop, null, false, component);
  }

  @NonNull
  public static HomeFragmentSearchShopBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSearchShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_fragment_search_shop for the cast to hold.
    return (HomeFragmentSearchShopBinding)bind(component, view, R.layout.home_fragment_search_shop);
  }
}
