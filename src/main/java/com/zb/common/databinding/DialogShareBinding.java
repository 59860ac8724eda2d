/*
 * Holds the three TextViews of the dialog_share layout, commonTvShareWx, commonTvShareFriend and
 * commonTvCancel. It supplies factories to inflate that layout or to bind a view already inflated
 * from it. Factories without a component use DataBindingUtil's default component and delegate to
 * the deprecated component-taking ones, which hand R.layout.dialog_share to ViewDataBinding.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.common.R;

/**
 * Binding for dialog_share: WeChat friend, moments and cancel.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonTvCancel;

  @NonNull
  public final TextView commonTvShareFriend;

  @NonNull
  public final TextView commonTvShareWx;

  /**
   * Parameters run commonTvCancel, commonTvShareFriend, commonTvShareWx. All are TextViews, so a
   * wrong order would compile but bind the wrong views.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commonTvCancel,
      TextView commonTvShareFriend,
      TextView commonTvShareWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTvCancel = commonTvCancel;
    this.commonTvShareFriend = commonTvShareFriend;
    this.commonTvShareWx = commonTvShareWx;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere yet.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_share.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
