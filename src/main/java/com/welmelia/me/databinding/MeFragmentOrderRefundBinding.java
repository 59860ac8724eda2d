/*
 * Abstract data-binding class for the me_fragment_order_refund layout. Static inflate and bind
 * methods build an instance through ViewDataBinding's helpers. The instance exposes the list and
 * refresh views and keeps the MeOrderListViewModel given to setVm, whose body a subclass supplies.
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

import com.welmelia.me.R;

/**
 * Base binding for me_fragment_order_refund. It exposes the list and the refresh layout LoadSir wraps (refresh itself is off).
 */
public abstract class MeFragmentOrderRefundBinding extends ViewDataBinding {
  /**
   * List view passed in by the subclass constructor; final, so it refers to the same view for the
   * binding's life.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView recycleView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * Last model given to setVm; getVm returns it, null until the first call.
   */
  @Bindable
  protected com.welmelia.me.bridge.MeOrderListViewModel mVm;

  protected MeFragmentOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yanzhenjie.recyclerview.SwipeRecyclerView recycleView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable com.welmelia.me.bridge.MeOrderListViewModel vm);

  @Nullable
  public com.welmelia.me.bridge.MeOrderListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MeFragmentOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<MeFragmentOrderRefundBinding>inflateInternal(inflater, R.layout.me_fragment_order_refund, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentOrderRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching here, so root layout_ attributes are not applied and the caller
    // must add the view itself.
    return ViewDataBinding.<MeFragmentOrderRefundBinding>inflateInternal(inflater, R.layout.me_fragment_order_refund, null, false, component);
  }

  public static MeFragmentOrderRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentOrderRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view is the root of an inflated me_fragment_order_refund layout.
    return (MeFragmentOrderRefundBinding)bind(component, view, R.layout.me_fragment_order_refund);
  }
}
