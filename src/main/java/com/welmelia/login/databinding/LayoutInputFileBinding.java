/*
 * Holds the four id-bearing views of layout_input_file as public final fields. Its inflate and
 * bind entry points all reduce to inflateInternal or bind with R.layout.layout_input_file.
 * Overloads without a component fill in DataBindingUtil's default one. No binding variable is
 * declared, so there is no setter to call before the views are used.
 */
package com.welmelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.login.R;

/**
 * Binding for layout_input_file, the row InputFile inflates into itself: left icon, input, clear
 * button and show/hide eye.
 */
public abstract class LayoutInputFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatImageView ivLeft;

  /**
   * The parameters follow the field order, and the subclass maps its binding slots onto them. The
   * order here and in its super call must agree, or the views land in the wrong fields.
   */
  protected LayoutInputFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText,
      AppCompatImageView ivDelete,
      AppCompatImageView ivEye,
      AppCompatImageView ivLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.ivDelete = ivDelete;
    this.ivEye = ivEye;
    this.ivLeft = ivLeft;
  }

  @NonNull
  public static LayoutInputFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInputFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputFileBinding>inflateInternal(inflater, R.layout.layout_input_file, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInputFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInputFileBinding>inflateInternal(inflater, R.layout.layout_input_file, null, false, component);
  }

  public static LayoutInputFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_input_file. The module mapper throws
    // IllegalArgumentException when the tag is not layout/layout_input_file_0.
    return (LayoutInputFileBinding)bind(component, view, R.layout.layout_input_file);
  }
}
