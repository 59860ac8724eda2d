/*
 * Wires the three click targets of home_shop_industry_title to listeners obtained from the view
 * model. setVm stores the model, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings then takes and clears the flags under the object's lock. If either bit was set,
 * it fetches finishPage, doSearch and coupon from the model and installs them on the back icon,
 * the search icon and the coupon text. No observable fields are registered, so only those two
 * calls lead to a rebind.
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
public class HomeShopIndustryTitleBindingImpl extends HomeShopIndustryTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slot 2 of the five-slot bindings array is found by id. Slots 0, 1, 3 and 4 are the
        // root and the three click views, which mapBindings fills from the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_tv_title, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HomeShopIndustryTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeShopIndustryTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first executeBindings run even if setVm is never called.
        // In that case the three views are left with null listeners.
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

    /**
     * Returns true only for BR.vm, and any other id is ignored and reported as false. A non-null
     * value that is not a HomeIndustryViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welmelia.home.bridge.HomeIndustryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.home.bridge.HomeIndustryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding learn that vm changed. requestRebind then schedules
        // executeBindings instead of running it here.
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
        com.welmelia.home.bridge.HomeIndustryViewModel vm = mVm;
        android.view.View.OnClickListener vmFinishPage = null;
        android.view.View.OnClickListener vmDoSearch = null;
        android.view.View.OnClickListener vmCoupon = null;

        // Example: setVm(model) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so all three
        // listeners are read again. With vm null they stay null, and setOnClickListener(null)
        // removes any listener left from an earlier model.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vm.finishPage()
                        vmFinishPage = vm.finishPage();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vm.doSearch()
                        vmDoSearch = vm.doSearch();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (vm != null) {
                        // read vm.coupon()
                        vmCoupon = vm.coupon();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(vmFinishPage);
            this.mboundView3.setOnClickListener(vmDoSearch);
            this.mboundView4.setOnClickListener(vmCoupon);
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
