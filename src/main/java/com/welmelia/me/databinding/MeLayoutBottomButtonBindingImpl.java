/*
 * Drives a bottom bar from a MeOrderDetailViewModel. Bits 0x1 and 0x2 track the order LiveData and
 * the leftTime observable, 0x4 tracks setVm, and 0x8 means invalidate-all. Each executeBindings
 * pass re-reads both sources and re-registers them as local fields 0 and 1. It then pushes the
 * order and the leftTime text into the Group and TextView children through MeTextBinding and
 * TextViewBindingAdapter. Click listeners from the model are set only when bit 0x4 or 0x8 was set.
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
 * Binds the bottom bar of the order detail page to vm.orderDetail and vm.leftTime.
 */
public class MeLayoutBottomButtonBindingImpl extends MeLayoutBottomButtonBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MeLayoutBottomButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root and 1 to 6 for the Group and TextView children, in the order
        // the fields are assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeLayoutBottomButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 makes the base class reserve two observed local fields, used for vm.orderDetail
        // and vm.leftTime.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside executeBindings' 0xc mask, so the first pass also sets the three
                // click listeners.
                mDirtyFlags = 0x8L;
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
            setVm((com.welmelia.me.bridge.MeOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.me.bridge.MeOrderDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 also falls in the 0xc mask, so a new model has its sources re-read and the
            // click listeners replaced.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (vm.orderDetail, vm.leftTime) rebinds on any change of itself.
        if (localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // Example: a leftTime change arrives as local field 1 and sets 1L << 1 = 0x2,
                // which is outside 0xc, so the texts update but the listeners are kept.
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
        com.welmelia.me.bridge.MeOrderDetailViewModel vm = mVm;
        boolean varChanged = (dirtyFlags & 0xcL) != 0;
        com.welmelia.common.model.response.OrderDetailResponse order = null;
        // LiveData changes reach onFieldChange only after a lifecycle owner has been set on this
        // binding.
        if (vm != null) {
            // read vm.orderDetail, observed as local field 0
            updateLiveDataRegistration(0, vm.getOrderDetail());
            // getValue is null until the LiveData holds a value; each consumer below then receives
            // a null order.
            order = vm.getOrderDetail().getValue();
        } else {
            // Passing null drops any observer left from a previous model, so that model no longer
            // triggers passes.
            updateLiveDataRegistration(0, null);
        }
        String leftTime = null;
        if (vm != null) {
            // read vm.leftTime, observed as local field 1
            updateRegistration(1, vm.getLeftTime());
            leftTime = vm.getLeftTime().get();
        } else {
            // The cast selects the Observable overload of updateRegistration for the null
            // argument.
            updateRegistration(1, (androidx.databinding.Observable) null);
        }
        // These five calls run on every pass, whichever bit triggered it.
        com.welmelia.me.bindingadapter.MeTextBinding.showOrderPay(this.mboundView1, order);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, leftTime);
        com.welmelia.me.bindingadapter.MeTextBinding.bindExactlyPayMoney(this.mboundView3, order != null ? order.getPayMoney() : null);
        com.welmelia.me.bindingadapter.MeTextBinding.showOrderAgain(this.mboundView4, order);
        com.welmelia.me.bindingadapter.MeTextBinding.showOrderEvaluate(this.mboundView5, order);
        if (varChanged) {
            // Each qualifying pass asks the model for listeners through goPay, orderAgain and
            // orderEvaluate; with no model, all three views get null listeners.
            this.mboundView3.setOnClickListener(vm != null ? vm.goPay() : null);
            this.mboundView4.setOnClickListener(vm != null ? vm.orderAgain() : null);
            this.mboundView6.setOnClickListener(vm != null ? vm.orderEvaluate() : null);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderDetail
        flag 1 (0x2L): vm.leftTime
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
