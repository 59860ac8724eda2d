/*
 * Declares the typed handle for a text-only vote option row and exposes its edit field and delete
 * icon as public fields for callers to use directly. A VoteItemBean passed to setItem is stored in
 * mItem. The subclass turns it into the title, the text and the icon's visibility. The inflate and
 * bind factories without a component argument fill in DataBindingUtil's default component and call
 * the deprecated overloads.
 */
package com.welmelia.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.product.R;
import com.welmelia.product.bean.VoteItemBean;

/**
 * Binding of pub_item_single_text, a text-only vote option: its title, its text and the delete icon (shown when item.visible is 1).
 */
public abstract class PubItemSingleTextBinding extends ViewDataBinding {
  /**
   * The binding only writes item.value into this field; nothing typed here flows back into the
   * bean through this binding.
   */
  @NonNull
  public final AppCompatEditText pubEtVoteContent;

  /**
   * Only the icon's visibility is bound; no click handler is set on it here.
   */
  @NonNull
  public final AppCompatImageView pubIvVoteItemDelete;


  @Bindable
  protected VoteItemBean mItem;

  /**
   * The subclass passes these views in already cast from its mapped array.
   */
  protected PubItemSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText pubEtVoteContent, AppCompatImageView pubIvVoteItemDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pubEtVoteContent = pubEtVoteContent;
    this.pubIvVoteItemDelete = pubIvVoteItemDelete;
  }

  public abstract void setItem(@Nullable VoteItemBean item);

  @Nullable
  public VoteItemBean getItem() {
    // Null until setItem is called, and again after setItem(null).
    return mItem;
  }

  @NonNull
  public static PubItemSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubItemSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<PubItemSingleTextBinding>inflateInternal(inflater, R.layout.pub_item_single_text, root, attachToRoot, component);
  }

  @NonNull
  public static PubItemSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubItemSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached.
    return ViewDataBinding.<PubItemSingleTextBinding>inflateInternal(inflater, R.layout.pub_item_single_text, null, false, component);
  }

  public static PubItemSingleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PubItemSingleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pub_item_single_text inflation.
    return (PubItemSingleTextBinding)bind(component, view, R.layout.pub_item_single_text);
  }
}
