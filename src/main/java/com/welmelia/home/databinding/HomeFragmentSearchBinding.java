/*
 * Declares the two id-bound views of the search fragment layout, a ViewPager2 and a FrameLayout,
 * along with the inflate and bind entry points for R.layout.home_fragment_search. There is no
 * view-model field or setter, so callers inflate or bind and then use the views directly. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmelia.home.R;

public abstract class HomeFragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 homeSearchMainViewPager;

  @NonNull
  public final FrameLayout viewpagerLinear;

  /**
   * The subclass passes a local field count of 0 because nothing is observed.
   */
  protected HomeFragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 homeSearchMainViewPager, FrameLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchMainViewPager = homeSearchMainViewPager;
    this.viewpagerLinear = viewpagerLinear;
  }

  @NonNull
  public static HomeFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentSearchBinding>inflateInternal(inflater, R.layout.home_fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached: the root is null and attachToRoot is false.
    return ViewDataBinding.<HomeFragmentSearchBinding>inflateInternal(inflater, R.layout.home_fragment_search, null, false, component);
  }

  public static HomeFragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentSearchBinding)bind(component, view, R.layout.home_fragment_search);
  }
}
