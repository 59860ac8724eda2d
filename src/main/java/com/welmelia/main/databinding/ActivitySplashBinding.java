/*
 * Declares the typed handle for the activity_splash layout, which callers inflate or bind and a
 * concrete subclass fills in. Every static inflate and bind helper leads to ViewDataBinding with
 * R.layout.activity_splash, using the default binding component unless one is passed. The three
 * view fields are set once in the constructor. The view model lives in mVm and is replaced through
 * setVm, which the subclass implements so that it schedules a rebind.
 */
package com.welmelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmelia.common.widget.IndicatorView;
import com.welmelia.main.R;
import com.welmelia.main.bridge.SplashViewModel;

/**
 * Abstract binding for the activity_splash layout: the guide pager, its indicator, and an enter
 * button bound to the view model.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView mainEntranceIndicator;

  @NonNull
  public final TextView mainSplashEnter;

  @NonNull
  public final ViewPager mainSplashVp;

  @Bindable
  protected SplashViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; the
   * views arrive already cast from the mapped bindings array.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView mainEntranceIndicator, TextView mainSplashEnter, ViewPager mainSplashVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainEntranceIndicator = mainEntranceIndicator;
    this.mainSplashEnter = mainSplashEnter;
    this.mainSplashVp = mainSplashVp;
  }

  public abstract void setVm(@Nullable SplashViewModel vm);

  @Nullable
  public SplashViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
