/*
 * Defines the binding for the pub_activity_vote layout, with one final field per view that has an
 * id, all set once in the constructor, plus the bindable PubVoteViewModel in mVm. setVm is left
 * abstract for PubActivityVoteBindingImpl, which the mapper builds when the root tag is
 * "layout/pub_activity_vote_0". Every inflate overload reaches inflateInternal with
 * R.layout.pub_activity_vote, while bind wraps a view that already exists. Callers pick one of the
 * two paths and then call setVm.
 */
package com.welmelia.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.welmelia.product.R;
import com.welmelia.product.bridge.PubVoteViewModel;

public abstract class PubActivityVoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText pubEtVoteDescription;

  @NonNull
  public final AppCompatEditText pubEtVoteUnit;

  @NonNull
  public final AppCompatImageView pubIvProgress;

  @NonNull
  public final AppCompatImageView pubIvThem;

  @NonNull
  public final RadioGroup pubRadioSelectUnit;

  @NonNull
  public final RadioButton pubRbMany;

  @NonNull
  public final RadioButton pubRbSingle;

  @NonNull
  public final RadioButton pubRbSingleText;

  @NonNull
  public final RadioButton pubRbTextAndIamge;

  @NonNull
  public final TextView pubTvTextTip;

  @NonNull
  public final TextView pubTvVoteCancel;

  @NonNull
  public final TextView pubTvVoteConfirm;

  @NonNull
  public final TextView pubTvVoteDefaultValueTip;

  @NonNull
  public final TextView pubTvVoteDescription;

  @NonNull
  public final TextView pubTvVoteTime;

  @NonNull
  public final TextView pubTvVoteTitle;

  @NonNull
  public final TextView pubTvVoteType;

  @NonNull
  public final View pubViewContainer;

  @NonNull
  public final View pubViewIvThem;

  @NonNull
  public final View pubViewSelectUnit;

  @NonNull
  public final View pubViewVoteDescription;

  /**
   * Typed TextView, unlike the other pubView fields, which are plain View, so text calls on it
   * need no cast.
   */
  @NonNull
  public final TextView pubViewVoteTime;

  @NonNull
  public final View pubViewVoteTitleLine;

  @NonNull
  public final View pubViewVoteType;

  @NonNull
  public final FragmentContainerView pubVoteContainer;

  @NonNull
  public final RadioGroup pubVoteRadioGroupType;

  @NonNull
  public final TextView pubVoteSelectType;

  @NonNull
  public final TextView pubVoteSelectUnit;

  @NonNull
  public final TextView pubVoteTimeUnit;

  @Bindable
  protected PubVoteViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields the
   * subclass tracks, and each view argument is stored as given.
   */
  protected PubActivityVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText pubEtVoteDescription, AppCompatEditText pubEtVoteUnit,
      AppCompatImageView pubIvProgress, AppCompatImageView pubIvThem,
      RadioGroup pubRadioSelectUnit, RadioButton pubRbMany, RadioButton pubRbSingle,
      RadioButton pubRbSingleText, RadioButton pubRbTextAndIamge, TextView pubTvTextTip,
      TextView pubTvVoteCancel, TextView pubTvVoteConfirm, TextView pubTvVoteDefaultValueTip,
      TextView pubTvVoteDescription, TextView pubTvVoteTime, TextView pubTvVoteTitle,
      TextView pubTvVoteType, View pubViewContainer, View pubViewIvThem, View pubViewSelectUnit,
      View pubViewVoteDescription, TextView pubViewVoteTime, View pubViewVoteTitleLine,
      View pubViewVoteType, FragmentContainerView pubVoteContainer,
      RadioGroup pubVoteRadioGroupType, TextView pubVoteSelectType, TextView pubVoteSelectUnit,
      TextView pubVoteTimeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pubEtVoteDescription = pubEtVoteDescription;
    this.pubEtVoteUnit = pubEtVoteUnit;
    this.pubIvProgress = pubIvProgress;
    this.pubIvThem = pubIvThem;
    this.pubRadioSelectUnit = pubRadioSelectUnit;
    this.pubRbMany = pubRbMany;
    this.pubRbSingle = pubRbSingle;
    this.pubRbSingleText = pubRbSingleText;
    this.pubRbTextAndIamge = pubRbTextAndIamge;
    this.pubTvTextTip = pubTvTextTip;
    this.pubTvVoteCancel = pubTvVoteCancel;
    this.pubTvVoteConfirm = pubTvVoteConfirm;
    this.pubTvVoteDefaultValueTip = pubTvVoteDefaultValueTip;
    this.pubTvVoteDescription = pubTvVoteDescription;
    this.pubTvVoteTime = pubTvVoteTime;
    this.pubTvVoteTitle = pubTvVoteTitle;
    this.pubTvVoteType = pubTvVoteType;
    this.pubViewContainer = pubViewContainer;
    this.pubViewIvThem = pubViewIvThem;
    this.pubViewSelectUnit = pubViewSelectUnit;
    this.pubViewVoteDescription = pubViewVoteDescription;
    this.pubViewVoteTime = pubViewVoteTime;
    this.pubViewVoteTitleLine = pubViewVoteTitleLine;
    this.pubViewVoteType = pubViewVoteType;
    this.pubVoteContainer = pubVoteContainer;
    this.pubVoteRadioGroupType = pubVoteRadioGroupType;
    this.pubVoteSelectType = pubVoteSelectType;
    this.pubVoteSelectUnit = pubVoteSelectUnit;
    this.pubVoteTimeUnit = pubVoteTimeUnit;
  }

  public abstract void setVm(@Nullable PubVoteViewModel vm);

  @Nullable
  public PubVoteViewModel getVm() {
    // Returns whatever mVm holds, which is null before anything assigns it.
    return mVm;
  }

  @NonNull
  public static PubActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and when attachToRoot is true the inflated view is also
    // added to root.
    return ViewDataBinding.<PubActivityVoteBinding>inflateInternal(inflater, R.layout.pub_activity_vote, root, attachToRoot, component);
  }

  @NonNull
  public static PubActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with root null and attachToRoot false, reached through the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the inflated root keeps no parent-derived layout params
    // until it is added somewhere.
    return ViewDataBinding.<PubActivityVoteBinding>inflateInternal(inflater, R.layout.pub_activity_vote, null, false, component);
  }

  @NonNull
  public static PubActivityVoteBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, whose root tag must be "layout/pub_activity_vote_0" or the
    // mapper throws IllegalArgumentException.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PubActivityVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind hands the view and layout id to the data binding mapper, and its result
    // is cast to this abstract type.
    return (PubActivityVoteBinding)bind(component, view, R.layout.pub_activity_vote);
  }
}
