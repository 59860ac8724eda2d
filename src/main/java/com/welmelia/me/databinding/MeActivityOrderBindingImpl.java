/*
 * Binds the order screen's MagicIndicator to the tab titles from MeOrderViewModel.getTabList
 * through MeTabBinding.bindOrderTab. The ViewPager2 and FrameLayout are only mapped by id for the
 * caller. setVm and invalidateAll set dirty bits 0x1 and 0x2 under the lock and request a rebind.
 * executeBindings snapshots and clears those bits, then rereads the list when either is set.
 * Nothing is observed, so a changed tab list shows only after setVm or invalidateAll.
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

public class MeActivityOrderBindingImpl extends MeActivityOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views without expressions are mapped by id to slots 2 and 3; slot 1 is the indicator
        // and slot 0 the root.
        sViewsWithIds.put(R.id.viewpager_linear, 2);
        sViewsWithIds.put(R.id.me_order_view_pager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final net.lucode.hackware.magicindicator.MagicIndicator mboundView1;

    public MeActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds the tabs even before setVm.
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
        // Only BR.vm is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (BR.vm == variableId) {
            setVm((com.welmelia.me.bridge.MeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.me.bridge.MeOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed in so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> vmGetTabList = null;
        com.welmelia.me.bridge.MeOrderViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm the list stays null, and bindOrderTab receives null.
                if (vm != null) {
                    // read vm.getTabList()
                    vmGetTabList = vm.getTabList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called again on each pass with bit 0x1 or 0x2, using whatever list getTabList
            // returns at that moment.
            com.welmelia.me.bindingadapter.MeTabBinding.bindOrderTab(this.mboundView1, vmGetTabList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
