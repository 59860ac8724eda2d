/*
 * Exposes the three text views of circle_item_common_expaded_child_view (content, user name and
 * like) as typed fields, together with the usual inflate and bind factories. No model variable is
 * declared, so the layout binds no data and its views are reached through the public fields. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;
import com.welmelia.common.widget.JustifyTextView;

public abstract class CircleItemCommonExpadedChildViewBinding extends ViewDataBinding {

  @NonNull
  public final JustifyTextView circleTvEvaluateContent;

  @NonNull
  public final TextView circleTvEvaluateUserName;

  @NonNull
  public final TextView circleTvLike;

  /**
   * The subclass passes a field count of 0 and the three views cast from their mapped slots.
   */
  protected CircleItemCommonExpadedChildViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JustifyTextView circleTvEvaluateContent,
      TextView circleTvEvaluateUserName, TextView circleTvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTvEvaluateContent = circleTvEvaluateContent;
    this.circleTvEvaluateUserName = circleTvEvaluateUserName;
    this.circleTvLike = circleTvLike;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated item.
   */
  @NonNull
  public static CircleItemCommonExpadedChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemCommonExpadedChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircleItemCommonExpadedChildViewBinding>inflateInternal(inflater, R.layout.circle_item_common_expaded_child_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static CircleItemCommonExpadedChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleItemCommonExpadedChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CircleItemCommonExpadedChildViewBinding>inflateInternal(inflater, R.layout.circle_item_common_expaded_child_view, null, false, component);
  }

  /**
   * The view must be inflated from circle_item_common_expaded_child_view for the mapping to match.
   */
  public static CircleItemCommonExpadedChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleItemCommonExpadedChildViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CircleItemCommonExpadedChildViewBinding)bind(component, view, R.layout.circle_item_common_expaded_child_view);
  }
}
