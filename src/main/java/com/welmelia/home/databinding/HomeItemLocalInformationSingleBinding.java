/*
 * Declares the typed binding for the row layout with one picture: a public AppCompatImageView for
 * that picture and a single bindable LocalInformationResponse. The static factories inflate
 * home_item_local_information_single or bind an already inflated view of it.
 * HomeItemLocalInformationSingleBindingImpl draws the picture and toggles a second image view from
 * that same data object.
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
 * Binding for a local information row with one picture or a video.
 */
public abstract class HomeItemLocalInformationSingleBinding extends ViewDataBinding {
  /**
   * Final and set once from the superclass constructor;
   * HomeImageBinding.bindSingleInformationPicture draws into it during binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView homeIvLocalInformation;

  /**
   * Read back by getData; setData in the concrete class also sets the dirty bit and schedules a
   * rebind.
   */
  @Bindable
  protected com.welmelia.common.model.response.LocalInformationResponse mData;

  /**
   * The picture view comes from the subclass's bindings array at index 4.
   */
  protected HomeItemLocalInformationSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView homeIvLocalInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvLocalInformation = homeIvLocalInformation;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted and clears the texts
   * and hides the second image view.
   */
  public abstract void setData(@Nullable com.welmelia.common.model.response.LocalInformationResponse data);

  @Nullable
  public com.welmelia.common.model.response.LocalInformationResponse getData() {
    return mData;
  }

  @NonNull
  public static HomeItemLocalInformationSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLocalInformationSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<HomeItemLocalInformationSingleBinding>inflateInternal(inflater, R.layout.home_item_local_information_single, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemLocalInformationSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLocalInformationSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<HomeItemLocalInformationSingleBinding>inflateInternal(inflater, R.layout.home_item_local_information_single, null, false, component);
  }

  @NonNull
  public static HomeItemLocalInformationSingleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from home_item_local_information_single, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemLocalInformationSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_item_local_information_single for the cast to hold.
    return (HomeItemLocalInformationSingleBinding)bind(component, view, R.layout.home_item_local_information_single);
  }
}
