/*
 * Holds direct references to the ten views of the topic vote section, among them a RecyclerView
 * and a JustifyTextView, along with the CircleTopicDetailViewModel shown in them. Each static
 * inflate or bind method hands R.layout.circle_layout_topic_detail_vote to ViewDataBinding and
 * casts the result to this type. The concrete binding returned implements setVm, which stores the
 * model for a later rebind. The constructor sets the view references once, and they are final.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.circle.R;
import com.welmelia.circle.bridge.CircleTopicDetailViewModel;
import com.welmelia.common.widget.JustifyTextView;

public abstract class CircleLayoutTopicDetailVoteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout circleClTopicDetailVote;

  @NonNull
  public final AppCompatImageView circleIvVoteSelector;

  @NonNull
  public final RecyclerView circleRvTopicDetail;

  @NonNull
  public final View circleTopicDetailViewLine;

  @NonNull
  public final TextView circleTopicDetailVoteLeftTime;

  @NonNull
  public final JustifyTextView circleTvVoteContent;

  @NonNull
  public final TextView circleTvVoteNumber;

  @NonNull
  public final TextView circleTvVoteSelector;

  @NonNull
  public final TextView circleTvVoteSelectorTitle;

  @NonNull
  public final View circleViewVoteNumber;

  /**
   * Null until setVm runs; getVm returns this field unchanged.
   */
  @Bindable
  protected CircleTopicDetailViewModel mVm;

  /**
   * Each view argument is stored in the final field of the same name, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected CircleLayoutTopicDetailVoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout circleClTopicDetailVote,
      AppCompatImageView circleIvVoteSelector, RecyclerView circleRvTopicDetail,
      View circleTopicDetailViewLine, TextView circleTopicDetailVoteLeftTime,
      JustifyTextView circleTvVoteContent, TextView circleTvVoteNumber,
      TextView circleTvVoteSelector, TextView circleTvVoteSelectorTitle, View circleViewVoteNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleClTopicDetailVote = circleClTopicDetailVote;
    this.circleIvVoteSelector = circleIvVoteSelector;
    this.circleRvTopicDetail = circleRvTopicDetail;
    this.circleTopicDetailViewLine = circleTopicDetailViewLine;
    this.circleTopicDetailVoteLeftTime = circleTopicDetailVoteLeftTime;
    this.circleTvVoteContent = circleTvVoteContent;
    this.circleTvVoteNumber = circleTvVoteNumber;
    this.circleTvVoteSelector = circleTvVoteSelector;
    this.circleTvVoteSelectorTitle = circleTvVoteSelectorTitle;
    this.circleViewVoteNumber = circleViewVoteNumber;
  }

  public abstract void setVm(@Nullable CircleTopicDetailViewModel vm);

  @Nullable
  public CircleTopicDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CircleLayoutTopicDetailVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleLayoutTopicDetailVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and becomes the parent only when attachToRoot is true; a null root
    // yields an unattached view.
    return ViewDataBinding.<CircleLayoutTopicDetailVoteBinding>inflateInternal(inflater, R.layout.circle_layout_topic_detail_vote, root, attachToRoot, component);
  }

  @NonNull
  public static CircleLayoutTopicDetailVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, routed through the component variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleLayoutTopicDetailVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<CircleLayoutTopicDetailVoteBinding>inflateInternal(inflater, R.layout.circle_layout_topic_detail_vote, null, false, component);
  }

  @NonNull
  public static CircleLayoutTopicDetailVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleLayoutTopicDetailVoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a circle_layout_topic_detail_vote layout; the cast assumes the
    // binding found for it is of this type.
    return (CircleLayoutTopicDetailVoteBinding)bind(component, view, R.layout.circle_layout_topic_detail_vote);
  }
}
