/*
 * Keeps the my-assets views in step with a MeHomeViewModel. The account balance from the model's
 * userInformation LiveData goes to MeTextBinding.bindMyAssets for one TextView, and a second
 * TextView plus five VerticalImageText views get click listeners taken from the model. setVm,
 * invalidateAll and the LiveData callback in onFieldChange each record a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose inputs changed. The LiveData observer is re-registered on every pass, so it
 * follows a replaced model or LiveData.
 */
package com.welmelia.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.BR;
import com.welmelia.me.R;

public class MeLayoutMyAssetsBindingImpl extends MeLayoutMyAssetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 8 is found by this id rather than by a binding tag; nothing in executeBindings
        // writes to that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.me_tv_my_assets, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MeLayoutMyAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8: the root, the unnamed TextViews at 1 and 2, the five
        // VerticalImageText views at 3 to 7, and the id-mapped view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeLayoutMyAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for vm.userInformation. Array position
        // decides the field: for example, index 7 becomes mePigImageCollect and index 3 becomes
        // mePigImageInvitedFriend.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welmelia.common.widget.VerticalImageText) bindings[7]
            , (com.welmelia.common.widget.VerticalImageText) bindings[5]
            , (com.welmelia.common.widget.VerticalImageText) bindings[3]
            , (com.welmelia.common.widget.VerticalImageText) bindings[4]
            , (com.welmelia.common.widget.VerticalImageText) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each view located through a binding tag has that tag cleared after mapping; meTvMyAssets
        // was found by id, so it is left alone.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.meClMyAssets.setTag(null);
        this.mePigImageCollect.setTag(null);
        this.mePigImageIntegralExchange.setTag(null);
        this.mePigImageInvitedFriend.setTag(null);
        this.mePigImageMyOrder.setTag(null);
        this.mePigImageRedPackage.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first pass set every view even before setVm. With no model,
        // the balance passed is 0.0 and every listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, 0x7 and 0x6, so one bit is
                // enough to refresh everything.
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
            // Any object other than a MeHomeViewModel or null makes this cast throw
            // ClassCastException.
            setVm((com.welmelia.me.bridge.MeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.me.bridge.MeHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new model re-reads the balance and reinstalls all
            // six listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInformation((androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.UserInfoResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInformation(androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.UserInfoResponse> VmUserInformation, int fieldId) {
        // Only a whole-object change counts. Returning true makes ViewDataBinding schedule a
        // rebind, which then sees bit 0x1.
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
            // Taking and zeroing the flags in one locked step means a change arriving during the
            // update sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.welmelia.me.bridge.MeHomeViewModel vm = mVm;
        double vmUserInformationAccountBalance = 0.0;
        com.welmelia.common.model.response.UserInfoResponse vmUserInformationValue = null;
        android.view.View.OnClickListener vmMyAssetsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmOrderAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmCollectAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.UserInfoResponse> vmUserInformation = null;
        android.view.View.OnClickListener vmInviteFriendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmIntegralExchangeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmRedPackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.userInformation
                    vmUserInformation = vm.getUserInformation();
                }
                // This runs even when vmUserInformation is null, so an observer left on an earlier
                // LiveData is dropped.
                updateLiveDataRegistration(0, vmUserInformation);


                if (vmUserInformation != null) {
                    // read vm.userInformation.getValue()
                    vmUserInformationValue = vmUserInformation.getValue();
                }


                if (vmUserInformationValue != null) {
                    // read vm.userInformation.getValue().getAccountBalance()
                    vmUserInformationAccountBalance = vmUserInformationValue.getAccountBalance();
                }
        }
        // Example: a LiveData emission sets only 0x1. Since 0x1 & 0x7 is non-zero, the balance is
        // re-read; since 0x1 & 0x6 is zero, the listeners are not fetched or reset.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.myAssets()
                    vmMyAssetsAndroidViewViewOnClickListener = vm.myAssets();
                    // read vm.order()
                    vmOrderAndroidViewViewOnClickListener = vm.order();
                    // read vm.collect()
                    vmCollectAndroidViewViewOnClickListener = vm.collect();
                    // read vm.inviteFriend()
                    vmInviteFriendAndroidViewViewOnClickListener = vm.inviteFriend();
                    // read vm.integralExchange()
                    vmIntegralExchangeAndroidViewViewOnClickListener = vm.integralExchange();
                    // read vm.redPack()
                    vmRedPackAndroidViewViewOnClickListener = vm.redPack();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model, its LiveData or the current value is null, the balance passed here is
            // the default 0.0.
            com.welmelia.me.bindingadapter.MeTextBinding.bindMyAssets(this.mboundView1, vmUserInformationAccountBalance);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null vm, every listener variable is null, so these calls replace any earlier
            // listeners with null.
            this.mboundView2.setOnClickListener(vmMyAssetsAndroidViewViewOnClickListener);
            this.mePigImageCollect.setOnClickListener(vmCollectAndroidViewViewOnClickListener);
            this.mePigImageIntegralExchange.setOnClickListener(vmIntegralExchangeAndroidViewViewOnClickListener);
            this.mePigImageInvitedFriend.setOnClickListener(vmInviteFriendAndroidViewViewOnClickListener);
            this.mePigImageMyOrder.setOnClickListener(vmOrderAndroidViewViewOnClickListener);
            this.mePigImageRedPackage.setOnClickListener(vmRedPackAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userInformation
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
