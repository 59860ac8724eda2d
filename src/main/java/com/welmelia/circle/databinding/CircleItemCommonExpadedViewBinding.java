/*
 * Exposes six views of circle_item_common_expaded_view as typed fields: the evaluator's header
 * image, the content title, an ArrowTextView holding the evaluation text, and the time, user-name
 * and like texts. Static factories either inflate that layout or attach to an already inflated
 * view. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which hand the layout id to ViewDataBinding. The fields are assigned once
 * in the constructor by the subclass that maps the layout, and they never change afterwards.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;
import com.welmelia.circle.widget.ArrowTextView;

public abstract class CircleItemCommonExpadedViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView circleIvEvaluateUserHeader;

  @NonNull
  public final TextView circleTvContentTitle;

  @NonNull
  public final ArrowTextView circleTvEvaluateContent;

  @NonNull
  public final TextView circleTvEvaluateTime;

  @NonNull
  public final TextView circleTvEvaluateUserName;

  @NonNull
  public final TextView circleTvLike;

  /**
   * _localFieldCount goes to the base class unchanged; the views must arrive in the declared
   * order, since each parameter is stored in the field of the same name.
   */
  protected CircleItemCommonExpadedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView circleIvEvaluateUserHeader,
      TextView circleTvContentTitle, ArrowTextView circleTvEvaluateContent,
      TextView circleTvEvaluateTime, TextView circleTvEvaluateUserName, TextView circleTvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIvEvaluateUserHeader = circleIvEvaluateUserHeader;
    this.circleTvContentTitle = circleTvContentTitle;
    this.circleTvEvaluateContent = circleTvEvaluateContent;
    this.circleTvEvaluateTime = circleTvEvaluateTime;
    this.circleTvEvaluateUserName = circleTvEvaluateUserName;
    this.circleTvLike = circleTvLike;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, which suits adapters that
   * attach the item later.
   */
  @NonNull
  public static CircleItemCommonExpadedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemCommonExpadedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id guarantees the inflated hierarchy matches the six fields above.
    return ViewDataBinding.<CircleItemCommonExpadedViewBinding>inflateInternal(inflater, R.layout.circle_item_common_expaded_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static CircleItemCommonExpadedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemCommonExpadedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleItemCommonExpadedViewBinding>inflateInternal(inflater, R.layout.circle_item_common_expaded_view, null, false, component);
  }

  public static CircleItemCommonExpadedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleItemCommonExpadedViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, matching the layout id given.
    return (CircleItemCommonExpadedViewBinding)bind(component, view, R.layout.circle_item_common_expaded_view);
  }
}
