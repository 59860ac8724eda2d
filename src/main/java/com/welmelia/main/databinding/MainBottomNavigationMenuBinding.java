/*
 * Exposes typed references to the bottom navigation layout's views so callers can set their state
 * directly, because the layout has no bound variables. The inflate and bind helpers all lead to
 * ViewDataBinding with R.layout.main_bottom_navigation_menu, using the default binding component
 * unless one is passed. The fields are filled once in the constructor and never change after that.
 */
package com.welmelia.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.widget.PigMenu;
import com.welmelia.main.R;

/**
 * Abstract binding for the main_bottom_navigation_menu layout: the four tab menus, the centre
 * publish button and the unread badge. It has no variables.
 */
public abstract class MainBottomNavigationMenuBinding extends ViewDataBinding {
  @NonNull
  public final PigMenu mainMenuCircle;

  @NonNull
  public final PigMenu mainMenuHome;

  @NonNull
  public final PigMenu mainMenuMe;

  @NonNull
  public final PigMenu mainMenuMessage;

  @NonNull
  public final TextView mainMenuProduct;

  @NonNull
  public final TextView tvDrag;

  /**
   * The parameters follow the fields' alphabetical order, not their order in the layout; the
   * subclass casts its array slots to match.
   */
  protected MainBottomNavigationMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PigMenu mainMenuCircle, PigMenu mainMenuHome, PigMenu mainMenuMe,
      PigMenu mainMenuMessage, TextView mainMenuProduct, TextView tvDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainMenuCircle = mainMenuCircle;
    this.mainMenuHome = mainMenuHome;
    this.mainMenuMe = mainMenuMe;
    this.mainMenuMessage = mainMenuMessage;
    this.mainMenuProduct = mainMenuProduct;
    this.tvDrag = tvDrag;
  }

  @NonNull
  public static MainBottomNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainBottomNavigationMenuBinding>inflateInternal(inflater, R.layout.main_bottom_navigation_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MainBottomNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainBottomNavigationMenuBinding>inflateInternal(inflater, R.layout.main_bottom_navigation_menu, null, false, component);
  }

  /**
   * The view must come from main_bottom_navigation_menu, because the layout id is fixed here.
   */
  public static MainBottomNavigationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBottomNavigationMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base helper returns a general ViewDataBinding.
    return (MainBottomNavigationMenuBinding)bind(component, view, R.layout.main_bottom_navigation_menu);
  }
}
