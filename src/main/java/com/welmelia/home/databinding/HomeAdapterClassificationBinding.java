/*
 * Binds the home_adapter_classification layout: it exposes the classification image view and holds
 * a ShopIndustriesResponse in mData. The inflate overloads and bind all resolve to ViewDataBinding
 * with the home_adapter_classification layout id. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. setData is abstract, so how the data reaches the
 * image is left to a subclass.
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

import com.welmelia.common.model.response.ShopIndustriesResponse;
import com.welmelia.home.R;

public abstract class HomeAdapterClassificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView homeIvClassification;

  /**
   * Null until setData runs. getData returns the stored reference unchanged.
   */
  @Bindable
  protected ShopIndustriesResponse mData;

  /**
   * The image view is stored as given into a final field. _localFieldCount sizes the base class's
   * listener table.
   */
  protected HomeAdapterClassificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView homeIvClassification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvClassification = homeIvClassification;
  }

  public abstract void setData(@Nullable ShopIndustriesResponse data);

  @Nullable
  public ShopIndustriesResponse getData() {
    return mData;
  }

  /**
   * With a parent and attachToRoot false, the parent's layout params are applied without adding
   * the view to it.
   */
  @NonNull
  public static HomeAdapterClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAdapterClassificationBinding>inflateInternal(inflater, R.layout.home_adapter_classification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static HomeAdapterClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's XML layout params are not applied at inflation.
   */
  @NonNull
  @Deprecated
  public static HomeAdapterClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAdapterClassificationBinding>inflateInternal(inflater, R.layout.home_adapter_classification, null, false, component);
  }

  @NonNull
  public static HomeAdapterClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from home_adapter_classification.
   */
  @NonNull
  @Deprecated
  public static HomeAdapterClassificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeAdapterClassificationBinding)bind(component, view, R.layout.home_adapter_classification);
  }
}
