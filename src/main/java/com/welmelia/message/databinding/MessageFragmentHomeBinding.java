/*
 * Declares the container view and the vm variable of the message_fragment_home layout, along with
 * static factories that inflate or bind that layout through the data binding library. setVm is
 * abstract so the generated subclass can mark its dirty bit and ask for a rebind.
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
 * Binding base for message_fragment_home: the container that holds the conversation list.
 */
public abstract class MessageFragmentHomeBinding extends ViewDataBinding {
  /**
   * The FragmentContainerView that the subclass hands to BindConversation together with the view
   * model's data.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView container;

  @Bindable
  protected com.welmelia.message.bridge.MessageHomeViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the implementation
   * uses 2.
   */
  protected MessageFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implementations store the view model and request a rebind instead of writing to the container
   * directly.
   */
  public abstract void setVm(@Nullable com.welmelia.message.bridge.MessageHomeViewModel vm);

  @Nullable
  public com.welmelia.message.bridge.MessageHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MessageFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and lets attachToRoot decide whether the
    // view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentHomeBinding>inflateInternal(inflater, R.layout.message_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot().
    return ViewDataBinding.<MessageFragmentHomeBinding>inflateInternal(inflater, R.layout.message_fragment_home, null, false, component);
  }

  public static MessageFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from message_fragment_home, since the
    // binding class is picked by layout id.
    return (MessageFragmentHomeBinding)bind(component, view, R.layout.message_fragment_home);
  }
}
