/*
 * Declares the binding for the search start page. It exposes two TagFlowLayout boards and their
 * two heading TextViews, keeps a HomeSearchHistoryViewModel in the bindable mVm, and provides
 * static inflate and bind entry points for R.layout.home_fragment_history_search. Subclasses
 * supply setVm; this class only stores the views and returns mVm.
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

/**
 * Binding for the search start page: hot words, history and the clear-history button.
 */
public abstract class HomeFragmentHistorySearchBinding extends ViewDataBinding {
  /**
   * The flow board under the hot-search heading. The page's owner fills it; no bound value does
   * here.
   */
  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout homeTabHotBoard;

  /**
   * The flow board under the search-history heading, filled by the page's owner in the same way.
   */
  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout homeTabSearchHistoryBoard;

  @NonNull
  public final android.widget.TextView homeTvHotSearchBoard;

  @NonNull
  public final android.widget.TextView homeTvSearchHistory;

  /**
   * Written by the subclass's setVm and read back unchanged by getVm.
   */
  @Bindable
  protected com.welmelia.home.bridge.HomeSearchHistoryViewModel mVm;

  /**
   * The four views arrive in the order the subclass pulls them from its mapped bindings.
   * _localFieldCount tells the base class how many observables it may watch.
   */
  protected HomeFragmentHistorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zhy.view.flowlayout.TagFlowLayout homeTabHotBoard,
      com.zhy.view.flowlayout.TagFlowLayout homeTabSearchHistoryBoard,
      android.widget.TextView homeTvHotSearchBoard,
      android.widget.TextView homeTvSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTabHotBoard = homeTabHotBoard;
    this.homeTabSearchHistoryBoard = homeTabSearchHistoryBoard;
    this.homeTvHotSearchBoard = homeTvHotSearchBoard;
    this.homeTvSearchHistory = homeTvSearchHistory;
  }

  public abstract void setVm(@Nullable com.welmelia.home.bridge.HomeSearchHistoryViewModel vm);

  @Nullable
  public com.welmelia.home.bridge.HomeSearchHistoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeFragmentHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null when no default
    // component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHistorySearchBinding>inflateInternal(inflater, R.layout.home_fragment_history_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<HomeFragmentHistorySearchBinding>inflateInternal(inflater, R.layout.home_fragment_history_search, null, false, component);
  }

  @NonNull
  public static HomeFragmentHistorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHistorySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_fragment_history_search for the cast to hold.
    return (HomeFragmentHistorySearchBinding)bind(component, view, R.layout.home_fragment_history_search);
  }
}
