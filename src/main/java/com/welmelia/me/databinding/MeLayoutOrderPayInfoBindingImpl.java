/*
 * Shows an order from a MeOrderDetailViewModel on an info card. The constructor maps eight views,
 * hands seven to the base class and keeps slot 2 privately, then invalidateAll schedules the first
 * pass. Bit 0x1 tracks the order LiveData as local field 0, 0x2 tracks setVm, and 0x4 means
 * invalidate-all. Every pass re-reads the order and writes its fields into the six base-class
 * TextViews, while the copy listener is reset only on 0x2 or 0x4.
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
 * Binds the order information card (code with copy, times, count, amounts) to vm.orderDetail.
 */
public class MeLayoutOrderPayInfoBindingImpl extends MeLayoutOrderPayInfoBinding {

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
    private final android.widget.TextView mboundView2;

    public MeLayoutOrderPayInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root ConstraintLayout, which the base class also receives, and 1
        // through 7 are TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeLayoutOrderPayInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field for the order LiveData; the view arguments are
        // slots 0, 7, 1, 3, 5, 4 and 6, in the base constructor's order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x6 mask, so the first pass sets the copy listener as well as
                // the texts.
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
            // Bit 0x2 also lies in that mask, so a new model gets its copy listener on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (vm.orderDetail) rebinds on any change of itself.
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // The order LiveData is local field 0, giving 1L << 0 = 0x1; that bit is outside
                // 0x6, so an order update rewrites the texts but keeps the listener.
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
        boolean varChanged = (dirtyFlags & 0x6L) != 0;
        com.welmelia.common.model.response.OrderDetailResponse order = null;
        if (vm != null) {
            // read vm.orderDetail, observed as local field 0
            updateLiveDataRegistration(0, vm.getOrderDetail());
            order = vm.getOrderDetail().getValue();
        } else {
            // Clearing the registration stops updates from a model that has been replaced by null.
            updateLiveDataRegistration(0, null);
        }
        // With no order, the text fields get null, while the count and total fall back to 0 and
        // 0.0.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meTvOrderCodeTitle, order != null ? order.getOrderCode() : null);
        com.welmelia.me.bindingadapter.MeTextBinding.bindCreateTime(this.meTvOrderCreateTime, order != null ? order.getCreateTime() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meTvOrderPayTime, order != null ? order.getPayTime() : null);
        com.welmelia.me.bindingadapter.MeTextBinding.bindBuyCount(this.meTvOrderGoodsNum, order != null ? order.getBuyCount() : 0);
        com.welmelia.me.bindingadapter.MeTextBinding.bindMoney(this.meTvOrderTotalAmount, order != null ? order.getMoney() : 0.0);
        // The whole order, possibly null, goes to this adapter rather than a single field.
        com.welmelia.me.bindingadapter.MeTextBinding.bindMeOrderPayMoneyState(this.meTvExactlyPayMoney, order);
        if (varChanged) {
            // Without a model the view gets a null listener; with one, copy() is asked for a
            // listener on each qualifying pass.
            this.mboundView2.setOnClickListener(vm != null ? vm.copy() : null);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderDetail
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
