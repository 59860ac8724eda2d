/*
 * Abstract binding for the topic search row. It exposes the picture grid view and holds the topic
 * data and search key, which the subclass setters fill. Its factory methods inflate or bind the
 * home_item_search_topic layout. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, and those call ViewDataBinding to create the binding.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.R;

/**
 * Binding for a topic search result: highlighted title and content, pictures and time.
 */
public abstract class HomeItemSearchTopicBinding extends ViewDataBinding {
  /**
   * The only view given a field here. The text views are reached only by the subclass.
   */
  @NonNull
  public final com.welmelia.common.widget.circle.MultiImageView homeRvTopicPicture;

  /**
   * Written only by the subclass setData, which also marks it dirty. getData returns the last
   * value set, or null before any set.
   */
  @Bindable
  protected com.welmelia.common.model.response.SearchTopicResponse mData;

  @Bindable
  protected java.lang.String mKey;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected HomeItemSearchTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welmelia.common.widget.circle.MultiImageView homeRvTopicPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRvTopicPicture = homeRvTopicPicture;
  }

  public abstract void setData(@Nullable com.welmelia.common.model.response.SearchTopicResponse data);

  @Nullable
  public com.welmelia.common.model.response.SearchTopicResponse getData() {
    return mData;
  }

  public abstract void setKey(@Nullable java.lang.String key);

  @Nullable
  public java.lang.String getKey() {
    return mKey;
  }

  @NonNull
  public static HomeItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<HomeItemSearchTopicBinding>inflateInternal(inflater, R.layout.home_item_search_topic, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the new view has no parent, and layout parameters from a
    // parent are not applied to it.
    return ViewDataBinding.<HomeItemSearchTopicBinding>inflateInternal(inflater, R.layout.home_item_search_topic, null, false, component);
  }

  @NonNull
  public static HomeItemSearchTopicBinding bind(@NonNull View view) {
    // The view must be the root of a home_item_search_topic layout, or the cast in the overload
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from home_item_search_topic for the cast to hold.
    return (HomeItemSearchTopicBinding)bind(component, view, R.layout.home_item_search_topic);
  }
}
