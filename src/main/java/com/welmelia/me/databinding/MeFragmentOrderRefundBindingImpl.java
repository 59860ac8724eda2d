/*
 * Wires the refund order layout to a MeOrderListViewModel through dirty flags. Construction fills
 * a three-slot view array and calls invalidateAll, and setVm stores the model and marks bit 0x1.
 * Each executeBindings pass swaps the flags out under the lock. If bit 0x1 or the invalidate-all
 * bit 0x2 was set and a model is present, the pass applies the model's divider to the list and
 * sets its adapter. With no registered observables, a new pass comes only from setVm or
 * invalidateAll.
 */
package com.welmelia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.BR;
import com.welmelia.me.R;

/**
 * Gives the order list its divider and the view model's adapter.
 */
public class MeFragmentOrderRefundBindingImpl extends MeFragmentOrderRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fix the slots: 1 for refreshLayout and 2 for recycleView, with 0 left for the
        // root, as the casts below expect.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recycleView, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MeFragmentOrderRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeFragmentOrderRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass; without a model that pass changes nothing, and a later setVm
        // triggers the one that binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any other id, letting a caller tell that the layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.welmelia.me.bridge.MeOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.me.bridge.MeOrderListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies only after the flag is set, then asks for a rebind, which runs later rather
        // than inside this call.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (none) rebinds on any change of itself.
        if (localFieldId < 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.me.bridge.MeOrderListViewModel vm = mVm;
        // Mask 0x3 covers both bits, so either setVm or invalidateAll lets the adapter step run; a
        // flag value of 0 skips it.
        boolean varChanged = (dirtyFlags & 0x3L) != 0;
        if (varChanged && vm != null) {
            // Set once per view model: each call adds the divider again.
            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.adapter(this.recycleView, vm.getDivider());
            this.recycleView.setAdapter(vm.getAdapter());
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
