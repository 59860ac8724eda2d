/*
 * Declares the abstract binding for the home_fragment_local_information layout. It holds that
 * layout's recycler view and swipe-refresh view as final fields and the current
 * HomeLocalInformationViewModel in mVm, and leaves setVm to a subclass that also updates the
 * views. The static inflate and bind methods all end in ViewDataBinding calls with that layout id;
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.welmelia.home.bridge.HomeLocalInformationViewModel;

public abstract class HomeFragmentLocalInformationBinding extends ViewDataBinding {
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView homeRecyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeSwipeRefresh;
    /**
     * Set through setVm; getVm returns it as is, so it is null until a view model has been set.
     */
    @Bindable
    protected HomeLocalInformationViewModel mVm;

    /**
     * Subclasses pass the views already found in the layout; _localFieldCount is how many
     * observable fields the subclass watches.
     */
    protected HomeFragmentLocalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.yanzhenjie.recyclerview.SwipeRecyclerView homeRecyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout homeSwipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRecyclerView = homeRecyclerView;
        this.homeSwipeRefresh = homeSwipeRefresh;
    }

    public abstract void setVm(@Nullable HomeLocalInformationViewModel Vm);
    @Nullable
    public HomeLocalInformationViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static HomeFragmentLocalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentLocalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentLocalInformationBinding>inflateInternal(inflater, R.layout.home_fragment_local_information, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static HomeFragmentLocalInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentLocalInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentLocalInformationBinding>inflateInternal(inflater, R.layout.home_fragment_local_information, null, false, component);
    }
    public static HomeFragmentLocalInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated home_fragment_local_information layout; the result
     * is cast to this type.
     */
    @Deprecated
    public static HomeFragmentLocalInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeFragmentLocalInformationBinding)bind(component, view, R.layout.home_fragment_local_information);
    }
}
