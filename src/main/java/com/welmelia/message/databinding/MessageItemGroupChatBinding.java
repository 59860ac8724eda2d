/*
 * Holds the views and the one variable of the message_item_group_chat layout, and builds the
 * binding either by inflating that layout or by binding a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.message_item_group_chat. The overloads without a component pass DataBindingUtil's
 * default one. The subclass fills the four final view fields through the protected constructor and
 * implements setData, which stores into mData, the field getData returns.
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
 * Binding base for message_item_group_chat: one group of the local group list.
 */
public abstract class MessageItemGroupChatBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView messageIvGroupChat;

  @NonNull
  public final android.widget.TextView messageTvGroupChatCount;

  @NonNull
  public final android.widget.TextView messageTvGroupChatName;

  @NonNull
  public final android.widget.TextView messageTvJoinGroupChat;

  @Bindable
  protected com.welmelia.common.model.response.GroupChatResponse mData;

  /**
   * The subclass passes views already found in the inflated tree, in this parameter order. Mixing
   * up two views of the same type would compile but bind the wrong text.
   */
  protected MessageItemGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView messageIvGroupChat,
      android.widget.TextView messageTvGroupChatCount,
      android.widget.TextView messageTvGroupChatName,
      android.widget.TextView messageTvJoinGroupChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageIvGroupChat = messageIvGroupChat;
    this.messageTvGroupChatCount = messageTvGroupChatCount;
    this.messageTvGroupChatName = messageTvGroupChatName;
    this.messageTvJoinGroupChat = messageTvJoinGroupChat;
  }

  public abstract void setData(@Nullable com.welmelia.common.model.response.GroupChatResponse data);

  @Nullable
  public com.welmelia.common.model.response.GroupChatResponse getData() {
    return mData;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the view is not added to
   * it.
   */
  @NonNull
  public static MessageItemGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemGroupChatBinding>inflateInternal(inflater, R.layout.message_item_group_chat, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and is never attached.
    return ViewDataBinding.<MessageItemGroupChatBinding>inflateInternal(inflater, R.layout.message_item_group_chat, null, false, component);
  }

  public static MessageItemGroupChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemGroupChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from message_item_group_chat, because the layout id picks which binding
    // is built for it.
    return (MessageItemGroupChatBinding)bind(component, view, R.layout.message_item_group_chat);
  }
}
