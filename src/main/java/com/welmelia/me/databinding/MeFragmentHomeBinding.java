/*
 * Abstract binding for the me_fragment_home layout. It keeps the views that have ids as final
 * fields and holds the MeHomeViewModel variable vm. The inflate and bind factories all pass
 * R.layout.me_fragment_home to ViewDataBinding, which builds the binding instance. Subclasses
 * implement setVm, which stores mVm and schedules the binding work.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.widget.DoubleVerticalText;
import com.welmelia.me.R;
import com.welmelia.me.bridge.MeHomeViewModel;

/**
 * Fields are filled once in the constructor from the subclass's mapped view array and never
 * reassigned.
 */
public abstract class MeFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout meClTopView;

  @NonNull
  public final AppCompatImageView meIvHeader;

  @NonNull
  public final AppCompatImageView meIvMoney;

  @NonNull
  public final AppCompatImageView meIvSetting;

  @NonNull
  public final DoubleVerticalText mePigTextFollow;

  @NonNull
  public final DoubleVerticalText mePigTextIntegral;

  @NonNull
  public final DoubleVerticalText mePigTextStarts;

  @NonNull
  public final NestedScrollView meScrollView;

  @NonNull
  public final TextView meTvGetMoneyNow;

  @NonNull
  public final TextView meTvToGrouper;

  @NonNull
  public final TextView meTvUserName;

  @NonNull
  public final View meViewViolet;

  @Bindable
  protected MeHomeViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; each view argument
   * is cast by the subclass from its slot in the mapped array.
   */
  protected MeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout meClTopView, AppCompatImageView meIvHeader, AppCompatImageView meIvMoney,
      AppCompatImageView meIvSetting, DoubleVerticalText mePigTextFollow,
      DoubleVerticalText mePigTextIntegral, DoubleVerticalText mePigTextStarts,
      NestedScrollView meScrollView, TextView meTvGetMoneyNow, TextView meTvToGrouper,
      TextView meTvUserName, View meViewViolet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meClTopView = meClTopView;
    this.meIvHeader = meIvHeader;
    this.meIvMoney = meIvMoney;
    this.meIvSetting = meIvSetting;
    this.mePigTextFollow = mePigTextFollow;
    this.mePigTextIntegral = mePigTextIntegral;
    this.mePigTextStarts = mePigTextStarts;
    this.meScrollView = meScrollView;
    this.meTvGetMoneyNow = meTvGetMoneyNow;
    this.meTvToGrouper = meTvToGrouper;
    this.meTvUserName = meTvUserName;
    this.meViewViolet = meViewViolet;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * directly.
   */
  public abstract void setVm(@Nullable MeHomeViewModel vm);

  @Nullable
  public MeHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; component supplies any instance
    // binding adapters.
    return ViewDataBinding.<MeFragmentHomeBinding>inflateInternal(inflater, R.layout.me_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the root-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, LayoutInflater does not apply the root element's
    // layout params.
    return ViewDataBinding.<MeFragmentHomeBinding>inflateInternal(inflater, R.layout.me_fragment_home, null, false, component);
  }

  /**
   * view must be the root of an already inflated me_fragment_home layout.
   */
  public static MeFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the result.
    return (MeFragmentHomeBinding)bind(component, view, R.layout.me_fragment_home);
  }
}
