/*
 * Gives typed access to the two views of the vertical image-and-text layout, an image on top and
 * text below, and creates instances by inflating or binding that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_vertical_image_text. The bind
 * overloads delegate to the base class lookup. In both cases the concrete subclass that fills the
 * fields comes from whichever mapper handles that layout id.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.common.R;

public abstract class LayoutVerticalImageTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvBottom;

  /**
   * Subclasses pass views already located in the inflated tree. Both fields are final, so they
   * stay fixed for the life of the binding.
   */
  protected LayoutVerticalImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTop, AppCompatTextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static LayoutVerticalImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVerticalImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_vertical_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVerticalImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent this takes the null-root, attachToRoot-false path, so the returned root view
    // is not yet part of any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVerticalImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVerticalImageTextBinding>inflateInternal(inflater, R.layout.layout_vertical_image_text, null, false, component);
  }

  public static LayoutVerticalImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVerticalImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVerticalImageTextBinding)bind(component, view, R.layout.layout_vertical_image_text);
  }
}
