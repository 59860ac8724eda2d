/*
 * Gives typed access to the views of the home_item_search_shop layout: three image views and three
 * text views. It holds the bound SearchShopResponse and search key, and a subclass implements the
 * abstract setters to turn them into view content. Instances come from the inflate overloads,
 * which build the views from the layout, or from bind, which wraps an already inflated view. The
 * getters return the stored fields as last set, or null before any set.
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

import com.welmelia.common.model.response.SearchShopResponse;
import com.welmelia.home.R;

public abstract class HomeItemSearchShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeIvGuide;

  @NonNull
  public final AppCompatImageView homeIvShopPicture;

  /**
   * Image view for the score; the matching text value is held separately in homeTvShopScore.
   */
  @NonNull
  public final AppCompatImageView homeIvShopScore;

  @NonNull
  public final TextView homeTvShopDistance;

  @NonNull
  public final TextView homeTvShopName;

  @NonNull
  public final TextView homeTvShopScore;

  @Bindable
  protected SearchShopResponse mData;

  @Bindable
  protected String mKey;

  protected HomeItemSearchShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView homeIvGuide, AppCompatImageView homeIvShopPicture,
      AppCompatImageView homeIvShopScore, TextView homeTvShopDistance, TextView homeTvShopName,
      TextView homeTvShopScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvGuide = homeIvGuide;
    this.homeIvShopPicture = homeIvShopPicture;
    this.homeIvShopScore = homeIvShopScore;
    this.homeTvShopDistance = homeTvShopDistance;
    this.homeTvShopName = homeTvShopName;
    this.homeTvShopScore = homeTvShopScore;
  }

  /**
   * Left to the subclass, which decides how the response reaches these views and when a rebind
   * happens.
   */
  public abstract void setData(@Nullable SearchShopResponse data);

  @Nullable
  public SearchShopResponse getData() {
    return mData;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  @NonNull
  public static HomeItemSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchShopBinding>inflateInternal(inflater, R.layout.home_item_search_shop, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchShopBinding>inflateInternal(inflater, R.layout.home_item_search_shop, null, false, component);
  }

  public static HomeItemSearchShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against this layout id and casts the result to
    // this type.
    return (HomeItemSearchShopBinding)bind(component, view, R.layout.home_item_search_shop);
  }
}
