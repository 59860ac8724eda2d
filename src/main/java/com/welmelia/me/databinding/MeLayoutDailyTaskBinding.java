/*
 * Typed handle for me_layout_daily_task: it exposes the root ConstraintLayout, a RecyclerView and
 * a TextView, holds one bindable MeHomeViewModel, and offers static inflate and bind factories.
 * The non-deprecated factories fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. The view model is set through the abstract setVm, so the subclass can schedule a
 * refresh.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.me.R;
import com.welmelia.me.bridge.MeHomeViewModel;

public abstract class MeLayoutDailyTaskBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout meClDailyTask;

  @NonNull
  public final RecyclerView meRvDailyTask;

  @NonNull
  public final TextView meTvDailyTask;

  /**
   * View model read by getVm and by the subclass on refresh; it stays null until setVm runs.
   */
  @Bindable
  protected MeHomeViewModel mVm;

  protected MeLayoutDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout meClDailyTask, RecyclerView meRvDailyTask, TextView meTvDailyTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meClDailyTask = meClDailyTask;
    this.meRvDailyTask = meRvDailyTask;
    this.meTvDailyTask = meTvDailyTask;
  }

  public abstract void setVm(@Nullable MeHomeViewModel vm);

  @Nullable
  public MeHomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MeLayoutDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null, and attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<MeLayoutDailyTaskBinding>inflateInternal(inflater, R.layout.me_layout_daily_task, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves placement of the root view to
    // the caller.
    return ViewDataBinding.<MeLayoutDailyTaskBinding>inflateInternal(inflater, R.layout.me_layout_daily_task, null, false, component);
  }

  public static MeLayoutDailyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeLayoutDailyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeLayoutDailyTaskBinding)bind(component, view, R.layout.me_layout_daily_task);
  }
}
