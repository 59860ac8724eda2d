/*
 * Declares what callers see of the me_activity_account_settings layout binding: four ItemView rows
 * (meItemAccountDestroy, meItemBindWx, meItemLoginPass and meItemMobile) and one nullable
 * MeAccountSettingsViewModel variable. The concrete subclass implements setVm and fills the rows
 * from the view model. Every static inflate and bind overload ends in ViewDataBinding with this
 * layout id. Callers inflate or bind first, then call setVm.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.widget.ItemView;
import com.welmelia.me.R;
import com.welmelia.me.bridge.MeAccountSettingsViewModel;

public abstract class MeActivityAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ItemView meItemAccountDestroy;

  @NonNull
  public final ItemView meItemBindWx;

  @NonNull
  public final ItemView meItemLoginPass;

  @NonNull
  public final ItemView meItemMobile;

  /**
   * The subclass passes the rows in this parameter order, which is not their order in its bindings
   * array.
   */
  protected MeActivityAccountSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemView meItemAccountDestroy, ItemView meItemBindWx,
      ItemView meItemLoginPass, ItemView meItemMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meItemAccountDestroy = meItemAccountDestroy;
    this.meItemBindWx = meItemBindWx;
    this.meItemLoginPass = meItemLoginPass;
    this.meItemMobile = meItemMobile;
  }

  /**
   * Implemented by the concrete binding, which also watches the view model's userData; null is
   * accepted.
   */
  public abstract void setVm(@Nullable MeAccountSettingsViewModel vm);

  @Nullable
  public MeAccountSettingsViewModel getVm() {
    return mVm;
  }

  @Bindable
  @Nullable
  protected MeAccountSettingsViewModel mVm;

  @NonNull
  public static MeActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently registered with DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.me_activity_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<MeActivityAccountSettingsBinding>inflateInternal(inflater, R.layout.me_activity_account_settings, null, false, component);
  }

  public static MeActivityAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (MeActivityAccountSettingsBinding)bind(component, view, R.layout.me_activity_account_settings);
  }
}
