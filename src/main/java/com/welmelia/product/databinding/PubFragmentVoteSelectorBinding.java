/*
 * Declares the typed handle for the vote selector layout. Callers get one from an inflate or bind
 * factory and pass a PubVoteSelectorViewModel to setVm. The concrete subclass turns that model
 * into the list adapter and the add click handler. The model is kept in mVm, which getVm reads
 * back. The factories without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which do the inflating or binding.
 */
package com.welmelia.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.product.R;
import com.welmelia.product.bridge.PubVoteSelectorViewModel;

/**
 * Binding of pub_fragment_vote_selector: the vote option list (vm.adapter) and the add-option entry.
 */
public abstract class PubFragmentVoteSelectorBinding extends ViewDataBinding {

  @Bindable
  protected PubVoteSelectorViewModel mVm;

  protected PubFragmentVoteSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind, so the views
   * change on a later pass, not inside this call; executePendingBindings applies the change at
   * once.
   */
  public abstract void setVm(@Nullable PubVoteSelectorViewModel vm);

  @Nullable
  public PubVoteSelectorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PubFragmentVoteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubFragmentVoteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PubFragmentVoteSelectorBinding>inflateInternal(inflater, R.layout.pub_fragment_vote_selector, root, attachToRoot, component);
  }

  @NonNull
  public static PubFragmentVoteSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PubFragmentVoteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<PubFragmentVoteSelectorBinding>inflateInternal(inflater, R.layout.pub_fragment_vote_selector, null, false, component);
  }

  public static PubFragmentVoteSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PubFragmentVoteSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pub_fragment_vote_selector inflation.
    return (PubFragmentVoteSelectorBinding)bind(component, view, R.layout.pub_fragment_vote_selector);
  }
}
