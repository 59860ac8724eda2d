/*
 * Binds a layout's two clickable text views to click listeners supplied by a
 * HomeCreateSuccessViewModel. The constructor locates the views once. setVm or invalidateAll then
 * marks dirty bits and schedules a rebind, and executeBindings later reads both listeners from the
 * view model and attaches them. No observable fields are watched, so a rebind follows only setVm
 * or invalidateAll.
 */
package com.welmelia.home.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welmelia.home.BR;
import com.welmelia.home.R;

public class HomeActivityCreateSuucessBindingImpl extends HomeActivityCreateSuucessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 3 to 5 in the six-slot
        // array built by mapBindings; slots 0 to 2 hold the root and the two text views that
        // receive listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_iv_success, 3);
        sViewsWithIds.put(R.id.tv_create_shop_success, 4);
        sViewsWithIds.put(R.id.home_tv_create_shop_des, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeActivityCreateSuucessBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The index order in bindings must match the super constructor's parameter order; the local
     * field count of 0 means no observable registrations exist for onFieldChange to receive.
     */
    private HomeActivityCreateSuucessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.welmelia.common.widget.JustifyTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.homeTvBackHome.setTag(null);
        this.homeTvOpenZbManager.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass applies whatever vm is set by then; until executeBindings
        // runs, both listeners stay unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so a full
                // invalidation reapplies both listeners even when vm is unchanged; assigning
                // instead of OR-ing replaces the all-ones start value.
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
        // Only the vm variable is recognised; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.welmelia.home.bridge.HomeCreateSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.home.bridge.HomeCreateSuccessViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's vm property are told of the change before the rebind is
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
            // Copying and clearing the flags under the lock means a setVm that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener vmOpenZbMangerAndroidViewViewOnClickListener = null;
        com.welmelia.home.bridge.HomeCreateSuccessViewModel vm = mVm;
        android.view.View.OnClickListener vmBackHomeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With vm null both listeners stay null, so the calls below remove any earlier
                // click handlers instead of leaving stale ones.
                if (vm != null) {
                    // read vm.openZbManger()
                    vmOpenZbMangerAndroidViewViewOnClickListener = vm.openZbManger();
                    // read vm.backHome()
                    vmBackHomeAndroidViewViewOnClickListener = vm.backHome();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.homeTvBackHome.setOnClickListener(vmBackHomeAndroidViewViewOnClickListener);
            this.homeTvOpenZbManager.setOnClickListener(vmOpenZbMangerAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
