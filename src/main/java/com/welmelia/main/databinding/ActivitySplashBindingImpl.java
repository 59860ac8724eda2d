/*
 * Keeps the splash screen's enter button in step with a SplashViewModel: its visibility follows
 * the observable vm.isLastPosition, and its click listener comes from vm.rightJump(). The writers
 * (setVm, invalidateAll and the field callback) only OR bits into mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits in one step and
 * redoes only the work they cover.
 */
package com.welmelia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.main.BR;
import com.welmelia.main.R;

/**
 * Binds activity_splash to a SplashViewModel: the enter button shows only on the last guide page
 * (vm.isLastPosition) and runs vm.rightJump(). Flag 0x1 is vm.isLastPosition, 0x2 a new vm, 0x4 a
 * full invalidate.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Array positions for views found by id; the root (0) and the enter button (1) are found
        // by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_splash_vp, 2);
        sViewsWithIds.put(R.id.main_entrance_indicator, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the enter button, the pager and the indicator, all mapped before
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes vm.isLastPosition. The casts reorder the array into the
        // superclass's order of indicator, button, pager.
        super(bindingComponent, root, 1
            , (com.welmelia.common.widget.IndicatorView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainSplashEnter.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass computes both the visibility and the listener even before any
        // vm is set; with no vm, safeUnbox yields false and the button stays GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id so the caller can tell that the variable does not belong
        // to this layout.
        if (BR.vm == variableId) {
            setVm((com.welmelia.main.bridge.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.main.bridge.SplashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings for a later frame instead of running it here, so
        // several setters in a row cost only one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLastPosition((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLastPosition(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmIsLastPosition, int fieldId) {
        // Only a whole-object change (BR._all, as sent by notifyChange) marks the field dirty;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means that a change arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsLastPositionGet = false;
        int vmIsLastPositionViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmRightJump = null;
        com.welmelia.main.bridge.SplashViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x7 = isLastPosition (0x1) | vm (0x2) | full pass (0x4).
            if ((dirtyFlags & 0x7L) != 0) {
                    com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmIsLastPosition = null;

                    if (vm != null) {
                        // read vm.isLastPosition
                        vmIsLastPosition = vm.isLastPosition();
                    }
                    // Re-points listener slot 0 at the current vm's field, so after a vm swap the
                    // old field no longer triggers rebinds; passing null drops the listener.
                    updateRegistration(0, vmIsLastPosition);


                    // read vm.isLastPosition.get()
                    vmIsLastPositionGet = ViewDataBinding.safeUnbox(vmIsLastPosition != null ? vmIsLastPosition.get() : null);
                    // read vm.isLastPosition.get() ? View.VISIBLE : View.GONE
                    vmIsLastPositionViewVISIBLEViewGONE = ((vmIsLastPositionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a field change alone gives 0x1, and 0x1 & 0x6 is 0, so the listener is left
            // as is; setVm gives 0x2, which refreshes both the listener and the visibility.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.rightJump()
                        vmRightJump = vm.rightJump();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mainSplashEnter.setOnClickListener(vmRightJump);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mainSplashEnter.setVisibility(vmIsLastPositionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLastPosition
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
