/*
 * Abstract data-binding class for the circle_activity_topic_detail layout, exposing nine of its
 * views as final fields and holding the CircleTopicDetailViewModel variable. The inflate overloads
 * inflate the layout and create the binding in one step, while bind wraps an already inflated
 * view; each path goes through ViewDataBinding with the default binding component unless one is
 * given. A concrete subclass must supply the constructor arguments and implement setVm.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welmelia.circle.R;
import com.welmelia.circle.bridge.CircleTopicDetailViewModel;
import com.welmelia.circle.widget.CommonEditText;
import com.welmelia.circle.widget.CommonExpandableListView;

public abstract class CircleActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout circleClBottomComment;

  @NonNull
  public final AppCompatImageView circleCommonUserHeader;

  @NonNull
  public final CommonEditText circleEtCommentContent;

  @NonNull
  public final CommonExpandableListView circleExpandView;

  @NonNull
  public final LinearLayoutCompat circleLlCommonEmpty;

  @NonNull
  public final TextView circleTvDetailCommon;

  @NonNull
  public final TextView circleTvDetailForward;

  @NonNull
  public final TextView circleTvDetailLike;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @Bindable
  protected CircleTopicDetailViewModel mVm;

  protected CircleActivityTopicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout circleClBottomComment,
      AppCompatImageView circleCommonUserHeader, CommonEditText circleEtCommentContent,
      CommonExpandableListView circleExpandView, LinearLayoutCompat circleLlCommonEmpty,
      TextView circleTvDetailCommon, TextView circleTvDetailForward, TextView circleTvDetailLike,
      AppBarLayout homeAppBarLayout) {
    // _localFieldCount sets how many observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleClBottomComment = circleClBottomComment;
    this.circleCommonUserHeader = circleCommonUserHeader;
    this.circleEtCommentContent = circleEtCommentContent;
    this.circleExpandView = circleExpandView;
    this.circleLlCommonEmpty = circleLlCommonEmpty;
    this.circleTvDetailCommon = circleTvDetailCommon;
    this.circleTvDetailForward = circleTvDetailForward;
    this.circleTvDetailLike = circleTvDetailLike;
    this.homeAppBarLayout = homeAppBarLayout;
  }

  /**
   * Abstract: storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setVm(@Nullable CircleTopicDetailViewModel vm);

  @Nullable
  public CircleTopicDetailViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static CircleActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app sets
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates circle_activity_topic_detail; when attachToRoot is true the new tree is added to
    // root.
    return ViewDataBinding.<CircleActivityTopicDetailBinding>inflateInternal(inflater, R.layout.circle_activity_topic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CircleActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root view itself.
    return ViewDataBinding.<CircleActivityTopicDetailBinding>inflateInternal(inflater, R.layout.circle_activity_topic_detail, null, false, component);
  }

  public static CircleActivityTopicDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleActivityTopicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to circle_activity_topic_detail.
    return (CircleActivityTopicDetailBinding)bind(component, view, R.layout.circle_activity_topic_detail);
  }
}
