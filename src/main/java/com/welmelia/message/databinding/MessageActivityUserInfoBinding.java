/*
 * Holds typed references to the message_activity_user_info views that callers use directly: two
 * ConstraintLayout rows, a SwitchView, three TextViews, an AppCompatImageView and two plain Views.
 * It also keeps the bound MessageUserInfoViewModel in mVm. The constructor only stores the views
 * handed to it, so the subclass that maps the layout decides which node fills each field. Every
 * inflate and bind overload reduces to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 * setVm is left abstract for that subclass.
 */
package com.welmelia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.ielse.view.SwitchView;

import com.welmelia.message.R;
import com.welmelia.message.bridge.MessageUserInfoViewModel;

public abstract class MessageActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout messageClDoNotDisturb;

  @NonNull
  public final ConstraintLayout messageClUserInfo;

  @NonNull
  public final SwitchView messageSwNotDisturb;

  @NonNull
  public final TextView messageTvCleanChatRecord;

  @NonNull
  public final TextView messageTvDeleteConnect;

  @NonNull
  public final AppCompatImageView messageTvUserHeader;

  @NonNull
  public final TextView messageTvUserName;

  /**
   * Typed only as View, so only View methods are available on messageViewInitiate and
   * messageViewVoiceChat without a cast.
   */
  @NonNull
  public final View messageViewInitiate;

  @NonNull
  public final View messageViewVoiceChat;

  /**
   * Set through the subclass's setVm. getVm returns null until that happens.
   */
  @Bindable
  protected MessageUserInfoViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observable slots the subclass can
   * register.
   */
  protected MessageActivityUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout messageClDoNotDisturb,
      ConstraintLayout messageClUserInfo, SwitchView messageSwNotDisturb,
      TextView messageTvCleanChatRecord, TextView messageTvDeleteConnect,
      AppCompatImageView messageTvUserHeader, TextView messageTvUserName,
      View messageViewInitiate, View messageViewVoiceChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageClDoNotDisturb = messageClDoNotDisturb;
    this.messageClUserInfo = messageClUserInfo;
    this.messageSwNotDisturb = messageSwNotDisturb;
    this.messageTvCleanChatRecord = messageTvCleanChatRecord;
    this.messageTvDeleteConnect = messageTvDeleteConnect;
    this.messageTvUserHeader = messageTvUserHeader;
    this.messageTvUserName = messageTvUserName;
    this.messageViewInitiate = messageViewInitiate;
    this.messageViewVoiceChat = messageViewVoiceChat;
  }

  public abstract void setVm(@Nullable MessageUserInfoViewModel vm);

  @Nullable
  public MessageUserInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MessageActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageActivityUserInfoBinding>inflateInternal(inflater, R.layout.message_activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root unattached, with no parent layout
    // params.
    return ViewDataBinding.<MessageActivityUserInfoBinding>inflateInternal(inflater, R.layout.message_activity_user_info, null, false, component);
  }

  public static MessageActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from message_activity_user_info, because bind resolves the binding by
    // that layout id.
    return (MessageActivityUserInfoBinding)bind(component, view, R.layout.message_activity_user_info);
  }
}
