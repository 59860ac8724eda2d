/*
 * Declares the typed handle for a vote option row that carries a picture. It exposes the edit
 * field, the picture view and the delete icon as public fields for callers. A VoteItemBean passed
 * to setItem is kept in mItem. The subclass derives the title, the text, the icon visibility and
 * the image source from it. Factories without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated overloads, which inflate
 * pub_item_text_and_image or bind an existing root.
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
 * Binding of pub_item_text_and_image, a vote option with a picture: as the text-only row, plus the picture (the local compressed file, else the uploaded url, else the placeholder).
 */
public abstract class PubItemTextAndImageBinding extends ViewDataBinding {
  /**
   * This field is written from item.value only; nothing typed here is copied back into the bean by
   * this binding.
   */
  @NonNull
  public final AppCompatEditText pubEtVoteContent;

  /**
   * The picture's source is chosen anew on each binding pass from the bean.
   */
  @NonNull
  public final AppCompatImageView pubIvItemThem;

  /**
   * Only the icon's visibility is bound; no click handler is set on it here.
   */
  @NonNull
  public final AppCompatImageView pubIvVoteItemDelete;


  @Bindable
  protected VoteItemBean mItem;

  /**
   * The parameter order is edit field, picture, delete icon, which differs from the index order of
   * the mapped array the subclass passes in.
   */
  protected PubItemTextAndImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText pubEtVoteContent, AppCompatImageView pubIvItemThem, AppCompatImageView pubIvVoteItemDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pubEtVoteContent = pubEtVoteContent;
    this.pubIvItemThem = pubIvItemThem;
    this.pubIvVoteItemDelete = pubIvVoteItemDelete;
  }

  public abstract void setItem(@Nullable VoteItemBean item);

  @Nullable
  public VoteItemBean getItem() {
    // Null until setItem is called, and again after setItem(null).
    return mItem;
  }

  @NonNull
  public static PubItemTextAndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubItemTextAndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<PubItemTextAndImageBinding>inflateInternal(inflater, R.layout.pub_item_text_and_image, root, attachToRoot, component);
  }

  @NonNull
  public static PubItemTextAndImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubItemTextAndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is created detached.
    return ViewDataBinding.<PubItemTextAndImageBinding>inflateInternal(inflater, R.layout.pub_item_text_and_image, null, false, component);
  }

  public static PubItemTextAndImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PubItemTextAndImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pub_item_text_and_image inflation.
    return (PubItemTextAndImageBinding)bind(component, view, R.layout.pub_item_text_and_image);
  }
}
