/*
 * Holds typed references to the editable text field and the title view of the
 * message_activity_editor_chat_group_info layout, plus the bound
 * MessageEditorChatGroupInfoViewModel in mVm. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() instead. setVm is abstract, so a
 * subclass stores the model and schedules the rebind.
 */
package com.welmelia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.message.R;
import com.welmelia.message.bridge.MessageEditorChatGroupInfoViewModel;

public abstract class MessageActivityEditorChatGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText messageEtGroupInfo;

  @NonNull
  public final TextView messageTvEditorTitle;

  @Bindable
  protected MessageEditorChatGroupInfoViewModel mVm;

  protected MessageActivityEditorChatGroupInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText messageEtGroupInfo, TextView messageTvEditorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageEtGroupInfo = messageEtGroupInfo;
    this.messageTvEditorTitle = messageTvEditorTitle;
  }

  public abstract void setVm(@Nullable MessageEditorChatGroupInfoViewModel vm);

  @Nullable
  public MessageEditorChatGroupInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MessageActivityEditorChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through. When root is null, LayoutInflater ignores it and
    // the root view is left without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityEditorChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageActivityEditorChatGroupInfoBinding>inflateInternal(inflater, R.layout.message_activity_editor_chat_group_info, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityEditorChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityEditorChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the root unattached and without parent layout
    // params, so the caller must add it somewhere itself.
    return ViewDataBinding.<MessageActivityEditorChatGroupInfoBinding>inflateInternal(inflater, R.layout.message_activity_editor_chat_group_info, null, false, component);
  }

  public static MessageActivityEditorChatGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityEditorChatGroupInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a message_activity_editor_chat_group_info layout, because the
    // binding is resolved by that layout id.
    return (MessageActivityEditorChatGroupInfoBinding)bind(component, view, R.layout.message_activity_editor_chat_group_info);
  }
}
