/*
 * Typed handle for me_layout_information_manager. It exposes four VerticalImageText entries and a
 * TextView as public fields, carries one bindable MeHomeViewModel, and supplies static inflate and
 * bind factories. The subclass constructor fills the fields from the mapped view array, while
 * setVm, left abstract here, stores the view model and schedules a refresh. Factory overloads
 * without a component take DataBindingUtil's default one and forward to deprecated variants that
 * pass the layout id to ViewDataBinding.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.widget.VerticalImageText;
import com.welmelia.me.R;
import com.welmelia.me.bridge.MeHomeViewModel;

public abstract class MeLayoutInformationManagerBinding extends ViewDataBinding {

  @NonNull
  public final VerticalImageText mePigImageAddressManager;

  @NonNull
  public final VerticalImageText mePigImageInformationManager;

  @NonNull
  public final VerticalImageText mePigImageProductManager;

  @NonNull
  public final VerticalImageText mePigImageSuggestion;

  @NonNull
  public final TextView meTvInformationManager;

  /**
   * View model shared with the subclass, which reads it when refreshing; getVm returns it, and it
   * stays null until setVm runs.
   */
  @Bindable
  protected MeHomeViewModel mVm;

  /**
   * Takes the views in the parameter order shown here; the subclass decides which mapped slot goes
   * into which field, so the slot numbers need not follow this list.
   */
  protected MeLayoutInformationManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerticalImageText mePigImageAddressManager,
      VerticalImageText mePigImageInformationManager, VerticalImageText mePigImageProductManager,
      VerticalImageText mePigImageSuggestion, TextView meTvInformationManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mePigImageAddressManager = mePigImageAddressManager;
    this.mePigImageInformationManager = mePigImageInformationManager;
    this.mePigImageProductManager = mePigImageProductManager;
    this.mePigImageSuggestion = mePigImageSuggestion;
    this.meTvInformationManager = meTvInformationManager;
  }

  public abstract void setVm(@Nullable MeHomeViewModel vm);

  @Nullable
  public MeHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MeLayoutInformationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutInformationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null, and attachToRoot chooses whether the inflated tree is added to it.
    return ViewDataBinding.<MeLayoutInformationManagerBinding>inflateInternal(inflater, R.layout.me_layout_information_manager, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutInformationManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutInformationManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeLayoutInformationManagerBinding>inflateInternal(inflater, R.layout.me_layout_information_manager, null, false, component);
  }

  public static MeLayoutInformationManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeLayoutInformationManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view from this layout by its layout id and casts the result to
    // this type.
    return (MeLayoutInformationManagerBinding)bind(component, view, R.layout.me_layout_information_manager);
  }
}
