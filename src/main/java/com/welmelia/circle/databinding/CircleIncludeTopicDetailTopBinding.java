/*
 * Exposes the views of the topic-detail header layout (circle_include_topic_detail_top) as typed
 * fields, alongside the CircleTopicDetailViewModel bound to it, and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and that
 * twin hands the layout id to ViewDataBinding.inflateInternal or bind. The subclass that maps the
 * layout fills the view fields once, in the constructor. setVm is left abstract so that subclass
 * decides how assigning a model schedules a rebind, while getVm only reads mVm.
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

import com.welmelia.circle.R;
import com.welmelia.circle.bridge.CircleTopicDetailViewModel;
import com.welmelia.common.widget.JustifyTextView;
import com.welmelia.common.widget.circle.MultiImageView;

public abstract class CircleIncludeTopicDetailTopBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView circleIvAuthorHeader;

  @NonNull
  public final AppCompatImageView circleIvTopicBottomTag;

  @NonNull
  public final AppCompatImageView circleIvTopicTag;

  @NonNull
  public final AppCompatImageView circleIvTopicThem;

  @NonNull
  public final LinearLayoutCompat circleLlTopicClassification;

  @NonNull
  public final MultiImageView circleMutiblePicture;

  @NonNull
  public final TextView circleTvAttention;

  @NonNull
  public final TextView circleTvFromTag;

  @NonNull
  public final TextView circleTvReport;

  @NonNull
  public final JustifyTextView circleTvTopicContent;

  @NonNull
  public final TextView circleTvTransferRent;

  @Bindable
  protected CircleTopicDetailViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument arrives already cast from its slot in the mapped layout array.
   */
  protected CircleIncludeTopicDetailTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView circleIvAuthorHeader,
      AppCompatImageView circleIvTopicBottomTag, AppCompatImageView circleIvTopicTag,
      AppCompatImageView circleIvTopicThem, LinearLayoutCompat circleLlTopicClassification,
      MultiImageView circleMutiblePicture, TextView circleTvAttention, TextView circleTvFromTag,
      TextView circleTvReport, JustifyTextView circleTvTopicContent, TextView circleTvTransferRent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvAuthorHeader = circleIvAuthorHeader;
    this.circleIvTopicBottomTag = circleIvTopicBottomTag;
    this.circleIvTopicTag = circleIvTopicTag;
    this.circleIvTopicThem = circleIvTopicThem;
    this.circleLlTopicClassification = circleLlTopicClassification;
    this.circleMutiblePicture = circleMutiblePicture;
    this.circleTvAttention = circleTvAttention;
    this.circleTvFromTag = circleTvFromTag;
    this.circleTvReport = circleTvReport;
    this.circleTvTopicContent = circleTvTopicContent;
    this.circleTvTransferRent = circleTvTransferRent;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * immediately.
   */
  public abstract void setVm(@Nullable CircleTopicDetailViewModel vm);

  @Nullable
  public CircleTopicDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CircleIncludeTopicDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleIncludeTopicDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the result always matches the fields declared
    // above.
    return ViewDataBinding.<CircleIncludeTopicDetailTopBinding>inflateInternal(inflater, R.layout.circle_include_topic_detail_top, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated with null root and attachToRoot false and
   * carries no parent layout parameters.
   */
  @NonNull
  public static CircleIncludeTopicDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleIncludeTopicDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleIncludeTopicDetailTopBinding>inflateInternal(inflater, R.layout.circle_include_topic_detail_top, null, false, component);
  }

  public static CircleIncludeTopicDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleIncludeTopicDetailTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CircleIncludeTopicDetailTopBinding)bind(component, view, R.layout.circle_include_topic_detail_top);
  }
}
