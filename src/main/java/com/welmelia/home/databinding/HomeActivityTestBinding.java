/*
 * Binds the home_activity_test layout: it exposes one fragment container view and holds a
 * HomeViewModel in mVm. Every inflate overload and bind resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used. setVm is left abstract for a
 * subclass.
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
import androidx.fragment.app.FragmentContainerView;

import com.welmelia.home.R;
import com.welmelia.home.bridge.HomeViewModel;

public abstract class HomeActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView homeFragmentMain;

  /**
   * Null until setVm runs. getVm returns the stored reference unchanged.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observable listeners. The container view is
   * stored as given.
   */
  protected HomeActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView homeFragmentMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFragmentMain = homeFragmentMain;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout params and does not receive the inflated
   * view as a child.
   */
  @NonNull
  public static HomeActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityTestBinding>inflateInternal(inflater, R.layout.home_activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the root's XML layout params are not applied until the view is added to a
   * container.
   */
  @NonNull
  @Deprecated
  public static HomeActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityTestBinding>inflateInternal(inflater, R.layout.home_activity_test, null, false, component);
  }

  @NonNull
  public static HomeActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from home_activity_test.
   */
  @NonNull
  @Deprecated
  public static HomeActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeActivityTestBinding)bind(component, view, R.layout.home_activity_test);
  }
}
