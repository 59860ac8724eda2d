/*
 * Declares the typed binding for the picture-less local information row layout. It holds the row's
 * only bindable value, a LocalInformationResponse, and offers static factories that either inflate
 * home_item_local_information_empty or attach to a view already inflated from it. Every factory
 * ends in inflateInternal or the base bind with that layout id;
 * HomeItemLocalInformationEmptyBindingImpl supplies setData and the view fields.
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
 * Binding for a local information row without pictures.
 */
public abstract class HomeItemLocalInformationEmptyBinding extends ViewDataBinding {
  /**
   * Read back by getData and written through setData, which the concrete class implements so that
   * it also flags a rebind.
   */
  @Bindable
  protected com.welmelia.common.model.response.LocalInformationResponse mData;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * HomeItemLocalInformationEmptyBindingImpl passes 0.
   */
  protected HomeItemLocalInformationEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind; null is accepted and later shows
   * as empty text.
   */
  public abstract void setData(@Nullable com.welmelia.common.model.response.LocalInformationResponse data);

  @Nullable
  public com.welmelia.common.model.response.LocalInformationResponse getData() {
    return mData;
  }

  @NonNull
  public static HomeItemLocalInformationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLocalInformationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<HomeItemLocalInformationEmptyBinding>inflateInternal(inflater, R.layout.home_item_local_information_empty, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemLocalInformationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLocalInformationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the root view and any parent-dependent layout
    // params from the XML are not applied.
    return ViewDataBinding.<HomeItemLocalInformationEmptyBinding>inflateInternal(inflater, R.layout.home_item_local_information_empty, null, false, component);
  }

  @NonNull
  public static HomeItemLocalInformationEmptyBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from home_item_local_information_empty, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLocalInformationEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_item_local_information_empty for the cast to hold.
    return (HomeItemLocalInformationEmptyBinding)bind(component, view, R.layout.home_item_local_information_empty);
  }
}
