/*
 * Binds a HomeLocalInformationViewModel to the local-information list. executeBindings sets the
 * view model's adapter on homeRecyclerView and passes its divide value to
 * RecycleViewBindingAdapter.adapter. Only two dirty bits exist, 0x1 for a new vm and 0x2 for
 * invalidateAll, and both lead to the same work. No observable fields are registered, so the views
 * refresh only when setVm or invalidateAll is called, not when the view model's adapter or divide
 * value later changes.
 */
package com.welmelia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.BR;
import com.welmelia.home.R;

public class HomeFragmentLocalInformationBindingImpl extends HomeFragmentLocalInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The swipe-refresh layout has only an id, so it is placed in slot 2 of the three-slot
        // bindings array; its tag is therefore not cleared below.
        sViewsWithIds.put(R.id.home_swipeRefresh, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1L = dirty flag for BR.vm
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeFragmentLocalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeFragmentLocalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which matches onFieldChange having no
        // cases.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.homeRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts the first pass with bit 0x2, which falls inside the 0x3 mask used by
                // executeBindings.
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
        if (BR.vm == variableId) {
            setVm((com.welmelia.home.bridge.HomeLocalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.home.bridge.HomeLocalInformationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because nothing here is registered with
        // updateLiveDataRegistration.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a setVm during binding
            // leaves a bit set for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.home.bridge.HomeLocalInformationViewModel vm = mVm;
        com.welmelia.home.adapter.HomeLocalInformationAdapter vmAdapter = null;
        com.welmelia.common.widget.recyclerview.SpaceItemDecoration vmDivide = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                    // read vm.divide
                    vmDivide = vm.getDivide();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When vm is null, both values stay null: the recycler gets a null adapter and
            // RecycleViewBindingAdapter.adapter receives null.
            this.homeRecyclerView.setAdapter(vmAdapter);
            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.adapter(this.homeRecyclerView, vmDivide);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
