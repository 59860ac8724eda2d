/*
 * Holds the three views and the member variable of the message_item_group_chat_user layout, and
 * builds the binding by inflating that layout or by binding an existing view of it. Each inflate
 * and bind overload funnels into ViewDataBinding's inflateInternal or bind with
 * R.layout.message_item_group_chat_user. The overloads that take no component use
 * DataBindingUtil's default. The subclass supplies the views through the constructor and
 * implements setData, which fills mData for getData.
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
 * Binding base for message_item_group_chat_user: one member (portrait, delete mark, name).
 */
public abstract class MessageItemGroupChatUserBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView messageIvUserDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView messageIvUserHeader;

  @NonNull
  public final android.widget.TextView messageTvUserName;

  @Bindable
  protected com.welmelia.common.model.response.ChatGroupUserResponse mData;

  /**
   * Views arrive already found in the inflated tree. The two image views share a type, so their
   * order here decides which one is the delete mark and which is the portrait.
   */
  protected MessageItemGroupChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView messageIvUserDelete,
      androidx.appcompat.widget.AppCompatImageView messageIvUserHeader,
      android.widget.TextView messageTvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageIvUserDelete = messageIvUserDelete;
    this.messageIvUserHeader = messageIvUserHeader;
    this.messageTvUserName = messageTvUserName;
  }

  public abstract void setData(@Nullable com.welmelia.common.model.response.ChatGroupUserResponse data);

  @Nullable
  public com.welmelia.common.model.response.ChatGroupUserResponse getData() {
    return mData;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static MessageItemGroupChatUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemGroupChatUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageItemGroupChatUserBinding>inflateInternal(inflater, R.layout.message_item_group_chat_user, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemGroupChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageItemGroupChatUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<MessageItemGroupChatUserBinding>inflateInternal(inflater, R.layout.message_item_group_chat_user, null, false, component);
  }

  public static MessageItemGroupChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageItemGroupChatUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from message_item_group_chat_user, because the layout id
    // chooses the binding that is built.
    return (MessageItemGroupChatUserBinding)bind(component, view, R.layout.message_item_group_chat_user);
  }
}
