/*
 * Declares the typed view handle for the industry layout. Public fields expose the app bar, the
 * score CheckedTextView, the sort container, the fragment container and homeIndustryBar, which is
 * itself a binding for an included title layout. mVm holds the HomeIndustryViewModel. Static
 * inflate and bind methods create or attach an instance for R.layout.home_activity_industry using
 * the default or a given component, and the subclass supplies setVm and the binding logic.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.R;
import com.welmelia.home.bridge.HomeIndustryViewModel;

public abstract class HomeActivityIndustryBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public final CheckedTextView homeCbScore;

    public final androidx.constraintlayout.widget.ConstraintLayout homeClSort;

    public final androidx.fragment.app.FragmentContainerView homeFragmentContainer;

    /**
     * This is a nested binding, not a view; the subclass forwards vm, the lifecycle owner,
     * invalidation and pending-work checks to it.
     */
    public final HomeShopIndustryTitleBinding homeIndustryBar;

    @Bindable
    protected HomeIndustryViewModel mVm;

    protected HomeActivityIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout, CheckedTextView homeCbScore,
        androidx.constraintlayout.widget.ConstraintLayout homeClSort,
        androidx.fragment.app.FragmentContainerView homeFragmentContainer,
        HomeShopIndustryTitleBinding homeIndustryBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.homeCbScore = homeCbScore;
        this.homeClSort = homeClSort;
        this.homeFragmentContainer = homeFragmentContainer;
        this.homeIndustryBar = homeIndustryBar;
    }

    public abstract void setVm(@Nullable HomeIndustryViewModel vm);

    @Nullable
    public HomeIndustryViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout params and
     * does not receive the view.
     */
    public static HomeActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityIndustryBinding>inflateInternal(inflater, R.layout.home_activity_industry, root, attachToRoot, component);
    }
    /**
     * Returns a binding whose root view has no parent; the caller must attach that view itself.
     */
    public static HomeActivityIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeActivityIndustryBinding>inflateInternal(inflater, R.layout.home_activity_industry, null, false, component);
    }
    /**
     * The view must come from home_activity_industry, since bind looks it up by that layout id.
     */
    public static HomeActivityIndustryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityIndustryBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityIndustryBinding)bind(component, view, R.layout.home_activity_industry);
    }
}
