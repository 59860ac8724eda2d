/*
 * Drives the order-introduction views from a MeOrderDetailViewModel using two observed sources.
 * The orderDetail LiveData supplies an instruction map that feeds the introduction block and the
 * validity, unavailable-date and description texts. The state field supplies a boolean that goes
 * to the description and to the ArrowText adapter. setVm, invalidateAll and the two observer
 * callbacks each set one bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits, reads only the values a set bit needs and calls the MeViewBinding and MeTextBinding
 * adapters for the affected views.
 */
package com.welmelia.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmelia.me.BR;
import com.welmelia.me.R;

public class MeLayoutOrderDetailIntroductionBindingImpl extends MeLayoutOrderDetailIntroductionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is located by this id instead of a binding tag; nothing in executeBindings writes
        // to that view, and its tag is never cleared.
        sViewsWithIds.put(R.id.me_tv_buy_introduction, 6);
    }
    // views
    @NonNull
    private final com.welmelia.common.widget.ArrowText mboundView5;

    public MeLayoutOrderDetailIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four text views at 1 to 4, the ArrowText at 5 and the
        // id-mapped view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeLayoutOrderDetailIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for vm.orderDetail and 1 for vm.state, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView5 = (com.welmelia.common.widget.ArrowText) bindings[5];
        this.mboundView5.setTag(null);
        this.meClOrderIntroduction.setTag(null);
        this.meTvBuyIntroductionDescription.setTag(null);
        this.meTvOrderLimit.setTag(null);
        this.meTvUnEnableUse.setTag(null);
        this.meTvUnUseTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps every mask used in executeBindings (0xf, 0xd, 0xc and 0xe), so each
                // adapter and the listener run.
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
            // 0x4 is also inside every mask, so a new model refreshes all views and fetches
            // checkMore again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetail((androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.OrderDetailResponse>) object, fieldId);
            case 1 :
                // Slot 1 only ever holds the vm.state object registered in executeBindings, which
                // is what this cast expects.
                return onChangeVmState((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetail(androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.OrderDetailResponse> VmOrderDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmState(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so bits set during the update
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.me.bridge.MeOrderDetailViewModel vm = mVm;
        boolean vmStateBoolean = false;
        java.lang.String vmOrderDetailInstructionMapElse = null;
        com.welmelia.common.model.response.InstructionMapResponse vmOrderDetailInstructionMap = null;
        java.util.List<java.lang.String> vmOrderDetailInstructionMapValidity = null;
        android.view.View.OnClickListener vmCheckMoreAndroidViewViewOnClickListener = null;
        com.welmelia.common.model.response.OrderDetailResponse vmOrderDetailValue = null;
        java.lang.String vmOrderDetailInstructionMapUnavailableDate = null;
        androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.OrderDetailResponse> vmOrderDetail = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmState = null;
        java.lang.Boolean vmStateGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.orderDetail
                    vmOrderDetail = vm.getOrderDetail();
                    // read vm.state
                    vmState = vm.getState();
                }
                updateLiveDataRegistration(0, vmOrderDetail);
                // Passing null when there is no model unregisters the observer left in that slot
                // by an earlier model.
                updateRegistration(1, vmState);


                if (vmOrderDetail != null) {
                    // read vm.orderDetail.getValue()
                    vmOrderDetailValue = vmOrderDetail.getValue();
                }
                if (vmState != null) {
                    // read vm.state.get()
                    vmStateGet = vmState.get();
                }


                if (vmOrderDetailValue != null) {
                    // read vm.orderDetail.getValue().getInstructionMap()
                    vmOrderDetailInstructionMap = vmOrderDetailValue.getInstructionMap();
                }
            // read safeUnbox(vm.state.get())
            vmStateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmStateGet);


            // getElse is read for any dirty bit because bindIntroduceDes runs under mask 0xf,
            // including when only the state bit changed.
            if (vmOrderDetailInstructionMap != null) {
                // read vm.orderDetail.getValue().getInstructionMap().getElse()
                vmOrderDetailInstructionMapElse = vmOrderDetailInstructionMap.getElse();
            }


                // 0xd covers orderDetail, vm or a full refresh. A state-only change (0x2) skips
                // these reads and the four adapters that use them.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vmOrderDetailInstructionMap != null) {
                            // read vm.orderDetail.getValue().getInstructionMap().getUnavailableDate()
                            vmOrderDetailInstructionMapUnavailableDate = vmOrderDetailInstructionMap.getUnavailableDate();
                            // read vm.orderDetail.getValue().getInstructionMap().getValidity()
                            vmOrderDetailInstructionMapValidity = vmOrderDetailInstructionMap.getValidity();
                        }
                }
                // The listener depends only on the model itself, so only bit 0x4 or 0x8 fetches it
                // again.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (vm != null) {
                            // read vm.checkMore()
                            vmCheckMoreAndroidViewViewOnClickListener = vm.checkMore();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null vm, the ArrowText receives a null listener.
            this.mboundView5.setOnClickListener(vmCheckMoreAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.welmelia.me.bindingadapter.MeViewBinding.showIntroduction(this.meClOrderIntroduction, vmOrderDetailInstructionMap);
            com.welmelia.me.bindingadapter.MeTextBinding.bindValidity(this.meTvOrderLimit, vmOrderDetailInstructionMapValidity);
            com.welmelia.me.bindingadapter.MeTextBinding.showUnUseTime(this.meTvUnEnableUse, vmOrderDetailInstructionMapUnavailableDate);
            com.welmelia.me.bindingadapter.MeTextBinding.bindUnEnableUse(this.meTvUnUseTime, vmOrderDetailInstructionMapUnavailableDate);
        }
        // Example: state flips to true and sets 0x2. Since 0x2 & 0xf and 0x2 & 0xe are non-zero,
        // bindIntroduceDes gets the current else text with true and showArrowView gets true; since
        // 0x2 & 0xd and 0x2 & 0xc are zero, nothing else runs.
        if ((dirtyFlags & 0xfL) != 0) {

            // safeUnbox turns a null state value into false, so a missing state reaches both
            // adapters as false.
            com.welmelia.me.bindingadapter.MeTextBinding.bindIntroduceDes(this.meTvBuyIntroductionDescription, vmOrderDetailInstructionMapElse, vmStateBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.welmelia.me.bindingadapter.MeTextBinding.showArrowView(this.mboundView5, vmStateBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderDetail
        flag 1 (0x2L): vm.state
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
