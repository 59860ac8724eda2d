/*
 * Gives typed access to the views of the home_item_search_information layout and holds the two
 * values bound into it: a SearchInformationResponse and a String key. Callers get an instance in
 * one of two ways. The inflate overloads build the view tree from the layout, and bind wraps a
 * view that is already inflated. Callers then pass values through setData and setKey, which a
 * subclass must implement. The getters only return the stored fields, so they show the last value
 * set, or null before any set.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.model.response.SearchInformationResponse;
import com.welmelia.home.R;

public abstract class HomeItemSearchInformationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeIvInformation;

  @NonNull
  public final TextView homeTvBrowseNumber;

  @NonNull
  public final TextView homeTvInformationTitle;

  @NonNull
  public final TextView homeTvLocalInformationTime;

  @Bindable
  protected SearchInformationResponse mData;

  @Bindable
  protected String mKey;

  protected HomeItemSearchInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeIvInformation, TextView homeTvBrowseNumber,
      TextView homeTvInformationTitle, TextView homeTvLocalInformationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvInformation = homeIvInformation;
    this.homeTvBrowseNumber = homeTvBrowseNumber;
    this.homeTvInformationTitle = homeTvInformationTitle;
    this.homeTvLocalInformationTime = homeTvLocalInformationTime;
  }

  /**
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind. The
   * annotation permits null.
   */
  public abstract void setData(@Nullable SearchInformationResponse data);

  @Nullable
  public SearchInformationResponse getData() {
    return mData;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  @NonNull
  public static HomeItemSearchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchInformationBinding>inflateInternal(inflater, R.layout.home_item_search_information, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchInformationBinding>inflateInternal(inflater, R.layout.home_item_search_information, null, false, component);
  }

  public static HomeItemSearchInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view against this layout id and casts the result to
    // this type.
    return (HomeItemSearchInformationBinding)bind(component, view, R.layout.home_item_search_information);
  }
}
