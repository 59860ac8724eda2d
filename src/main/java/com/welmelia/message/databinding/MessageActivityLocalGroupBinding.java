/*
 * Holds typed references to five views of the message_activity_local_group layout: a
 * SwipeRecyclerView, a Toolbar, a back image, a SmartRefreshLayout and a large title TextView. It
 * also keeps the bound MessageLocalGroupViewModel in mVm. Every static factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. setVm is abstract, so the
 * subclass keeps mVm and schedules the rebind that wires the list and the back button.
 */
package com.welmelia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.message.R;
import com.welmelia.message.bridge.MessageLocalGroupViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class MessageActivityLocalGroupBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView circleRecyclerView;

  @NonNull
  public final Toolbar messageBarGroupChat;

  @NonNull
  public final AppCompatImageView messageIvBack;

  @NonNull
  public final SmartRefreshLayout messageSmartRefresh;

  @NonNull
  public final TextView messageTvLargeTitle;

  /**
   * Holds the last model passed to setVm and is null until then. getVm returns it as is.
   */
  @Bindable
  protected MessageLocalGroupViewModel mVm;

  protected MessageActivityLocalGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView circleRecyclerView, Toolbar messageBarGroupChat,
      AppCompatImageView messageIvBack, SmartRefreshLayout messageSmartRefresh,
      TextView messageTvLargeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleRecyclerView = circleRecyclerView;
    this.messageBarGroupChat = messageBarGroupChat;
    this.messageIvBack = messageIvBack;
    this.messageSmartRefresh = messageSmartRefresh;
    this.messageTvLargeTitle = messageTvLargeTitle;
  }

  public abstract void setVm(@Nullable MessageLocalGroupViewModel vm);

  @Nullable
  public MessageLocalGroupViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MessageActivityLocalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When root is null the inflated view has no parent
    // whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityLocalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageActivityLocalGroupBinding>inflateInternal(inflater, R.layout.message_activity_local_group, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityLocalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityLocalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<MessageActivityLocalGroupBinding>inflateInternal(inflater, R.layout.message_activity_local_group, null, false, component);
  }

  public static MessageActivityLocalGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityLocalGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a message_activity_local_group layout, because the binding is
    // resolved by that layout id.
    return (MessageActivityLocalGroupBinding)bind(component, view, R.layout.message_activity_local_group);
  }
}
