/*
 * Declares the typed binding for home_activity_main_project and holds the
 * HomeCategoryMainProjectViewModel that supplies its list. The inflate and bind overloads differ
 * only in whether a parent or an existing view is given and in which binding component is used.
 * The default component is DataBindingUtil.getDefaultComponent(). No view is exposed, so the list
 * is reached only through the model passed to setVm.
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
 * Binding for the main project (category) list.
 */
public abstract class HomeActivityMainProjectBinding extends ViewDataBinding {
  /**
   * The model is null until setVm is called, and getVm returns it unchanged.
   */
  @Bindable
  protected com.welmelia.home.bridge.HomeCategoryMainProjectViewModel mVm;

  /**
   * The subclass passes 0 here, because nothing in the model is observed.
   */
  protected HomeActivityMainProjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and requests a rebind, which reads its adapter and divider on
   * the next pass.
   */
  public abstract void setVm(@Nullable com.welmelia.home.bridge.HomeCategoryMainProjectViewModel vm);

  @Nullable
  public com.welmelia.home.bridge.HomeCategoryMainProjectViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeActivityMainProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the list is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMainProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityMainProjectBinding>inflateInternal(inflater, R.layout.home_activity_main_project, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityMainProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMainProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<HomeActivityMainProjectBinding>inflateInternal(inflater, R.layout.home_activity_main_project, null, false, component);
  }

  @NonNull
  public static HomeActivityMainProjectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityMainProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_activity_main_project for the cast to hold.
    return (HomeActivityMainProjectBinding)bind(component, view, R.layout.home_activity_main_project);
  }
}
