/*
 * Typed handle for common_dialog_media_select. It exposes the layout's three text views and
 * declares no variables, so it has no setters. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default one and hand off to ViewDataBinding's inflateInternal and bind
 * with this layout's resource id. The inflater-only inflate forms use no parent and attachToRoot
 * false.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.common.R;

/**
 * Binding for common_dialog_media_select: camera, album and cancel rows.
 */
public abstract class CommonDialogMediaSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonTvAlbum;

  @NonNull
  public final TextView commonTvCamera;

  @NonNull
  public final TextView commonTvCancel;

  /**
   * Parameters are positional and stored without checks, so passing two views in swapped order
   * leaves the fields pointing at the wrong rows.
   */
  protected CommonDialogMediaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commonTvAlbum,
      TextView commonTvCamera,
      TextView commonTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTvAlbum = commonTvAlbum;
    this.commonTvCamera = commonTvCamera;
    this.commonTvCancel = commonTvCancel;
  }

  @NonNull
  public static CommonDialogMediaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogMediaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the mapper which binding to build for the inflated root.
    return ViewDataBinding.<CommonDialogMediaSelectBinding>inflateInternal(inflater, R.layout.common_dialog_media_select, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogMediaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogMediaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's XML layout_ attributes are not turned into layout parameters
    // until a container adds it.
    return ViewDataBinding.<CommonDialogMediaSelectBinding>inflateInternal(inflater, R.layout.common_dialog_media_select, null, false, component);
  }

  public static CommonDialogMediaSelectBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogMediaSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from common_dialog_media_select.
    return (CommonDialogMediaSelectBinding)bind(component, view, R.layout.common_dialog_media_select);
  }
}
