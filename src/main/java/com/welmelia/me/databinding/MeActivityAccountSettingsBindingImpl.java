/*
 * Fills the account settings rows from a MeAccountSettingsViewModel. Its four listener methods
 * become the rows' click listeners, and its userData LiveData supplies the bind state, password
 * state and mobile passed to MeItemViewBinding. Three dirty bits drive the work: 0x1 when userData
 * reports a change, 0x2 on setVm and 0x4 on invalidateAll. executeBindings snapshots and clears
 * them under the lock, reapplies listeners only for 0x2 or 0x4, and rereads userData on any bit.
 * LiveData changes reach the rows only while a lifecycle owner is set on this binding.
 */
package com.welmelia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.BR;

public class MeActivityAccountSettingsBindingImpl extends MeActivityAccountSettingsBinding {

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

    public MeActivityAccountSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 meItemLoginPass, 2 meItemMobile, 3 meItemBindWx and 4
        // meItemAccountDestroy; sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeActivityAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed vm.userData LiveData.
        super(bindingComponent, root, 1
            , (com.welmelia.common.widget.ItemView) bindings[4]
            , (com.welmelia.common.widget.ItemView) bindings[3]
            , (com.welmelia.common.widget.ItemView) bindings[1]
            , (com.welmelia.common.widget.ItemView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meItemAccountDestroy.setTag(null);
        this.meItemBindWx.setTag(null);
        this.meItemLoginPass.setTag(null);
        this.meItemMobile.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, yet that bit lies inside both masks 0x6 and 0x7,
                // so the next pass redoes the listeners and the user data.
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
            setVm((com.welmelia.me.bridge.MeAccountSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.me.bridge.MeAccountSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is also in both masks, so a new view model rewires the listeners and the
            // userData observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the userData LiveData registered in executeBindings.
                return onChangeVmUserData((androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.LoginResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserData(androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.LoginResponse> VmUserData, int fieldId) {
        // LiveData reports every value change as BR._all; returning true makes the base class
        // schedule a rebind with bit 0x1 set.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserDataUserInfoMobile = null;
        com.welmelia.common.model.response.UserInfoResponse vmUserDataUserInfo = null;
        int vmUserDataUserInfoBindWx = 0;
        com.welmelia.me.bridge.MeAccountSettingsViewModel vm = mVm;
        com.welmelia.common.model.response.LoginResponse vmUserDataValue = null;
        int vmUserDataUserInfoIsSetPassWord = 0;
        androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.LoginResponse> vmUserData = null;
        android.view.View.OnClickListener vmUpdateMobileAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener vmUpdatePasswordAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener vmAccountDestroyAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener vmBindWxAndroidViewViewOnClickListenerNull = null;

        // The mask 0x6 excludes the userData bit, so a new LoginResponse alone leaves the click
        // listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null vm all four listeners stay null, and setOnClickListener(null)
                // removes the rows' click handlers.
                if (vm != null) {
                    // read vm::updateMobile
                    vmUpdateMobileAndroidViewViewOnClickListenerNull = vm.updateMobile();
                    // read vm::bindWx
                    vmBindWxAndroidViewViewOnClickListenerNull = vm.bindWx();
                    // read vm::updatePassword
                    vmUpdatePasswordAndroidViewViewOnClickListenerNull = vm.updatePassword();
                    // read vm::accountDestroy
                    vmAccountDestroyAndroidViewViewOnClickListenerNull = vm.accountDestroy();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.userData
                    vmUserData = vm.getUserData();
                }
            // Runs on every pass that reads userData. The observer moves to the current LiveData,
            // or is dropped when it is null, so a replaced view model stops driving the rows.
            updateLiveDataRegistration(0, vmUserData);


                if (vmUserData != null) {
                    // read vm.userData.getValue()
                    vmUserDataValue = vmUserData.getValue();
                }


                if (vmUserDataValue != null) {
                    // read vm.userData.getValue().userInfo
                    vmUserDataUserInfo = vmUserDataValue.getUserInfo();
                }


                // If vm, userData, its value or userInfo is null, the adapters get 0 for bindWx
                // and isSetPassWord and null for the mobile.
                if (vmUserDataUserInfo != null) {
                    // read vm.userData.getValue().userInfo.bindWx
                    vmUserDataUserInfoBindWx = vmUserDataUserInfo.isBindWx();
                    // read vm.userData.getValue().userInfo.mobile
                    vmUserDataUserInfoMobile = vmUserDataUserInfo.getMobile();
                    // read vm.userData.getValue().userInfo.isSetPassWord
                    vmUserDataUserInfoIsSetPassWord = vmUserDataUserInfo.isSetPassWord();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.meItemAccountDestroy.setOnClickListener(vmAccountDestroyAndroidViewViewOnClickListenerNull);
            this.meItemBindWx.setOnClickListener(vmBindWxAndroidViewViewOnClickListenerNull);
            this.meItemLoginPass.setOnClickListener(vmUpdatePasswordAndroidViewViewOnClickListenerNull);
            this.meItemMobile.setOnClickListener(vmUpdateMobileAndroidViewViewOnClickListenerNull);
        }
        // Runs for any of the three bits, because the state rows depend on both the vm and the
        // current userData value.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welmelia.me.bindingadapter.MeItemViewBinding.bindWxState(this.meItemBindWx, vmUserDataUserInfoBindWx);
            com.welmelia.me.bindingadapter.MeItemViewBinding.bindPasswordState(this.meItemLoginPass, vmUserDataUserInfoIsSetPassWord);
            com.welmelia.me.bindingadapter.MeItemViewBinding.bindMeMobile(this.meItemMobile, vmUserDataUserInfoMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
