/*
 * Exposes the views and the bindable PartJobResponse for one part-time job row, plus factories
 * that inflate or bind home_adapter_part_job. The constructor only stores the eleven views that a
 * subclass passes in, matched by parameter position. A subclass then fills them from mData on each
 * rebind. Every field is final and non-null, so callers can use the views right after inflate or
 * bind.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.model.response.PartJobResponse;
import com.welmelia.common.widget.JustifyTextView;
import com.welmelia.home.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class HomeAdapterPartJobBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout homeFlowTag;

  @NonNull
  public final AppCompatImageView homeIvPartJobHeader;

  @NonNull
  public final TextView homeIvPartJobTitle;

  /**
   * The part-job implementation class never writes to this view during a rebind; this class only
   * exposes it.
   */
  @NonNull
  public final AppCompatImageView homeIvShare;

  @NonNull
  public final TextView homeTvAddress;

  @NonNull
  public final TextView homeTvExperience;

  @NonNull
  public final TextView homeTvFromTag;

  @NonNull
  public final AppCompatImageView homeTvHomeAuth;

  /**
   * A JustifyTextView from the common widget package; the implementation sets the contentSub text
   * on it.
   */
  @NonNull
  public final JustifyTextView homeTvPartJobDes;

  @NonNull
  public final TextView homeTvProductName;

  @NonNull
  public final TextView homeTvSalary;

  /**
   * The current job, written only by a subclass's setData and read back through getData.
   */
  @Bindable
  protected PartJobResponse mData;

  /**
   * Arguments are matched by position. Swapping two views of the same type would compile but bind
   * the wrong view.
   */
  protected HomeAdapterPartJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout homeFlowTag, AppCompatImageView homeIvPartJobHeader, TextView homeIvPartJobTitle,
      AppCompatImageView homeIvShare, TextView homeTvAddress, TextView homeTvExperience,
      TextView homeTvFromTag, AppCompatImageView homeTvHomeAuth,
      JustifyTextView homeTvPartJobDes, TextView homeTvProductName, TextView homeTvSalary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFlowTag = homeFlowTag;
    this.homeIvPartJobHeader = homeIvPartJobHeader;
    this.homeIvPartJobTitle = homeIvPartJobTitle;
    this.homeIvShare = homeIvShare;
    this.homeTvAddress = homeTvAddress;
    this.homeTvExperience = homeTvExperience;
    this.homeTvFromTag = homeTvFromTag;
    this.homeTvHomeAuth = homeTvHomeAuth;
    this.homeTvPartJobDes = homeTvPartJobDes;
    this.homeTvProductName = homeTvProductName;
    this.homeTvSalary = homeTvSalary;
  }

  /**
   * An implementation stores the job and queues a rebind. A null job hides the auth and top icons
   * there.
   */
  public abstract void setData(@Nullable PartJobResponse data);

  @Nullable
  public PartJobResponse getData() {
    return mData;
  }

  @NonNull
  public static HomeAdapterPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a ViewGroup with attachToRoot false still uses the parent's layout params but leaves
    // attaching to the caller.
    return ViewDataBinding.<HomeAdapterPartJobBinding>inflateInternal(inflater, R.layout.home_adapter_part_job, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdapterPartJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterPartJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<HomeAdapterPartJobBinding>inflateInternal(inflater, R.layout.home_adapter_part_job, null, false, component);
  }

  @NonNull
  public static HomeAdapterPartJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdapterPartJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for the view's layout, cast to this type.
    return (HomeAdapterPartJobBinding)bind(component, view, R.layout.home_adapter_part_job);
  }
}
