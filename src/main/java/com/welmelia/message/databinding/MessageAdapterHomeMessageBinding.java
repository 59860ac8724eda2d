/*
 * Declares the views and the data variable of the message_adapter_home_message layout, plus static
 * factories that inflate or bind that layout. Each factory passes
 * R.layout.message_adapter_home_message to the data binding library, which builds the concrete
 * binding. setData is left abstract so the generated subclass can flag the data path and ask for a
 * rebind.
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
 * Binding base for message_adapter_home_message: one notice kind (icon, unread badge, name).
 */
public abstract class MessageAdapterHomeMessageBinding extends ViewDataBinding {
  /**
   * Filled in by the subclass constructor from the mapped bindings array; the views are final and
   * never null once built.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView messageIvNotice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageTvNoticeCount;

  @NonNull
  public final android.widget.TextView messageTvNoticeName;

  @Bindable
  protected com.welmelia.common.model.response.NoticeResponse mData;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 0 because the notice object is not observed.
   */
  protected MessageAdapterHomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView messageIvNotice,
      androidx.appcompat.widget.AppCompatTextView messageTvNoticeCount,
      android.widget.TextView messageTvNoticeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageIvNotice = messageIvNotice;
    this.messageTvNoticeCount = messageTvNoticeCount;
    this.messageTvNoticeName = messageTvNoticeName;
  }

  /**
   * Implementations store the value and request a rebind rather than writing the views at once.
   */
  public abstract void setData(@Nullable com.welmelia.common.model.response.NoticeResponse data);

  @Nullable
  public com.welmelia.common.model.response.NoticeResponse getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static MessageAdapterHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageAdapterHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<MessageAdapterHomeMessageBinding>inflateInternal(inflater, R.layout.message_adapter_home_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot()
   * itself.
   */
  @NonNull
  public static MessageAdapterHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageAdapterHomeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageAdapterHomeMessageBinding>inflateInternal(inflater, R.layout.message_adapter_home_message, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static MessageAdapterHomeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageAdapterHomeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from message_adapter_home_message, since the library picks
    // the binding class from the layout id given.
    return (MessageAdapterHomeMessageBinding)bind(component, view, R.layout.message_adapter_home_message);
  }
}
