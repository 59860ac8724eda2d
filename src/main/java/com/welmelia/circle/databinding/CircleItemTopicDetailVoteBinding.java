/*
 * Gives typed access to the views of one vote-option row and holds the VoteDetailResponse shown in
 * them. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.circle_item_topic_detail_vote, which returns the concrete subclass. In that subclass,
 * setVm stores the model and schedules a rebind that writes its values into the three exposed
 * views and into private ones.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;
import com.welmelia.common.model.response.VoteDetailResponse;

public abstract class CircleItemTopicDetailVoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView circleCbTopicDetailVote;

  @NonNull
  public final AppCompatImageView circleIvVoteImage;

  @NonNull
  public final ProgressBar circleTopicDetailVoeteProgressBar;

  /**
   * Last model passed to setVm; it is null until one is set, and getVm returns it as stored.
   */
  @Bindable
  protected VoteDetailResponse mVm;

  /**
   * Only subclasses call this; _localFieldCount goes straight to ViewDataBinding, and the three
   * views are kept as fixed public references.
   */
  protected CircleItemTopicDetailVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView circleCbTopicDetailVote, AppCompatImageView circleIvVoteImage,
      ProgressBar circleTopicDetailVoeteProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleCbTopicDetailVote = circleCbTopicDetailVote;
    this.circleIvVoteImage = circleIvVoteImage;
    this.circleTopicDetailVoeteProgressBar = circleTopicDetailVoeteProgressBar;
  }

  public abstract void setVm(@Nullable VoteDetailResponse vm);

  @Nullable
  public VoteDetailResponse getVm() {
    return mVm;
  }

  @NonNull
  public static CircleItemTopicDetailVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemTopicDetailVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the inflated view as a child only when attachToRoot
    // is true.
    return ViewDataBinding.<CircleItemTopicDetailVoteBinding>inflateInternal(inflater, R.layout.circle_item_topic_detail_vote, root, attachToRoot, component);
  }

  @NonNull
  public static CircleItemTopicDetailVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemTopicDetailVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no container layout params, and the caller must attach it
    // later.
    return ViewDataBinding.<CircleItemTopicDetailVoteBinding>inflateInternal(inflater, R.layout.circle_item_topic_detail_vote, null, false, component);
  }

  @NonNull
  public static CircleItemTopicDetailVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemTopicDetailVoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a circle_item_topic_detail_vote layout; the cast assumes the
    // binding found for that view is of this type.
    return (CircleItemTopicDetailVoteBinding)bind(component, view, R.layout.circle_item_topic_detail_vote);
  }
}
