/*
 * Holds the list view and view model of the home_fragment_shop layout, where a SwipeRecyclerView
 * sits inside a ConstraintLayout. The static inflate methods build the layout, and the bind
 * methods attach to a view already inflated from it. setVm hands in the HomeShopPageViewModel,
 * whose adapter and divider the subclass puts on the list during its next binding pass.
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
 * Binding for the shop list page.
 */
public abstract class HomeFragmentShopBinding extends ViewDataBinding {
  /**
   * The shop list. An adapter set on it directly is replaced when the view model is set again or
   * the binding is invalidated.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView homeRecyclerView;

  /**
   * This field is bindable so that notifyPropertyChanged(BR.vm) reaches observers. It is null
   * until setVm runs.
   */
  @Bindable
  protected com.welmelia.home.bridge.HomeShopPageViewModel mVm;

  protected HomeFragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yanzhenjie.recyclerview.SwipeRecyclerView homeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecyclerView = homeRecyclerView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. Passing null leaves the
   * list with no adapter after that pass.
   */
  public abstract void setVm(@Nullable com.welmelia.home.bridge.HomeShopPageViewModel vm);

  @Nullable
  public com.welmelia.home.bridge.HomeShopPageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeFragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true the view is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<HomeFragmentShopBinding>inflateInternal(inflater, R.layout.home_fragment_shop, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<HomeFragmentShopBinding>inflateInternal(inflater, R.layout.home_fragment_shop, null, false, component);
  }

  @NonNull
  public static HomeFragmentShopBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_fragment_shop for the cast to hold.
    return (HomeFragmentShopBinding)bind(component, view, R.layout.home_fragment_shop);
  }
}
