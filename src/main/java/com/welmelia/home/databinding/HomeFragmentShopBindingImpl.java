/*
 * Binds a HomeShopPageViewModel to the shop list. setVm stores the model and sets a dirty bit,
 * requestRebind schedules a pass, and executeBindings copies the model's adapter and divider onto
 * the SwipeRecyclerView. A single long of dirty flags is shared under this object's lock. Setters
 * add bits, and executeBindings reads and clears them together, so a change made mid-pass waits
 * for the next pass. Changes inside the model are not observed, so only a new model or
 * invalidateAll causes a rebind.
 */
package com.welmelia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.BR;
import com.welmelia.home.R;

/**
 * Dirty bits: 0x1 vm, 0x2 full rebind.
 */
public class HomeFragmentShopBindingImpl extends HomeFragmentShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id here, because every bound view is reached through binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFragmentShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two slots: 0 is the ConstraintLayout root and 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeFragmentShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local-field count matches onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find the list, so it does not remain on the
        // view.
        this.homeRecyclerView.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass runs before any view model is set and gives the
        // list a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the full-rebind bit, which is
                // non-zero, so a pass is still pending.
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
        // Returns false for every id except BR.vm. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welmelia.home.bridge.HomeShopPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.home.bridge.HomeShopPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable vm property hear about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits set later by another thread for a fresh pass.
            mDirtyFlags = 0;
        }
        com.welmelia.home.bridge.HomeShopPageViewModel vm = mVm;
        com.welmelia.home.adapter.HomeShopAdapter vmAdapter = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration vmDivider = null;

        // Mask 0x3 covers both bits, so setVm and invalidateAll lead to the same work. For
        // example, 0x2 & 0x3 = 2 after invalidateAll, so both getters are read.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    // With no view model, the adapter and the divider remain null.
                    if (vm != null) {
                        // read vm.getAdapter()
                        vmAdapter = vm.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vm.getDivider()
                        vmDivider = vm.getDivider();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The divider goes on before the adapter. With a null model this passes a null divider
            // and then setAdapter(null), which leaves the list empty.
            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.adapter(this.homeRecyclerView, vmDivider);
            this.homeRecyclerView.setAdapter(vmAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
