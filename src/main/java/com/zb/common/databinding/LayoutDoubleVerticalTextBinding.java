/*
 * Gives typed access to the layout_double_vertical_text layout, whose root column is itself
 * exposed as llParent alongside the top and bottom text views. Static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass sets all three final fields once through the
 * protected constructor. Because llParent is the root, changing its properties changes the whole
 * layout.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.common.R;

/**
 * Binding for layout_double_vertical_text: the root column holds the top and bottom text.
 */
public abstract class LayoutDoubleVerticalTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTop;

  /**
   * The order is parent, bottom, top. The bottom view comes before the top view here, so a
   * subclass must follow the signature and not the visual order.
   */
  protected LayoutDoubleVerticalTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent,
      TextView tvBottom,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @NonNull
  public static LayoutDoubleVerticalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated column is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDoubleVerticalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDoubleVerticalTextBinding>inflateInternal(inflater, R.layout.layout_double_vertical_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDoubleVerticalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDoubleVerticalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned column must be added to a container by the caller.
    return ViewDataBinding.<LayoutDoubleVerticalTextBinding>inflateInternal(inflater, R.layout.layout_double_vertical_text, null, false, component);
  }

  public static LayoutDoubleVerticalTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed to ViewDataBinding.bind unchanged and may be null.
   */
  @Deprecated
  public static LayoutDoubleVerticalTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_double_vertical_text.
    return (LayoutDoubleVerticalTextBinding)bind(component, view, R.layout.layout_double_vertical_text);
  }
}
