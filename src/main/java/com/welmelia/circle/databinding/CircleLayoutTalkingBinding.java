/*
 * Exposes the talking-section TextView and holds the CircleHomeViewModel bound to it. The static
 * inflate and bind methods pass R.layout.circle_layout_talking to ViewDataBinding and return the
 * concrete binding. That binding's setVm stores the model and schedules a rebind.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;
import com.welmelia.circle.bridge.CircleHomeViewModel;

public abstract class CircleLayoutTalkingBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleTvTalking;

  /**
   * Null until setVm is called; getVm returns it as stored.
   */
  @Bindable
  protected CircleHomeViewModel mVm;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, and circleTvTalking is kept as the
   * fixed public reference.
   */
  protected CircleLayoutTalkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleTvTalking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTvTalking = circleTvTalking;
  }

  public abstract void setVm(@Nullable CircleHomeViewModel vm);

  @Nullable
  public CircleHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CircleLayoutTalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleLayoutTalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the inflated view becomes its child only when attachToRoot
    // is true.
    return ViewDataBinding.<CircleLayoutTalkingBinding>inflateInternal(inflater, R.layout.circle_layout_talking, root, attachToRoot, component);
  }

  @NonNull
  public static CircleLayoutTalkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleLayoutTalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout params.
    return ViewDataBinding.<CircleLayoutTalkingBinding>inflateInternal(inflater, R.layout.circle_layout_talking, null, false, component);
  }

  @NonNull
  public static CircleLayoutTalkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleLayoutTalkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a circle_layout_talking layout for the cast to hold.
    return (CircleLayoutTalkingBinding)bind(component, view, R.layout.circle_layout_talking);
  }
}
