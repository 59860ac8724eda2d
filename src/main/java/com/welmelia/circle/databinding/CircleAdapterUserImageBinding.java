/*
 * Gives a typed handle to the single image view in circle_adapter_user_image, plus factories that
 * inflate the layout or bind a view that is already inflated. No bindable variables are declared,
 * so any content for circleIvUser has to be set on the view itself.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;

public abstract class CircleAdapterUserImageBinding extends ViewDataBinding {
  /**
   * Set once by the constructor.
   */
  @NonNull
  public final AppCompatImageView circleIvUser;

  /**
   * _localFieldCount is passed through to the base class unchanged.
   */
  protected CircleAdapterUserImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView circleIvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvUser = circleIvUser;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static CircleAdapterUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root and attachToRoot false, the view takes its layout params from root but is not
   * added to it.
   */
  @NonNull
  @Deprecated
  public static CircleAdapterUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleAdapterUserImageBinding>inflateInternal(inflater, R.layout.circle_adapter_user_image, root, attachToRoot, component);
  }

  @NonNull
  public static CircleAdapterUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view is returned detached.
   */
  @NonNull
  @Deprecated
  public static CircleAdapterUserImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleAdapterUserImageBinding>inflateInternal(inflater, R.layout.circle_adapter_user_image, null, false, component);
  }

  /**
   * Wraps a view that is already inflated.
   */
  @NonNull
  public static CircleAdapterUserImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAdapterUserImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from circle_adapter_user_image.
    return (CircleAdapterUserImageBinding)bind(component, view, R.layout.circle_adapter_user_image);
  }
}
