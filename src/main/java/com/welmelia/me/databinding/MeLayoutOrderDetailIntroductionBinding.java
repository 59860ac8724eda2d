/*
 * Exposes the views of the me_layout_order_detail_introduction layout as non-null fields and keeps
 * the MeOrderDetailViewModel they display. setVm is abstract, so a subclass decides how the model
 * reaches the views. Every inflate and bind overload ends in ViewDataBinding with this layout's
 * id, and those without a component argument supply DataBindingUtil.getDefaultComponent(). getVm
 * only reads back what setVm stored, which is null before the first call.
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

import com.welmelia.me.R;
import com.welmelia.me.bridge.MeOrderDetailViewModel;

public abstract class MeLayoutOrderDetailIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout meClOrderIntroduction;

  @NonNull
  public final TextView meTvBuyIntroduction;

  @NonNull
  public final TextView meTvBuyIntroductionDescription;

  @NonNull
  public final TextView meTvOrderLimit;

  @NonNull
  public final TextView meTvUnEnableUse;

  @NonNull
  public final TextView meTvUnUseTime;

  @Bindable
  protected MeOrderDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observer slots ViewDataBinding allocates for fields the
   * subclass watches.
   */
  protected MeLayoutOrderDetailIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout meClOrderIntroduction, TextView meTvBuyIntroduction,
      TextView meTvBuyIntroductionDescription, TextView meTvOrderLimit, TextView meTvUnEnableUse,
      TextView meTvUnUseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meClOrderIntroduction = meClOrderIntroduction;
    this.meTvBuyIntroduction = meTvBuyIntroduction;
    this.meTvBuyIntroductionDescription = meTvBuyIntroductionDescription;
    this.meTvOrderLimit = meTvOrderLimit;
    this.meTvUnEnableUse = meTvUnEnableUse;
    this.meTvUnUseTime = meTvUnUseTime;
  }

  public abstract void setVm(@Nullable MeOrderDetailViewModel vm);

  @Nullable
  public MeOrderDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MeLayoutOrderDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutOrderDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false and root is
    // non-null, root only supplies the layout params.
    return ViewDataBinding.<MeLayoutOrderDetailIntroductionBinding>inflateInternal(inflater, R.layout.me_layout_order_detail_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutOrderDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutOrderDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<MeLayoutOrderDetailIntroductionBinding>inflateInternal(inflater, R.layout.me_layout_order_detail_introduction, null, false, component);
  }

  @NonNull
  public static MeLayoutOrderDetailIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutOrderDetailIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of me_layout_order_detail_introduction, since the
    // layout id picks the binding type.
    return (MeLayoutOrderDetailIntroductionBinding)bind(component, view, R.layout.me_layout_order_detail_introduction);
  }
}
