/*
 * Binds the home_activity_search layout to a HomeSearchViewModel. It exposes four views by name
 * (an edit text, a fragment container, a back image and a cancel text) and holds the view model in
 * mVm for a subclass to apply. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent(). setVm is abstract, so a
 * subclass decides how a new view model reaches the views.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.welmelia.home.R;
import com.welmelia.home.bridge.HomeSearchViewModel;

public abstract class HomeActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText homeEtSearch;

  @NonNull
  public final FragmentContainerView homeFragmentSearchContainer;

  @NonNull
  public final AppCompatImageView homeIvBack;

  @NonNull
  public final TextView homeTvCancel;

  @Bindable
  protected HomeSearchViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * view arguments are stored unchanged into final fields.
   */
  protected HomeActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText homeEtSearch, FragmentContainerView homeFragmentSearchContainer,
      AppCompatImageView homeIvBack, TextView homeTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeEtSearch = homeEtSearch;
    this.homeFragmentSearchContainer = homeFragmentSearchContainer;
    this.homeIvBack = homeIvBack;
    this.homeTvCancel = homeTvCancel;
  }

  public abstract void setVm(@Nullable HomeSearchViewModel vm);

  @Nullable
  public HomeSearchViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root view and does
   * not receive it as a child.
   */
  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the root view's layout params from the XML are not applied until the view
   * is added to a container.
   */
  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySearchBinding>inflateInternal(inflater, R.layout.home_activity_search, null, false, component);
  }

  @NonNull
  public static HomeActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from home_activity_search, the layout id passed to
   * bind.
   */
  @NonNull
  @Deprecated
  public static HomeActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivitySearchBinding)bind(component, view, R.layout.home_activity_search);
  }
}
