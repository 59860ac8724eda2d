/*
 * Abstract data-binding class for the publish-menu layout: it exposes the backdrop view and the vm
 * variable, while PubFragmentActviityPubTopicBindingImpl holds the other views and wires the
 * listeners. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout's id; the shorter ones pass DataBindingUtil's default component.
 */
package com.welmelia.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.product.R;
import com.welmelia.product.bridge.ProductMainViewModel;

/**
 * Binding of pub_fragment_actviity_pub_topic, the publish menu: the blurred backdrop and the part-time job, topic, same-city activity and close entries.
 */
public abstract class PubFragmentActviityPubTopicBinding extends ViewDataBinding {
  /**
   * The only view given a field here; the layout gives it the id product_iv_bg.
   */
  @NonNull
  public final AppCompatImageView productIvBg;


  /**
   * Written by setVm in the subclass and read by its executeBindings.
   */
  @Bindable
  protected ProductMainViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
   */
  protected PubFragmentActviityPubTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView productIvBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productIvBg = productIvBg;
  }

  public abstract void setVm(@Nullable ProductMainViewModel vm);

  @Nullable
  public ProductMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PubFragmentActviityPubTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubFragmentActviityPubTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PubFragmentActviityPubTopicBinding>inflateInternal(inflater, R.layout.pub_fragment_actviity_pub_topic, root, attachToRoot, component);
  }

  @NonNull
  public static PubFragmentActviityPubTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubFragmentActviityPubTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root is inflated unattached, so its layout params are not
    // resolved against any parent.
    return ViewDataBinding.<PubFragmentActviityPubTopicBinding>inflateInternal(inflater, R.layout.pub_fragment_actviity_pub_topic, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static PubFragmentActviityPubTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PubFragmentActviityPubTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (PubFragmentActviityPubTopicBinding)bind(component, view, R.layout.pub_fragment_actviity_pub_topic);
  }
}
