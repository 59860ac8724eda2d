/*
 * Holds the Toolbar and its title TextView from the home_include_toolbar layout, so a screen can
 * reach them as fields. It declares no bindable variable, so there is nothing to set after
 * creation. The static inflate methods build the layout, and the bind methods attach to a view
 * already inflated from it.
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
 * Binding for the shared toolbar include: the toolbar and its centred title.
 */
public abstract class HomeIncludeToolbarBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed. Navigation, menus and other setup are left to the caller.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * A separate TextView from the toolbar's built-in title, so text written here is independent of
   * Toolbar.setTitle.
   */
  @NonNull
  public final android.widget.TextView toolbarTitle;

  protected HomeIncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static HomeIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true the view is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<HomeIncludeToolbarBinding>inflateInternal(inflater, R.layout.home_include_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static HomeIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<HomeIncludeToolbarBinding>inflateInternal(inflater, R.layout.home_include_toolbar, null, false, component);
  }

  @NonNull
  public static HomeIncludeToolbarBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeIncludeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_include_toolbar for the cast to hold.
    return (HomeIncludeToolbarBinding)bind(component, view, R.layout.home_include_toolbar);
  }
}
