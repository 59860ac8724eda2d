/*
 * Abstract data binding for the group member list layout. It exposes the swipe RecyclerView and
 * the refresh container as public fields, keeps the list view model in mVm and provides static
 * inflate and bind factories. Each factory passes this layout's id to ViewDataBinding, whose
 * mapper builds the generated subclass; that subclass supplies the two views to the constructor
 * and implements setVm.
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
 * Binding base for message_activity_chat_group_user_list: the paged member grid.
 */
public abstract class MessageActivityChatGroupUserListBinding extends ViewDataBinding {
  /**
   * Bound list; the subclass gives it its grid layout manager, divider and adapter.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView messageRvUserList;

  /**
   * Held by id only; no binding expression in the subclass touches it.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout messageSmartRefresh;

  /**
   * Set only through the subclass's setVm; getVm returns it as stored, possibly null.
   */
  @Bindable
  protected com.welmelia.message.bridge.MessageChatGroupUserListViewModel mVm;

  /**
   * Both views arrive already found by the subclass's mapBindings call and are kept as final
   * fields.
   */
  protected MessageActivityChatGroupUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yanzhenjie.recyclerview.SwipeRecyclerView messageRvUserList,
      com.scwang.smart.refresh.layout.SmartRefreshLayout messageSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageRvUserList = messageRvUserList;
    this.messageSmartRefresh = messageSmartRefresh;
  }

  /**
   * Implemented by the subclass, which stores the vm, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable com.welmelia.message.bridge.MessageChatGroupUserListViewModel vm);

  @Nullable
  public com.welmelia.message.bridge.MessageChatGroupUserListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MessageActivityChatGroupUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityChatGroupUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with false, root only provides layout
    // params.
    return ViewDataBinding.<MessageActivityChatGroupUserListBinding>inflateInternal(inflater, R.layout.message_activity_chat_group_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityChatGroupUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityChatGroupUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<MessageActivityChatGroupUserListBinding>inflateInternal(inflater, R.layout.message_activity_chat_group_user_list, null, false, component);
  }

  public static MessageActivityChatGroupUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityChatGroupUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (MessageActivityChatGroupUserListBinding)bind(component, view, R.layout.message_activity_chat_group_user_list);
  }
}
