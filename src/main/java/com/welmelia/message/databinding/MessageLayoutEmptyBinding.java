/*
 * Gives typed access to the single text view of the message_layout_empty layout, and builds the
 * binding by inflating that layout or by binding one of its views. Each overload ends in
 * inflateInternal or bind with R.layout.message_layout_empty, using DataBindingUtil's default
 * component when none is passed.
 */
package com.welmelia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.message.R;

/**
 * Binding base for message_layout_empty, the conversation list's empty view; it has no variables.
 */
public abstract class MessageLayoutEmptyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView messageTvEmpty;


  /**
   * The subclass hands over the text view it found in the inflated tree; the field is final from
   * then on.
   */
  protected MessageLayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView messageTvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTvEmpty = messageTvEmpty;
  }

  @NonNull
  public static MessageLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageLayoutEmptyBinding>inflateInternal(inflater, R.layout.message_layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static MessageLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<MessageLayoutEmptyBinding>inflateInternal(inflater, R.layout.message_layout_empty, null, false, component);
  }

  public static MessageLayoutEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageLayoutEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be from message_layout_empty, since the layout id selects the binding that is
    // built.
    return (MessageLayoutEmptyBinding)bind(component, view, R.layout.message_layout_empty);
  }
}
