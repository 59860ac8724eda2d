/*
 * Abstract data-binding class for me_item_order_meal_title. It holds the MealBean set through
 * setPack and offers static inflate and bind methods that create the instance through
 * ViewDataBinding's helpers. It exposes no view fields, so callers reach views only through
 * getRoot.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.R;

/**
 * Base binding for me_item_order_meal_title. A package group title.
 */
public abstract class MeItemOrderMealTitleBinding extends ViewDataBinding {
  /**
   * Last MealBean passed to setPack; getPack returns it, null before the first call.
   */
  @Bindable
  protected com.welmelia.me.bean.MealBean mPack;

  /**
   * Takes no view arguments because the layout exposes no view as a field.
   */
  protected MeItemOrderMealTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPack(@Nullable com.welmelia.me.bean.MealBean pack);

  @Nullable
  public com.welmelia.me.bean.MealBean getPack() {
    return mPack;
  }

  @NonNull
  public static MeItemOrderMealTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemOrderMealTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return ViewDataBinding.<MeItemOrderMealTitleBinding>inflateInternal(inflater, R.layout.me_item_order_meal_title, root, attachToRoot, component);
  }

  @NonNull
  public static MeItemOrderMealTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeItemOrderMealTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MeItemOrderMealTitleBinding>inflateInternal(inflater, R.layout.me_item_order_meal_title, null, false, component);
  }

  public static MeItemOrderMealTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeItemOrderMealTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated me_item_order_meal_title
    // layout.
    return (MeItemOrderMealTitleBinding)bind(component, view, R.layout.me_item_order_meal_title);
  }
}
