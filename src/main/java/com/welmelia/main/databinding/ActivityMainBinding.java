/*
 * Exposes the three views of activity_main and a MainViewModel variable, and builds the binding by
 * inflating activity_main or by binding a view already inflated from it. Every inflate and bind
 * overload ends in inflateInternal or bind with R.layout.activity_main. DataBindingUtil's default
 * component is used unless one is passed. setVm is abstract, so the concrete subclass decides how
 * a new model marks the binding dirty and schedules a rebind.
 */
package com.welmelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.main.R;
import com.welmelia.main.bridge.MainViewModel;
import com.welmelia.main.widget.BottomMenuNavigation;

/**
 * Abstract binding for the activity_main layout: the tab fragment container, the bottom menu and
 * the publish overlay container.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomMenuNavigation mainBottomMenu;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final FrameLayout productContainer;

  /**
   * Changed only through setVm. getVm returns it as stored, and it is null before the first call.
   */
  @Bindable
  protected MainViewModel mVm;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomMenuNavigation mainBottomMenu, FrameLayout mainFragmentContainer,
      FrameLayout productContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottomMenu = mainBottomMenu;
    this.mainFragmentContainer = mainFragmentContainer;
    this.productContainer = productContainer;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for views from activity_main. The module mapper throws if the root's tag is
    // not layout/activity_main_0.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
