/*
 * Exposes the views of the common_fragment_picture_preview layout, an IndicatorView and a
 * RecyclerView, as final fields that a screen can drive directly. The static inflate overloads
 * build the tree and the binding in one step, while bind wraps a tree inflated elsewhere. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * resource id.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.common.widget.IndicatorView;
import com.zb.common.R;

/**
 * Binding for common_fragment_picture_preview: the paging list and its dot indicator.
 */
public abstract class CommonFragmentPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView pictureIndicator;

  @NonNull
  public final RecyclerView rvPicture;

  /**
   * The subclass supplies both views from its mapped array; the fields are set once here and,
   * being final, are never reassigned.
   */
  protected CommonFragmentPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView pictureIndicator,
      RecyclerView rvPicture) {
    // Registers the root view and the observed-field count with ViewDataBinding before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureIndicator = pictureIndicator;
    this.rvPicture = rvPicture;
  }

  @NonNull
  public static CommonFragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonFragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only lends layout parameters to the
    // inflated tree.
    return ViewDataBinding.<CommonFragmentPicturePreviewBinding>inflateInternal(inflater, R.layout.common_fragment_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonFragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as the parent means no layout parameters are inherited; the caller sizes the
    // view when it adds it.
    return ViewDataBinding.<CommonFragmentPicturePreviewBinding>inflateInternal(inflater, R.layout.common_fragment_picture_preview, null, false, component);
  }

  public static CommonFragmentPicturePreviewBinding bind(@NonNull View view) {
    // Takes an existing view and uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from common_fragment_picture_preview.
    return (CommonFragmentPicturePreviewBinding)bind(component, view, R.layout.common_fragment_picture_preview);
  }
}
