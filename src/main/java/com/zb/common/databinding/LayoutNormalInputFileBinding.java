/*
 * Gives typed access to the layout_normal_input_file layout: the root row, exposed as
 * normalParent, holds a left label, an editable content field and a right text. Static inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout id, and bind overloads reach
 * ViewDataBinding.bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The four final fields are set once by a subclass through
 * the protected constructor. Because normalParent is the root view, changing it affects the entire
 * row.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.common.R;

/**
 * Binding for layout_normal_input_file: the root row holds label, input and right text.
 */
public abstract class LayoutNormalInputFileBinding extends ViewDataBinding {
  /**
   * The only editable view in this binding; the other three fields are a container and two plain
   * TextViews.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout normalParent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * The order is input, parent, left, right. This differs from the visual order, so a subclass
   * must follow this signature.
   */
  protected LayoutNormalInputFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      LinearLayout normalParent,
      TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.normalParent = normalParent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static LayoutNormalInputFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNormalInputFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNormalInputFileBinding>inflateInternal(inflater, R.layout.layout_normal_input_file, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNormalInputFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNormalInputFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the returned row has no container until the caller adds it.
    return ViewDataBinding.<LayoutNormalInputFileBinding>inflateInternal(inflater, R.layout.layout_normal_input_file, null, false, component);
  }

  public static LayoutNormalInputFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNormalInputFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_normal_input_file.
    return (LayoutNormalInputFileBinding)bind(component, view, R.layout.layout_normal_input_file);
  }
}
