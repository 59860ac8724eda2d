/*
 * Holds the settings page's view model for the layout and provides typed ways to inflate or bind
 * it; the layout's views have no ids, so no view fields are exposed. Every inflate and bind path
 * leads to ViewDataBinding with R.layout.me_activity_settings, using the default binding component
 * unless one is passed. The subclass responds to setVm by scheduling a rebind.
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

import com.welmelia.me.R;

/**
 * Base binding for me_activity_settings. Rows: account safety, privacy and service agreements, version (with a new-version mark) and log out.
 */
public abstract class MeActivitySettingsBinding extends ViewDataBinding {
  @Bindable
  protected com.welmelia.me.bridge.MeSettingViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields that the subclass watches.
   */
  protected MeActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.welmelia.me.bridge.MeSettingViewModel vm);

  @Nullable
  public com.welmelia.me.bridge.MeSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MeActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeActivitySettingsBinding>inflateInternal(inflater, R.layout.me_activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static MeActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the returned root is detached.
    return ViewDataBinding.<MeActivitySettingsBinding>inflateInternal(inflater, R.layout.me_activity_settings, null, false, component);
  }

  public static MeActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from me_activity_settings for this cast to hold.
    return (MeActivitySettingsBinding)bind(component, view, R.layout.me_activity_settings);
  }
}
