/*
 * Abstract binding for the me_fragment_order layout. It keeps the SwipeRecyclerView and
 * SwipeRefreshLayout and holds the MeOrderListViewModel variable vm. The inflate and bind
 * factories pass R.layout.me_fragment_order to ViewDataBinding, and setVm is left to
 * implementations.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmelia.me.R;
import com.welmelia.me.bridge.MeOrderListViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class MeFragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected MeOrderListViewModel mVm;

  /**
   * Views are supplied by the subclass from its mapped view array; _localFieldCount is how many
   * observable fields it tracks.
   */
  protected MeFragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recycleView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable MeOrderListViewModel vm);

  @Nullable
  public MeOrderListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MeFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentOrderBinding>inflateInternal(inflater, R.layout.me_fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the root-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the root element's layout params.
    return ViewDataBinding.<MeFragmentOrderBinding>inflateInternal(inflater, R.layout.me_fragment_order, null, false, component);
  }

  /**
   * view must be the root of an already inflated me_fragment_order layout.
   */
  public static MeFragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result.
    return (MeFragmentOrderBinding)bind(component, view, R.layout.me_fragment_order);
  }
}
