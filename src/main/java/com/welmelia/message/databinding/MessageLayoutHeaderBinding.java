/*
 * Holds the tip bar, the recycler and the open-notify text of message_layout_header, plus the
 * nullable Boolean showViews that the subclass turns into the bar's visibility. Inflate and bind
 * overloads all reach inflateInternal or bind with R.layout.message_layout_header. The overloads
 * without a component use DataBindingUtil's default one. The subclass passes the views through the
 * constructor and implements setShowViews, which stores into mShowViews for getShowViews.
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
 * Binding base for message_layout_header: the notification tip bar (shown through showViews) and
 * the row of notice kinds.
 */
public abstract class MessageLayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout messageLlNotifyTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messageRvHome;

  @NonNull
  public final android.widget.TextView messageTvOpenNotify;

  /**
   * A boxed Boolean, so it can be null, which the subclass reads as false. It stays null until
   * setShowViews is called.
   */
  @Bindable
  protected Boolean mShowViews;

  /**
   * The views come already found in the inflated tree; the fields are final from then on.
   */
  protected MessageLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout messageLlNotifyTips,
      androidx.recyclerview.widget.RecyclerView messageRvHome,
      android.widget.TextView messageTvOpenNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLlNotifyTips = messageLlNotifyTips;
    this.messageRvHome = messageRvHome;
    this.messageTvOpenNotify = messageTvOpenNotify;
  }

  public abstract void setShowViews(@Nullable Boolean showViews);

  @Nullable
  public Boolean getShowViews() {
    return mShowViews;
  }

  @NonNull
  public static MessageLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageLayoutHeaderBinding>inflateInternal(inflater, R.layout.message_layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static MessageLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root stays detached and has no parent layout params.
    return ViewDataBinding.<MessageLayoutHeaderBinding>inflateInternal(inflater, R.layout.message_layout_header, null, false, component);
  }

  public static MessageLayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageLayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view of message_layout_header, since the layout id chooses the binding.
    return (MessageLayoutHeaderBinding)bind(component, view, R.layout.message_layout_header);
  }
}
