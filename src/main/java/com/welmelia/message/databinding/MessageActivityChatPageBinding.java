/*
 * Abstract data binding for the chat page layout. It exposes the container FrameLayout and the
 * group notice TextView as public fields, holds the ChatPageViewModel in mVm and provides static
 * factories that inflate the layout or wrap a view already inflated from it. The factories hand
 * this layout's id to ViewDataBinding, whose mapper creates the generated subclass; that subclass
 * passes in the two views and implements setVm.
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
 * Binding base for message_activity_chat_page: the group notice banner and the container of the
 * conversation fragment.
 */
public abstract class MessageActivityChatPageBinding extends ViewDataBinding {
  /**
   * Public and final, so code outside the binding reaches the container without a findViewById
   * lookup.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Notice banner text view, handed in by the subclass like the container.
   */
  @NonNull
  public final android.widget.TextView messageTvGroupNotice;

  /**
   * Set only through the subclass's setVm; getVm returns it as stored, possibly null.
   */
  @Bindable
  protected com.welmelia.message.bridge.ChatPageViewModel mVm;

  /**
   * The subclass passes views found through mapBindings; _localFieldCount tells ViewDataBinding
   * how many observables to track.
   */
  protected MessageActivityChatPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      android.widget.TextView messageTvGroupNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.messageTvGroupNotice = messageTvGroupNotice;
  }

  /**
   * Implemented by the subclass, which stores the vm and schedules a rebind.
   */
  public abstract void setVm(@Nullable com.welmelia.message.bridge.ChatPageViewModel vm);

  @Nullable
  public com.welmelia.message.bridge.ChatPageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MessageActivityChatPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityChatPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false root only
    // supplies layout params.
    return ViewDataBinding.<MessageActivityChatPageBinding>inflateInternal(inflater, R.layout.message_activity_chat_page, root, attachToRoot, component);
  }

  @NonNull
  public static MessageActivityChatPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageActivityChatPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<MessageActivityChatPageBinding>inflateInternal(inflater, R.layout.message_activity_chat_page, null, false, component);
  }

  public static MessageActivityChatPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageActivityChatPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (MessageActivityChatPageBinding)bind(component, view, R.layout.message_activity_chat_page);
  }
}
