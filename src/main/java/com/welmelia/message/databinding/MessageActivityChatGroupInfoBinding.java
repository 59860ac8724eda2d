/*
 * Typed handle on the message_activity_chat_group_info layout. It exposes the layout's text views,
 * switches, list and plain views as fields and carries a MessageChatGroupInfoViewModel as its
 * bindable vm property. Callers either inflate the layout through the static inflate methods or
 * wrap an already inflated root with bind. Both routes go through the data binding library, which
 * picks the concrete subclass from this module's mapper by layout id and root tag. The subclass
 * implements setVm, and getVm reads back the stored field.
 */
package com.welmelia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.welmelia.message.R;
import com.welmelia.message.bridge.MessageChatGroupInfoViewModel;

public abstract class MessageActivityChatGroupInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so adding a view to the layout means
   * adding a field, a constructor parameter and an assignment together.
   */
  public final TextView messageCbMore;

  public final RecyclerView messageRvGroupChatUser;

  public final SwitchView messageSwitchMessageFree;

  public final SwitchView messageSwitchNoTalk;

  public final TextView messageTvCleanChatRecord;

  public final TextView messageTvDoNotDisturb;

  public final TextView messageTvExitGroupChat;

  public final TextView messageTvForbiddenWords;

  public final TextView messageTvGroupChatDes;

  public final TextView messageTvGroupChatName;

  public final TextView messageTvGroupChatNotify;

  public final TextView messageTvGroupNotifyTitle;

  public final View messageViewCleanRecordHistory;

  public final View messageViewDoNotDisturb;

  public final View messageViewForbiddenWords;

  public final View messageViewGroupChatName;

  public final View messageViewNotify;

  public final View messageViewUser;

  /**
   * Backing field for vm; it is protected so the subclass's setVm can store into it, and it stays
   * null until setVm is called.
   */
  @Bindable
  protected MessageChatGroupInfoViewModel mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the view arguments are stored exactly as given.
   */
  protected MessageActivityChatGroupInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageCbMore, RecyclerView messageRvGroupChatUser,
      SwitchView messageSwitchMessageFree, SwitchView messageSwitchNoTalk,
      TextView messageTvCleanChatRecord, TextView messageTvDoNotDisturb,
      TextView messageTvExitGroupChat, TextView messageTvForbiddenWords,
      TextView messageTvGroupChatDes, TextView messageTvGroupChatName,
      TextView messageTvGroupChatNotify, TextView messageTvGroupNotifyTitle,
      View messageViewCleanRecordHistory, View messageViewDoNotDisturb,
      View messageViewForbiddenWords, View messageViewGroupChatName, View messageViewNotify,
      View messageViewUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageCbMore = messageCbMore;
    this.messageRvGroupChatUser = messageRvGroupChatUser;
    this.messageSwitchMessageFree = messageSwitchMessageFree;
    this.messageSwitchNoTalk = messageSwitchNoTalk;
    this.messageTvCleanChatRecord = messageTvCleanChatRecord;
    this.messageTvDoNotDisturb = messageTvDoNotDisturb;
    this.messageTvExitGroupChat = messageTvExitGroupChat;
    this.messageTvForbiddenWords = messageTvForbiddenWords;
    this.messageTvGroupChatDes = messageTvGroupChatDes;
    this.messageTvGroupChatName = messageTvGroupChatName;
    this.messageTvGroupChatNotify = messageTvGroupChatNotify;
    this.messageTvGroupNotifyTitle = messageTvGroupNotifyTitle;
    this.messageViewCleanRecordHistory = messageViewCleanRecordHistory;
    this.messageViewDoNotDisturb = messageViewDoNotDisturb;
    this.messageViewForbiddenWords = messageViewForbiddenWords;
    this.messageViewGroupChatName = messageViewGroupChatName;
    this.messageViewNotify = messageViewNotify;
    this.messageViewUser = messageViewUser;
  }

  public abstract void setVm(MessageChatGroupInfoViewModel vm);

  /**
   * Returns the stored model only and never creates one, so the result is null before setVm has
   * been called.
   */
  public MessageChatGroupInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MessageActivityChatGroupInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityChatGroupInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached and no parent
    // layout params are applied, so the caller must add it to a container itself.
    return ViewDataBinding.<MessageActivityChatGroupInfoBinding>inflateInternal(inflater, R.layout.message_activity_chat_group_info, null, false, component);
  }

  @NonNull
  public static MessageActivityChatGroupInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as the single-argument overload, but the root gets its layout params
    // from root and is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityChatGroupInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MessageActivityChatGroupInfoBinding>inflateInternal(inflater, R.layout.message_activity_chat_group_info, root, attachToRoot, component);
  }

  public static MessageActivityChatGroupInfoBinding bind(@NonNull View view) {
    // view must be the root inflated from this layout, not a child of it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityChatGroupInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through the data binding mappers, which for this layout reach
    // DataBinderMapperImpl.getDataBinder; a root whose tag is not
    // layout/message_activity_chat_group_info_0 throws IllegalArgumentException there.
    return (MessageActivityChatGroupInfoBinding)bind(component, view, R.layout.message_activity_chat_group_info);
  }
}
