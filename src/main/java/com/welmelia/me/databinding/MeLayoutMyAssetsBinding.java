/*
 * Exposes the views of the me_layout_my_assets layout as non-null fields and holds the
 * MeHomeViewModel that drives them. How that model reaches the views is left to a subclass through
 * the abstract setVm. Every static inflate and bind overload ends in ViewDataBinding with this
 * layout's id, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Callers get an instance from one of these factories and
 * then call setVm; after that, getVm returns the same model.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.widget.VerticalImageText;
import com.welmelia.me.R;
import com.welmelia.me.bridge.MeHomeViewModel;

public abstract class MeLayoutMyAssetsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout meClMyAssets;

  @NonNull
  public final VerticalImageText mePigImageCollect;

  @NonNull
  public final VerticalImageText mePigImageIntegralExchange;

  @NonNull
  public final VerticalImageText mePigImageInvitedFriend;

  @NonNull
  public final VerticalImageText mePigImageMyOrder;

  @NonNull
  public final VerticalImageText mePigImageRedPackage;

  @NonNull
  public final TextView meTvMyAssets;

  @Bindable
  protected MeHomeViewModel mVm;

  /**
   * The views arrive already located by the subclass, and _localFieldCount sets how many observer
   * slots ViewDataBinding reserves for fields the subclass watches.
   */
  protected MeLayoutMyAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout meClMyAssets, VerticalImageText mePigImageCollect,
      VerticalImageText mePigImageIntegralExchange, VerticalImageText mePigImageInvitedFriend,
      VerticalImageText mePigImageMyOrder, VerticalImageText mePigImageRedPackage,
      TextView meTvMyAssets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meClMyAssets = meClMyAssets;
    this.mePigImageCollect = mePigImageCollect;
    this.mePigImageIntegralExchange = mePigImageIntegralExchange;
    this.mePigImageInvitedFriend = mePigImageInvitedFriend;
    this.mePigImageMyOrder = mePigImageMyOrder;
    this.mePigImageRedPackage = mePigImageRedPackage;
    this.meTvMyAssets = meTvMyAssets;
  }

  public abstract void setVm(@Nullable MeHomeViewModel vm);

  @Nullable
  public MeHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MeLayoutMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component lets a DataBindingComponent installed through DataBindingUtil
    // apply to these inflations as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeLayoutMyAssetsBinding>inflateInternal(inflater, R.layout.me_layout_my_assets, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutMyAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutMyAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<MeLayoutMyAssetsBinding>inflateInternal(inflater, R.layout.me_layout_my_assets, null, false, component);
  }

  @NonNull
  public static MeLayoutMyAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutMyAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of me_layout_my_assets, because the layout id is what selects this
    // binding type for the cast.
    return (MeLayoutMyAssetsBinding)bind(component, view, R.layout.me_layout_my_assets);
  }
}
