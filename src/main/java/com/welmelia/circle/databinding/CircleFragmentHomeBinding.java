/*
 * Declares the typed handle for the circle home layout. It exposes the pull-to-refresh container
 * as a field, keeps the bound CircleHomeViewModel in mVm, and offers static inflate and bind entry
 * points. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin calls into ViewDataBinding to inflate the layout
 * or to wrap an existing view, while the concrete subclass supplies setVm and the rebinding logic.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welmelia.circle.R;
import com.welmelia.circle.bridge.CircleHomeViewModel;

/**
 * View holder for R.layout.circle_fragment_home, the circle tab: banner, ID-card and group-chat
 * tiles, hot topics and the newest/recommended pages, all under pull-to-refresh.
 */
public abstract class CircleFragmentHomeBinding extends ViewDataBinding {
  /**
   * Found by id rather than through an expression, so it is set once in the constructor and is
   * never touched by a rebind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected CircleHomeViewModel mVm;

  protected CircleFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the model, set a dirty bit and schedule a rebind; with null, the views
   * receive 0 image ids, null listeners and a null banner list on the next pass.
   */
  public abstract void setVm(@Nullable CircleHomeViewModel vm);

  @Nullable
  public CircleHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CircleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only lends its layout params to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleFragmentHomeBinding>inflateInternal(inflater, R.layout.circle_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static CircleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<CircleFragmentHomeBinding>inflateInternal(inflater, R.layout.circle_fragment_home, null, false, component);
  }

  @NonNull
  public static CircleFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from circle_fragment_home; the cast assumes that layout id.
    return (CircleFragmentHomeBinding)bind(component, view, R.layout.circle_fragment_home);
  }
}
