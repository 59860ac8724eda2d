/*
 * Inflates the me_adapter_daily_task layout, or binds to a view already inflated from it, and
 * returns a typed binding that holds one nullable DailyTaskDetailResponse. No view is exposed as a
 * field. Every inflate and bind overload ends at the same layout resource, using the default
 * binding component unless the caller passes one. The subclass writes the held item into the row.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.R;

/**
 * Base binding for me_adapter_daily_task. One daily task: icon, name and points progress.
 */
public abstract class MeAdapterDailyTaskBinding extends ViewDataBinding {
  /**
   * Set only through setItem; null until then, and getItem returns the same reference.
   */
  @Bindable
  protected com.welmelia.common.model.response.DailyTaskDetailResponse mItem;

  /**
   * Takes no view arguments, since no view of this layout is matched by id.
   */
  protected MeAdapterDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item and schedules a rebind; the views change on the next pass,
   * not during the call.
   */
  public abstract void setItem(@Nullable com.welmelia.common.model.response.DailyTaskDetailResponse item);

  @Nullable
  public com.welmelia.common.model.response.DailyTaskDetailResponse getItem() {
    return mItem;
  }

  @NonNull
  public static MeAdapterDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only gives layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeAdapterDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeAdapterDailyTaskBinding>inflateInternal(inflater, R.layout.me_adapter_daily_task, root, attachToRoot, component);
  }

  @NonNull
  public static MeAdapterDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeAdapterDailyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the row is neither attached nor sized by a parent's layout parameters.
    return ViewDataBinding.<MeAdapterDailyTaskBinding>inflateInternal(inflater, R.layout.me_adapter_daily_task, null, false, component);
  }

  public static MeAdapterDailyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeAdapterDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from me_adapter_daily_task; otherwise the cast fails.
    return (MeAdapterDailyTaskBinding)bind(component, view, R.layout.me_adapter_daily_task);
  }
}
