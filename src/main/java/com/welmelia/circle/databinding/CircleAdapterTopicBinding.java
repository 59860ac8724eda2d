/*
 * Declares typed handles to the views of the circle_adapter_topic layout and two bindable
 * variables, and supplies static factories that inflate or bind that layout. A caller gets an
 * instance from inflate or bind, then passes a TopicChildResponse to setData and, if it wants, a
 * CommonImageAdapter to setImageAdapter. The concrete subclass implements those setters and copies
 * the values into the views on its next rebind. The getters return only what the last setter
 * stored, and they return null before any setter has run.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.circle.R;
import com.welmelia.common.adapter.CommonImageAdapter;
import com.welmelia.common.model.response.TopicChildResponse;
import com.welmelia.common.widget.MediumBoldTextView;
import com.welmelia.common.widget.circle.MultiImageView;

/**
 * Each final view field is filled once by the constructor and is not reassigned afterwards, so
 * holders can cache it.
 */
public abstract class CircleAdapterTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView circleIvForward;

  @NonNull
  public final AppCompatImageView circleIvTopicTag;

  @NonNull
  public final AppCompatImageView circleIvUser;

  @NonNull
  public final LinearLayoutCompat circleLlTopicClassification;

  @NonNull
  public final MultiImageView circleMultiViewTopicPicture;

  @NonNull
  public final RecyclerView circleRvTopicComment;

  @NonNull
  public final TextView circleTvAttention;

  /**
   * Shows the review count string from the bound data.
   */
  @NonNull
  public final TextView circleTvCommont;

  @NonNull
  public final TextView circleTvLike;

  /**
   * Shows the nickname from the bound data.
   */
  @NonNull
  public final MediumBoldTextView circleTvNickName;

  @NonNull
  public final TextView circleTvTopicContent;

  @NonNull
  public final TextView circleTvTopicCreateTime;

  /**
   * Shows the topic name from the bound data, not a rent value.
   */
  @NonNull
  public final TextView circleTvTransferRent;

  /**
   * Stored by setImageAdapter and returned by getImageAdapter. No view binding reads it, so
   * changing it does not redraw the row.
   */
  @Bindable
  protected CommonImageAdapter mImageAdapter;

  /**
   * Source of every text, image and included vote binding in the row. When it is null, the next
   * rebind passes empty strings and zero counts to the views.
   */
  @Bindable
  protected TopicChildResponse mData;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount tells the base
   * class how many observable fields to track, and the subclass passes 0.
   */
  protected CircleAdapterTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView circleIvForward, AppCompatImageView circleIvTopicTag,
      AppCompatImageView circleIvUser, LinearLayoutCompat circleLlTopicClassification,
      MultiImageView circleMultiViewTopicPicture, RecyclerView circleRvTopicComment,
      TextView circleTvAttention, TextView circleTvCommont, TextView circleTvLike,
      MediumBoldTextView circleTvNickName, TextView circleTvTopicContent,
      TextView circleTvTopicCreateTime, TextView circleTvTransferRent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvForward = circleIvForward;
    this.circleIvTopicTag = circleIvTopicTag;
    this.circleIvUser = circleIvUser;
    this.circleLlTopicClassification = circleLlTopicClassification;
    this.circleMultiViewTopicPicture = circleMultiViewTopicPicture;
    this.circleRvTopicComment = circleRvTopicComment;
    this.circleTvAttention = circleTvAttention;
    this.circleTvCommont = circleTvCommont;
    this.circleTvLike = circleTvLike;
    this.circleTvNickName = circleTvNickName;
    this.circleTvTopicContent = circleTvTopicContent;
    this.circleTvTopicCreateTime = circleTvTopicCreateTime;
    this.circleTvTransferRent = circleTvTransferRent;
  }

  /**
   * The subclass stores the adapter in mImageAdapter.
   */
  public abstract void setImageAdapter(@Nullable CommonImageAdapter imageAdapter);

  @Nullable
  public CommonImageAdapter getImageAdapter() {
    return mImageAdapter;
  }

  /**
   * The subclass stores the value in mData, marks it dirty and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setData(@Nullable TopicChildResponse data);

  @Nullable
  public TopicChildResponse getData() {
    return mData;
  }

  /**
   * Same as the four-argument form, but uses the app-wide default binding component.
   */
  @NonNull
  public static CircleAdapterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.circle_adapter_topic. When root is given and attachToRoot is
   * false, the row gets layout params from root but is not added to it, which is how RecyclerView
   * rows must be created.
   */
  @NonNull
  @Deprecated
  public static CircleAdapterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleAdapterTopicBinding>inflateInternal(inflater, R.layout.circle_adapter_topic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params.
   */
  @NonNull
  public static CircleAdapterTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned view is detached.
   */
  @NonNull
  @Deprecated
  public static CircleAdapterTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleAdapterTopicBinding>inflateInternal(inflater, R.layout.circle_adapter_topic, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  @NonNull
  public static CircleAdapterTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleAdapterTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from circle_adapter_topic.
    return (CircleAdapterTopicBinding)bind(component, view, R.layout.circle_adapter_topic);
  }
}
