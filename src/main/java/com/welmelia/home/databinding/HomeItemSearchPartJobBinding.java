/*
 * Gives typed access to the ten named views of the home_item_search_part_job layout and holds the
 * bound SearchPartJobResponse and search key. Instances come from the inflate overloads or from
 * bind on an existing view. The abstract setters are implemented by the concrete subclass, which
 * maps response fields onto these views. The getters return the stored fields as last set, or null
 * before any set.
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

import com.welmelia.common.model.response.SearchPartJobResponse;
import com.welmelia.common.widget.JustifyTextView;
import com.welmelia.home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class HomeItemSearchPartJobBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout homeFlowTag;

  @NonNull
  public final AppCompatImageView homeIvPartJobHeader;

  @NonNull
  public final TextView homeIvPartJobTitle;

  /**
   * Located by its view id instead of a binding tag, and the subclass writes no data to it, so any
   * behavior comes from code that uses this field.
   */
  @NonNull
  public final AppCompatImageView homeIvShare;

  @NonNull
  public final TextView homeTvAddress;

  @NonNull
  public final TextView homeTvExperience;

  @NonNull
  public final TextView homeTvFromTag;

  @NonNull
  public final JustifyTextView homeTvPartJobDes;

  @NonNull
  public final TextView homeTvProductName;

  @NonNull
  public final TextView homeTvSalary;

  @Bindable
  protected SearchPartJobResponse mData;

  @Bindable
  protected String mKey;

  protected HomeItemSearchPartJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout homeFlowTag, AppCompatImageView homeIvPartJobHeader,
      TextView homeIvPartJobTitle, AppCompatImageView homeIvShare, TextView homeTvAddress,
      TextView homeTvExperience, TextView homeTvFromTag, JustifyTextView homeTvPartJobDes,
      TextView homeTvProductName, TextView homeTvSalary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFlowTag = homeFlowTag;
    this.homeIvPartJobHeader = homeIvPartJobHeader;
    this.homeIvPartJobTitle = homeIvPartJobTitle;
    this.homeIvShare = homeIvShare;
    this.homeTvAddress = homeTvAddress;
    this.homeTvExperience = homeTvExperience;
    this.homeTvFromTag = homeTvFromTag;
    this.homeTvPartJobDes = homeTvPartJobDes;
    this.homeTvProductName = homeTvProductName;
    this.homeTvSalary = homeTvSalary;
  }

  /**
   * Implemented by the subclass to store the response, flag it dirty and request a rebind.
   */
  public abstract void setData(@Nullable SearchPartJobResponse data);

  @Nullable
  public SearchPartJobResponse getData() {
    return mData;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  @NonNull
  public static HomeItemSearchPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchPartJobBinding>inflateInternal(inflater, R.layout.home_item_search_part_job, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchPartJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchPartJobBinding>inflateInternal(inflater, R.layout.home_item_search_part_job, null, false, component);
  }

  public static HomeItemSearchPartJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchPartJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated view against this layout id and casts the result.
    return (HomeItemSearchPartJobBinding)bind(component, view, R.layout.home_item_search_part_job);
  }
}
