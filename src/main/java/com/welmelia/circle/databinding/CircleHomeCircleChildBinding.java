/*
 * Declares the typed handle for a child page layout that holds a SwipeRecyclerView. It exposes the
 * list as a field, keeps the bound CircleChildViewModel in mVm and offers static inflate and bind
 * entry points. The overloads without a component forward to their deprecated twins with
 * DataBindingUtil's default component. Those twins inflate circle_home_circle_child through
 * ViewDataBinding or wrap an existing view, while the subclass supplies setVm and the rebinding
 * logic.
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

import com.welmelia.circle.R;
import com.welmelia.circle.bridge.CircleChildViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * View holder for R.layout.circle_home_circle_child, one paged list of posts.
 */
public abstract class CircleHomeCircleChildBinding extends ViewDataBinding {
  /**
   * Its adapter is set from the view model on each matching rebind, so an adapter set by hand is
   * replaced when vm changes.
   */
  @NonNull
  public final SwipeRecyclerView circleRecyclerView;

  @Bindable
  protected CircleChildViewModel mVm;

  protected CircleHomeCircleChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView circleRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleRecyclerView = circleRecyclerView;
  }

  /**
   * Implementations set a dirty bit and schedule a rebind; the list changes on the next pass, not
   * during this call.
   */
  public abstract void setVm(@Nullable CircleChildViewModel vm);

  @Nullable
  public CircleChildViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CircleHomeCircleChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleHomeCircleChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleHomeCircleChildBinding>inflateInternal(inflater, R.layout.circle_home_circle_child, root, attachToRoot, component);
  }

  @NonNull
  public static CircleHomeCircleChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleHomeCircleChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied.
    return ViewDataBinding.<CircleHomeCircleChildBinding>inflateInternal(inflater, R.layout.circle_home_circle_child, null, false, component);
  }

  @NonNull
  public static CircleHomeCircleChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleHomeCircleChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from circle_home_circle_child for the cast to hold.
    return (CircleHomeCircleChildBinding)bind(component, view, R.layout.circle_home_circle_child);
  }
}
