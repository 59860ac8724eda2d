/*
 * Declares the views and view-model slot of the part-job fragment layout, together with the static
 * entry points that inflate it or attach it to an existing view. A concrete subclass supplies
 * setVm and the rebinding. All the inflate and bind methods end in ViewDataBinding calls keyed by
 * R.layout.home_fragment_part_job, and the overloads without a component pass DataBindingUtil's
 * default component.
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
import com.welmelia.home.bridge.HomePartJobViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class HomeFragmentPartJobBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView circleRecyclerView;

  @NonNull
  public final SwipeRefreshLayout circleSwipeRefresh;

  /**
   * Held here so that getVm can read it; the subclass's setVm writes it and then schedules a
   * rebind.
   */
  @Bindable
  protected HomePartJobViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the two views
   * arrive already cast from the inflated hierarchy.
   */
  protected HomeFragmentPartJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView circleRecyclerView, SwipeRefreshLayout circleSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleRecyclerView = circleRecyclerView;
    this.circleSwipeRefresh = circleSwipeRefresh;
  }

  public abstract void setVm(@Nullable HomePartJobViewModel vm);

  @Nullable
  public HomePartJobViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeFragmentPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentPartJobBinding>inflateInternal(inflater, R.layout.home_fragment_part_job, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentPartJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<HomeFragmentPartJobBinding>inflateInternal(inflater, R.layout.home_fragment_part_job, null, false, component);
  }

  public static HomeFragmentPartJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentPartJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_fragment_part_job.
    return (HomeFragmentPartJobBinding)bind(component, view, R.layout.home_fragment_part_job);
  }
}
