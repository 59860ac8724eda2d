/*
 * Declares the bound views and view-model slot for the pub_actviity_pub_topic layout, leaving
 * setVm to subclasses. The inflate and bind overloads all resolve to the base class's
 * inflateInternal or bind with that layout id; the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.welmelia.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.common.widget.UpRollView;
import com.welmelia.product.R;
import com.welmelia.product.bridge.PubTopicViewModel;

public abstract class PubActviityPubTopicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText circleEtPubContent;

  @NonNull
  public final AppCompatImageView circleIvClassTag;

  @NonNull
  public final AppCompatImageView circleIvPubVote;

  @NonNull
  public final TextView circleTvPubTopicWarning;

  @NonNull
  public final RelativeLayout circleViewClass;

  @NonNull
  public final AppCompatImageView pubIvRightMore;

  @NonNull
  public final AppCompatImageView pubIvVote;

  @NonNull
  public final RecyclerView pubRvPubPicture;

  @NonNull
  public final TextView pubTvDeleteText;

  @NonNull
  public final TextView pubTvTopicName;

  @NonNull
  public final UpRollView pubUpRoolView;

  @NonNull
  public final RelativeLayout pubViewPubVote;

  /**
   * Backing field for getVm; only subclass setVm implementations assign it.
   */
  @Bindable
  protected PubTopicViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register. Each
   * view reference is stored once and never reassigned.
   */
  protected PubActviityPubTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText circleEtPubContent, AppCompatImageView circleIvClassTag,
      AppCompatImageView circleIvPubVote, TextView circleTvPubTopicWarning,
      RelativeLayout circleViewClass, AppCompatImageView pubIvRightMore,
      AppCompatImageView pubIvVote, RecyclerView pubRvPubPicture, TextView pubTvDeleteText,
      TextView pubTvTopicName, UpRollView pubUpRoolView, RelativeLayout pubViewPubVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleEtPubContent = circleEtPubContent;
    this.circleIvClassTag = circleIvClassTag;
    this.circleIvPubVote = circleIvPubVote;
    this.circleTvPubTopicWarning = circleTvPubTopicWarning;
    this.circleViewClass = circleViewClass;
    this.pubIvRightMore = pubIvRightMore;
    this.pubIvVote = pubIvVote;
    this.pubRvPubPicture = pubRvPubPicture;
    this.pubTvDeleteText = pubTvDeleteText;
    this.pubTvTopicName = pubTvTopicName;
    this.pubUpRoolView = pubUpRoolView;
    this.pubViewPubVote = pubViewPubVote;
  }

  public abstract void setVm(@Nullable PubTopicViewModel vm);

  @Nullable
  public PubTopicViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PubActviityPubTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubActviityPubTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PubActviityPubTopicBinding>inflateInternal(inflater, R.layout.pub_actviity_pub_topic, root, attachToRoot, component);
  }

  @NonNull
  public static PubActviityPubTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubActviityPubTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<PubActviityPubTopicBinding>inflateInternal(inflater, R.layout.pub_actviity_pub_topic, null, false, component);
  }

  public static PubActviityPubTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PubActviityPubTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pub_actviity_pub_topic.
    return (PubActviityPubTopicBinding)bind(component, view, R.layout.pub_actviity_pub_topic);
  }
}
