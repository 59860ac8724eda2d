/*
 * Implements the child page binding. setVm sets bit 0x1 and schedules a rebind. executeBindings
 * copies and clears the flags under the lock, and when 0x1 or the full-rebind bit 0x2 is set it
 * gives the list the view model's adapter and divider. No fields are observed, so only setVm and
 * invalidateAll cause work.
 */
package com.welmelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.BR;

/**
 * Dirty bits: 0x1 means vm changed and 0x2 means a full rebind.
 */
public class CircleHomeCircleChildBindingImpl extends CircleHomeCircleChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * The constructor's invalidateAll replaces this with 0x2, which falls inside the 0x3 mask, so
   * the first pass binds the list.
   */
  private long mDirtyFlags = -1L;

  public CircleHomeCircleChildBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CircleHomeCircleChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.circleRecyclerView.setTag(null);
    // Tags the root so that a later bind(view) finds this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are set rather than ORed, since a full rebind also covers the vm bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, telling the caller this layout has no such variable.
    if (BR.vm == variableId) {
      setVm((com.welmelia.circle.bridge.CircleChildViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.welmelia.circle.bridge.CircleChildViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    // The list is not touched here; the scheduled pass applies the new model.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing together means a setVm call during binding leaves a fresh bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welmelia.circle.adapter.CircleAdapter vmAdapter = null;
    com.welmelia.common.widget.recyclerview.SpaceItemDecoration vmDivider = null;
    com.welmelia.circle.bridge.CircleChildViewModel vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null vm, the list gets a null adapter and the divider helper receives a null
        // divider.
        if (vm != null) {
            // read vm.adapter
            vmAdapter = vm.getAdapter();
            // read vm.divider
            vmDivider = vm.getDivider();
        }
        this.circleRecyclerView.setAdapter(vmAdapter);
        // Runs right after setAdapter on each pass that matches, passing the vm's divider.
        com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.adapter(this.circleRecyclerView, vmDivider);
    }
  }
}
