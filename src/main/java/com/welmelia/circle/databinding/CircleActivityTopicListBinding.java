/*
 * Declares the public views and the vm variable of the topic catalogue layout, plus the static
 * inflate and bind entry points for R.layout.circle_activity_topic_list.
 * CircleActivityTopicListBindingImpl passes the list and refresh views to the constructor and
 * supplies setVm and the pass that applies the view model. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.welmelia.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmelia.circle.R;
import com.welmelia.circle.bridge.CircleTopicListViewModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * View holder for R.layout.circle_activity_topic_list, the topic catalogue: a pull-to-refresh list
 * of topics with a load-more footer.
 */
public abstract class CircleActivityTopicListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView circleRvTopicList;

  @NonNull
  public final SwipeRefreshLayout circleSwipeRefresh;

  /**
   * Written only by the subclass's setVm. getVm returns it, and it is null until then.
   */
  @Bindable
  protected CircleTopicListViewModel mVm;

  protected CircleActivityTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView circleRvTopicList,
      SwipeRefreshLayout circleSwipeRefresh) {
    // The subclass passes 0 local fields, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleRvTopicList = circleRvTopicList;
    this.circleSwipeRefresh = circleSwipeRefresh;
  }

  public abstract void setVm(@Nullable CircleTopicListViewModel vm);

  @Nullable
  public CircleTopicListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CircleActivityTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleActivityTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<CircleActivityTopicListBinding>inflateInternal(inflater, R.layout.circle_activity_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static CircleActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleActivityTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<CircleActivityTopicListBinding>inflateInternal(inflater, R.layout.circle_activity_topic_list, null, false, component);
  }

  @NonNull
  public static CircleActivityTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CircleActivityTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (CircleActivityTopicListBinding)bind(component, view, R.layout.circle_activity_topic_list);
  }
}
