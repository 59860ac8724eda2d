/*
 * Declares the typed binding for the row layout that shows a picture grid: a public RecyclerView
 * field for that grid plus two bindable values, the LocalInformationResponse and a
 * HomeSingleImageAdapter. Callers supply the adapter through setImageAdapter, and
 * HomeItemLocalInformationManyBindingImpl installs it on the grid when bindings run. The static
 * factories inflate or bind home_item_local_information_many with the default component unless one
 * is passed.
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
 * Binding for a local information row with a grid of three or more pictures.
 */
public abstract class HomeItemLocalInformationManyBinding extends ViewDataBinding {
  /**
   * Public and final, set once from the superclass constructor argument, so callers can reach the
   * grid directly.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeRvLocalInformation;

  @Bindable
  protected com.welmelia.common.model.response.LocalInformationResponse mData;

  /**
   * Held only to be handed to homeRvLocalInformation.setAdapter during binding; null leaves the
   * grid without an adapter.
   */
  @Bindable
  protected com.welmelia.home.adapter.HomeSingleImageAdapter mImageAdapter;

  /**
   * The grid view comes from the subclass's mapped bindings array, at index 4.
   */
  protected HomeItemLocalInformationManyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView homeRvLocalInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRvLocalInformation = homeRvLocalInformation;
  }

  public abstract void setData(@Nullable com.welmelia.common.model.response.LocalInformationResponse data);

  @Nullable
  public com.welmelia.common.model.response.LocalInformationResponse getData() {
    return mData;
  }

  /**
   * Implementations store the adapter and flag only the adapter's own bit, so the text views are
   * not rewritten.
   */
  public abstract void setImageAdapter(@Nullable com.welmelia.home.adapter.HomeSingleImageAdapter imageAdapter);

  @Nullable
  public com.welmelia.home.adapter.HomeSingleImageAdapter getImageAdapter() {
    return mImageAdapter;
  }

  @NonNull
  public static HomeItemLocalInformationManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLocalInformationManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<HomeItemLocalInformationManyBinding>inflateInternal(inflater, R.layout.home_item_local_information_many, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemLocalInformationManyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLocalInformationManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<HomeItemLocalInformationManyBinding>inflateInternal(inflater, R.layout.home_item_local_information_many, null, false, component);
  }

  @NonNull
  public static HomeItemLocalInformationManyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from home_item_local_information_many, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLocalInformationManyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_item_local_information_many for the cast to hold.
    return (HomeItemLocalInformationManyBinding)bind(component, view, R.layout.home_item_local_information_many);
  }
}
