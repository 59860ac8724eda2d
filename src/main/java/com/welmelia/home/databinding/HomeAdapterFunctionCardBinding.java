/*
 * Declares the public side of the function-card row binding: one image view, the bindable
 * SystemNavigationResponse and static factories. Each inflate overload ends in inflateInternal
 * with R.layout.home_adapter_function_card, and each bind overload ends in the library bind call
 * with that same layout. A subclass for that layout therefore does the view lookup and the value
 * pushing.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.model.response.SystemNavigationResponse;
import com.welmelia.home.R;

public abstract class HomeAdapterFunctionCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeIvFunction;

  /**
   * Holds the current item. Only a subclass's setData writes it, so getData returns null until the
   * first set.
   */
  @Bindable
  protected SystemNavigationResponse mData;

  protected HomeAdapterFunctionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeIvFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvFunction = homeIvFunction;
  }

  /**
   * An implementation must store the item and schedule a rebind. It accepts null.
   */
  public abstract void setData(@Nullable SystemNavigationResponse data);

  @Nullable
  public SystemNavigationResponse getData() {
    return mData;
  }

  @NonNull
  public static HomeAdapterFunctionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so adapters registered there apply to this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterFunctionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAdapterFunctionCardBinding>inflateInternal(inflater, R.layout.home_adapter_function_card, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdapterFunctionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static HomeAdapterFunctionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAdapterFunctionCardBinding>inflateInternal(inflater, R.layout.home_adapter_function_card, null, false, component);
  }

  @NonNull
  public static HomeAdapterFunctionCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterFunctionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the library returns; the view must be the root of a
    // home_adapter_function_card layout.
    return (HomeAdapterFunctionCardBinding)bind(component, view, R.layout.home_adapter_function_card);
  }
}
