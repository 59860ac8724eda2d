/*
 * Binds the home_adapter_category layout: it exposes the description text view and holds the
 * CategoryResponse being shown in mCategory. Each inflate overload and bind leads to
 * ViewDataBinding with the home_adapter_category layout id. When no component is passed,
 * DataBindingUtil.getDefaultComponent() fills it in. setCategory is abstract, so the concrete
 * binding applies the value to the views.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.model.response.CategoryResponse;
import com.welmelia.home.R;

public abstract class HomeAdapterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCategoryDescription;

  /**
   * Null until setCategory runs. getCategory returns the stored reference.
   */
  @Bindable
  protected CategoryResponse mCategory;

  /**
   * Only the description view is public. The name text view is held privately by the subclass as
   * mboundView1.
   */
  protected HomeAdapterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvCategoryDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryDescription = tvCategoryDescription;
  }

  public abstract void setCategory(@Nullable CategoryResponse category);

  @Nullable
  public CategoryResponse getCategory() {
    return mCategory;
  }

  /**
   * Passing a parent with attachToRoot false applies the parent's layout params without adding the
   * view to it.
   */
  @NonNull
  public static HomeAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAdapterCategoryBinding>inflateInternal(inflater, R.layout.home_adapter_category, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's XML layout params are not applied until the view is attached.
   */
  @NonNull
  @Deprecated
  public static HomeAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAdapterCategoryBinding>inflateInternal(inflater, R.layout.home_adapter_category, null, false, component);
  }

  @NonNull
  public static HomeAdapterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from home_adapter_category.
   */
  @NonNull
  @Deprecated
  public static HomeAdapterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeAdapterCategoryBinding)bind(component, view, R.layout.home_adapter_category);
  }
}
