/*
 * Declares the abstract binding for the home_fragment_main layout. It exposes eleven views of that
 * layout as public final fields, among them an app bar, a banner, a toolbar, a ViewPager and a
 * ViewPager2, a SmartRefreshLayout and a FrameLayout. It also holds the current HomeViewModel in
 * mVm. A subclass supplies the views through the constructor and implements setVm. The static
 * inflate and bind overloads pass R.layout.home_fragment_main to ViewDataBinding, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.welmelia.home.bridge.HomeViewModel;

public abstract class HomeFragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout homeAppBarLayout;
    @NonNull
    public final com.to.aboomy.banner.Banner homeBanner;
    /**
     * homeCategoryVp is a ViewPager and homeViewPager is a ViewPager2; these are different widget
     * classes with different adapter APIs.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager homeCategoryVp;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout homeClBar;
    @NonNull
    public final com.welmelia.common.widget.IndicatorView homeEntranceIndicator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar homeToolbar;
    @NonNull
    public final android.widget.TextView homeTvLocation;
    @NonNull
    public final android.widget.TextView homeTvSearch;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 homeViewPager;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.FrameLayout viewpagerLinear;
    @Bindable
    protected HomeViewModel mVm;

    /**
     * The subclass must pass the views in this parameter order. homeTvLocation and homeTvSearch
     * share the TextView type, so swapping them would still compile but bind the wrong views.
     */
    protected HomeFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout homeAppBarLayout
        , com.to.aboomy.banner.Banner homeBanner
        , androidx.viewpager.widget.ViewPager homeCategoryVp
        , androidx.constraintlayout.widget.ConstraintLayout homeClBar
        , com.welmelia.common.widget.IndicatorView homeEntranceIndicator
        , androidx.appcompat.widget.Toolbar homeToolbar
        , android.widget.TextView homeTvLocation
        , android.widget.TextView homeTvSearch
        , androidx.viewpager2.widget.ViewPager2 homeViewPager
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.FrameLayout viewpagerLinear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeAppBarLayout = homeAppBarLayout;
        this.homeBanner = homeBanner;
        this.homeCategoryVp = homeCategoryVp;
        this.homeClBar = homeClBar;
        this.homeEntranceIndicator = homeEntranceIndicator;
        this.homeToolbar = homeToolbar;
        this.homeTvLocation = homeTvLocation;
        this.homeTvSearch = homeTvSearch;
        this.homeViewPager = homeViewPager;
        this.refreshLayout = refreshLayout;
        this.viewpagerLinear = viewpagerLinear;
    }

    /**
     * Left abstract; the concrete binding decides how a new model reaches the views.
     */
    public abstract void setVm(@Nullable HomeViewModel Vm);
    @Nullable
    public HomeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, R.layout.home_fragment_main, root, attachToRoot, component);
    }
    /**
     * Behaves like inflate(inflater, null, false): there is no parent and the view is not
     * attached.
     */
    @NonNull
    public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentMainBinding>inflateInternal(inflater, R.layout.home_fragment_main, null, false, component);
    }
    /**
     * view should be the root of an inflated home_fragment_main layout; the result of the base
     * bind call is cast to HomeFragmentMainBinding.
     */
    public static HomeFragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeFragmentMainBinding)bind(component, view, R.layout.home_fragment_main);
    }
}
