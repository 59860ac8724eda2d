/*
 * Binds a WorkDaysBean to the day check box. setVm stores the bean, sets bit 0x1 and asks for a
 * rebind. executeBindings then copies the bean's name into the check box text and its check state
 * into the box. The constructor forces an initial full bind, so a row shows defaults even before
 * setVm is called.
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
public class HomeAdapterWorkDaysBindingImpl extends HomeAdapterWorkDaysBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views. Both mapped views, the FrameLayout root and the check box,
        // are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeAdapterWorkDaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: index 0 is the root FrameLayout and index 1 is the check box passed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeAdapterWorkDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weeksCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits are dropped in favour
                // of the full-rebind bit.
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
        // Any other id returns false and leaves mVm as it was.
        if (BR.vm == variableId) {
            setVm((com.welmelia.home.model.WorkDaysBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.home.model.WorkDaysBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A later executeBindings reads this bit under the same lock.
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
            // Copying and clearing under the lock keeps a concurrent setVm from being lost,
            // because its bit lands after the clear and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.home.model.WorkDaysBean vm = mVm;
        java.lang.String vmName = null;
        // False is the fallback when vm is null, so a missing bean shows an unchecked box with
        // null text.
        boolean vmCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vm.getName()
                        vmName = vm.getName();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vm.isCheck()
                        vmCheck = vm.isCheck();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weeksCheckBox, vmName);
            // Only the bean's state is pushed to the box; nothing here writes a user's click back
            // into the bean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.weeksCheckBox, vmCheck);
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
