/*
 * Typed handle for common_activity_media_preview, whose root FrameLayout is itself the media
 * container and which declares no variables. Four inflate overloads and two bind overloads reach
 * ViewDataBinding. The ones without a component pass DataBindingUtil's default component. The
 * inflate(inflater) forms inflate with no parent and with attachToRoot false.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.common.R;

/**
 * Binding for common_activity_media_preview: the root is the fragment container itself.
 */
public abstract class CommonActivityMediaPreviewBinding extends ViewDataBinding {
  /**
   * The same view as the binding's root, because the Impl passes bindings[0] here.
   */
  @NonNull
  public final FrameLayout commonFragmentMediaContainer;

  protected CommonActivityMediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout commonFragmentMediaContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonFragmentMediaContainer = commonFragmentMediaContainer;
  }

  @NonNull
  public static CommonActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CommonActivityMediaPreviewBinding>inflateInternal(inflater, R.layout.common_activity_media_preview, root, attachToRoot, component);
  }

  @NonNull
  public static CommonActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout_ attributes are not turned into layout parameters,
    // so the container it is later added to decides them.
    return ViewDataBinding.<CommonActivityMediaPreviewBinding>inflateInternal(inflater, R.layout.common_activity_media_preview, null, false, component);
  }

  /**
   * Uses the default component, as the inflate overloads do.
   */
  public static CommonActivityMediaPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityMediaPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from common_activity_media_preview.
    return (CommonActivityMediaPreviewBinding)bind(component, view, R.layout.common_activity_media_preview);
  }
}
