/*
 * Abstract data-binding class for me_layout_bottom_button. It keeps the MeOrderDetailViewModel
 * given to setVm and offers static inflate and bind methods that create the instance through
 * ViewDataBinding's helpers. It exposes no view fields, so only the subclass reaches the layout's
 * views.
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
 * Base binding for me_layout_bottom_button. It holds the pay countdown and pay button, buy again and review.
 */
public abstract class MeLayoutBottomButtonBinding extends ViewDataBinding {
  /**
   * Last model passed to setVm; getVm returns it, null until set.
   */
  @Bindable
  protected com.welmelia.me.bridge.MeOrderDetailViewModel mVm;

  /**
   * No view arguments: every view in this layout is held privately by the subclass.
   */
  protected MeLayoutBottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.welmelia.me.bridge.MeOrderDetailViewModel vm);

  @Nullable
  public com.welmelia.me.bridge.MeOrderDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MeLayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeLayoutBottomButtonBinding>inflateInternal(inflater, R.layout.me_layout_bottom_button, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and parentless, so the caller must add the view to a container.
    return ViewDataBinding.<MeLayoutBottomButtonBinding>inflateInternal(inflater, R.layout.me_layout_bottom_button, null, false, component);
  }

  public static MeLayoutBottomButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeLayoutBottomButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only when the view is the root of an inflated me_layout_bottom_button layout.
    return (MeLayoutBottomButtonBinding)bind(component, view, R.layout.me_layout_bottom_button);
  }
}
