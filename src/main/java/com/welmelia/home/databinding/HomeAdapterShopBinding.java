/*
 * Declares the views and the bindable HomeShopResponse for one shop row in home_adapter_shop, with
 * inflate and bind factories shaped like the other row bindings. The constructor takes eleven
 * views by parameter position and stores them in final fields. The object that inflateInternal or
 * bind returns for this layout supplies those views and writes the item to them on rebind. Because
 * setData is abstract, that subclass owns storing the item and scheduling the rebind.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.model.response.HomeShopResponse;
import com.welmelia.home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class HomeAdapterShopBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned. Callers can use these
   * fields straight after inflate or bind, with no findViewById.
   */
  @NonNull
  public final ConstraintLayout homeClShopTag;

  @NonNull
  public final AppCompatImageView homeIvGuide;

  @NonNull
  public final AppCompatImageView homeIvShopPicture;

  @NonNull
  public final AppCompatImageView homeIvShopScore;

  /**
   * A TagFlowLayout from the com.zhy flowlayout library, the same type used for the part-job
   * welfare tags.
   */
  @NonNull
  public final TagFlowLayout homeShopTag;

  @NonNull
  public final TextView homeTvBrowseNumber;

  @NonNull
  public final TextView homeTvShopDistance;

  @NonNull
  public final TextView homeTvShopName;

  @NonNull
  public final TextView homeTvShopScore;

  @NonNull
  public final TextView homeTvTag1;

  @NonNull
  public final TextView homeTvTag2;

  /**
   * The current shop. It is null until a subclass's setData runs, and getData returns it
   * unchanged.
   */
  @Bindable
  protected HomeShopResponse mData;

  /**
   * Views must arrive in parameter order. Two TextViews swapped here would compile but show data
   * in the wrong place.
   */
  protected HomeAdapterShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeClShopTag, AppCompatImageView homeIvGuide,
      AppCompatImageView homeIvShopPicture, AppCompatImageView homeIvShopScore,
      TagFlowLayout homeShopTag, TextView homeTvBrowseNumber, TextView homeTvShopDistance,
      TextView homeTvShopName, TextView homeTvShopScore, TextView homeTvTag1, TextView homeTvTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeClShopTag = homeClShopTag;
    this.homeIvGuide = homeIvGuide;
    this.homeIvShopPicture = homeIvShopPicture;
    this.homeIvShopScore = homeIvShopScore;
    this.homeShopTag = homeShopTag;
    this.homeTvBrowseNumber = homeTvBrowseNumber;
    this.homeTvShopDistance = homeTvShopDistance;
    this.homeTvShopName = homeTvShopName;
    this.homeTvShopScore = homeTvShopScore;
    this.homeTvTag1 = homeTvTag1;
    this.homeTvTag2 = homeTvTag2;
  }

  /**
   * An implementation must store the shop and queue a rebind; null is accepted.
   */
  public abstract void setData(@Nullable HomeShopResponse data);

  @Nullable
  public HomeShopResponse getData() {
    return mData;
  }

  @NonNull
  public static HomeAdapterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed to inflateInternal as is. The overload above
    // supplies the default component.
    return ViewDataBinding.<HomeAdapterShopBinding>inflateInternal(inflater, R.layout.home_adapter_shop, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdapterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<HomeAdapterShopBinding>inflateInternal(inflater, R.layout.home_adapter_shop, null, false, component);
  }

  @NonNull
  public static HomeAdapterShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_adapter_shop layout for the cast to hold.
    return (HomeAdapterShopBinding)bind(component, view, R.layout.home_adapter_shop);
  }
}
