/*
 * Abstract data-binding class for the circle_activity_detail_topic layout: it exposes fifteen
 * views as final fields and holds the CircleTopicDetailClassViewModel variable. The static inflate
 * overloads create the view tree and the binding together, while bind wraps a tree that already
 * exists; both go through ViewDataBinding with the default binding component unless one is passed.
 * CircleActivityDetailTopicBindingImpl supplies the constructor arguments and implements setVm,
 * which writes mVm and schedules a rebind.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welmelia.circle.R;
import com.welmelia.circle.bridge.CircleTopicDetailClassViewModel;

public abstract class CircleActivityDetailTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout circleAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout circleCollapsingLayout;

  @NonNull
  public final ConstraintLayout circleHeaderLayout;

  @NonNull
  public final AppCompatImageView circleIvTopicImage;

  @NonNull
  public final AppCompatImageView circleIvTopicTag;

  @NonNull
  public final RecyclerView circleRvUserHeader;

  @NonNull
  public final TextView circleToolbarTitle;

  @NonNull
  public final Toolbar circleTopicToolbar;

  @NonNull
  public final View circleTopicViewLine;

  @NonNull
  public final TextView circleTvJoinUserNumber;

  @NonNull
  public final TextView circleTvTopicDes;

  @NonNull
  public final TextView circleTvTopicTitle;

  @NonNull
  public final ViewPager2 circleViewPager;

  @NonNull
  public final View circleViewShadow;

  @NonNull
  public final FrameLayout viewpagerLinear;

  @Bindable
  protected CircleTopicDetailClassViewModel mVm;

  protected CircleActivityDetailTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout circleAppBarLayout,
      CollapsingToolbarLayout circleCollapsingLayout, ConstraintLayout circleHeaderLayout,
      AppCompatImageView circleIvTopicImage, AppCompatImageView circleIvTopicTag,
      RecyclerView circleRvUserHeader, TextView circleToolbarTitle, Toolbar circleTopicToolbar,
      View circleTopicViewLine, TextView circleTvJoinUserNumber, TextView circleTvTopicDes,
      TextView circleTvTopicTitle, ViewPager2 circleViewPager, View circleViewShadow,
      FrameLayout viewpagerLinear) {
    // _localFieldCount tells the base class how many observable fields to track; the Impl passes
    // 1, for the topicData LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleAppBarLayout = circleAppBarLayout;
    this.circleCollapsingLayout = circleCollapsingLayout;
    this.circleHeaderLayout = circleHeaderLayout;
    this.circleIvTopicImage = circleIvTopicImage;
    this.circleIvTopicTag = circleIvTopicTag;
    this.circleRvUserHeader = circleRvUserHeader;
    this.circleToolbarTitle = circleToolbarTitle;
    this.circleTopicToolbar = circleTopicToolbar;
    this.circleTopicViewLine = circleTopicViewLine;
    this.circleTvJoinUserNumber = circleTvJoinUserNumber;
    this.circleTvTopicDes = circleTvTopicDes;
    this.circleTvTopicTitle = circleTvTopicTitle;
    this.circleViewPager = circleViewPager;
    this.circleViewShadow = circleViewShadow;
    this.viewpagerLinear = viewpagerLinear;
  }

  /**
   * In the Impl, passing null makes the next rebind write null texts, a join count of 0 and a null
   * adapter.
   */
  public abstract void setVm(@Nullable CircleTopicDetailClassViewModel vm);

  @Nullable
  public CircleTopicDetailClassViewModel getVm() {
    // Returns the last value given to setVm without touching the views; null until setVm is
    // called.
    return mVm;
  }

  @NonNull
  public static CircleActivityDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleActivityDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; when
    // attachToRoot is false, root still supplies the new view's layout params.
    return ViewDataBinding.<CircleActivityDetailTopicBinding>inflateInternal(inflater, R.layout.circle_activity_detail_topic, root, attachToRoot, component);
  }

  @NonNull
  public static CircleActivityDetailTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleActivityDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params and is not attached, so the
    // caller must add it itself.
    return ViewDataBinding.<CircleActivityDetailTopicBinding>inflateInternal(inflater, R.layout.circle_activity_detail_topic, null, false, component);
  }

  public static CircleActivityDetailTopicBinding bind(@NonNull View view) {
    // Only for a view already inflated from circle_activity_detail_topic; the cast assumes its
    // binding belongs to that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleActivityDetailTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CircleActivityDetailTopicBinding)bind(component, view, R.layout.circle_activity_detail_topic);
  }
}
