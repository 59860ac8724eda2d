/*
 * Gives typed access to the three text views of the home_item_search_information_empty layout and
 * holds the bound response and key. It mirrors the information item except that it has no image
 * views. Instances come from inflate, which creates the views from the layout, or from bind, which
 * wraps an inflated view. Callers then pass values through the abstract setters, which the
 * subclass implements.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.model.response.SearchInformationResponse;
import com.welmelia.home.R;

public abstract class HomeItemSearchInformationEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeTvBrowseNumber;

  /**
   * The only view typed as AppCompatTextView; the browse count and time are plain TextView
   * references.
   */
  @NonNull
  public final AppCompatTextView homeTvInformationTitle;

  @NonNull
  public final TextView homeTvLocalInformationTime;

  @Bindable
  protected SearchInformationResponse mData;

  @Bindable
  protected String mKey;

  protected HomeItemSearchInformationEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView homeTvBrowseNumber, AppCompatTextView homeTvInformationTitle,
      TextView homeTvLocalInformationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTvBrowseNumber = homeTvBrowseNumber;
    this.homeTvInformationTitle = homeTvInformationTitle;
    this.homeTvLocalInformationTime = homeTvLocalInformationTime;
  }

  /**
   * Implemented by the subclass to store the value, flag it dirty and request a rebind.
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
  public static HomeItemSearchInformationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchInformationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchInformationEmptyBinding>inflateInternal(inflater, R.layout.home_item_search_information_empty, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchInformationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchInformationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchInformationEmptyBinding>inflateInternal(inflater, R.layout.home_item_search_information_empty, null, false, component);
  }

  public static HomeItemSearchInformationEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchInformationEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view against this layout id and casts it to
    // this type.
    return (HomeItemSearchInformationEmptyBinding)bind(component, view, R.layout.home_item_search_information_empty);
  }
}
