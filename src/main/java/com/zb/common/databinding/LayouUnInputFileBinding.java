/*
 * Gives typed access to the left label, the content text and the right label of the
 * layou_un_input_file layout. It exposes static factories that inflate the layout or bind to an
 * existing view of it. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads reach ViewDataBinding.bind. The view fields are final and set
 * once by a subclass through the protected constructor. The component-free overloads use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for layou_un_input_file: left label, content and right label.
 */
public abstract class LayouUnInputFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * The argument order is content, left, right, which is not the order the views appear in the
   * row. A subclass must follow this signature exactly.
   */
  protected LayouUnInputFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static LayouUnInputFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayouUnInputFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayouUnInputFileBinding>inflateInternal(inflater, R.layout.layou_un_input_file, root, attachToRoot, component);
  }

  @NonNull
  public static LayouUnInputFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayouUnInputFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated row carries no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<LayouUnInputFileBinding>inflateInternal(inflater, R.layout.layou_un_input_file, null, false, component);
  }

  public static LayouUnInputFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayouUnInputFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layou_un_input_file.
    return (LayouUnInputFileBinding)bind(component, view, R.layout.layou_un_input_file);
  }
}
