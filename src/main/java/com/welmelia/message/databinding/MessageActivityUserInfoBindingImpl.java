/*
 * Drives the user info screen from a MessageUserInfoViewModel using the data binding dirty-flag
 * cycle. setVm, the LiveData observer for userInfo and the observable isDetail field each set one
 * bit in mDirtyFlags. executeBindings clears the bits under the lock and re-reads only the
 * affected paths. Three masks split the work: 0xd for portrait and name, 0xe for the detail-only
 * rows and 0xc for the click listeners, which are read only when the view model itself is replaced
 * or everything is invalidated.
 */
package com.welmelia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.message.BR;
import com.welmelia.message.R;

/**
 * Binds the user's portrait and name (vm.userInfo, LiveData, local field 0), the action clicks,
 * and shows do-not-disturb, clear history and delete conversation while vm.isDetail (local
 * field 1) is true.
 */
public class MessageActivityUserInfoBindingImpl extends MessageActivityUserInfoBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The switch is placed by id at slot 9 because no expression binds it; this class never
        // writes to it.
        sViewsWithIds.put(R.id.message_sw_not_disturb, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root, 1 to 8 are the bound views, and 9 is the switch found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: userInfo at slot 0 and isDetail at slot 1. The order of the
        // following casts must match the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ch.ielse.view.SwitchView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageClDoNotDisturb.setTag(null);
        this.messageClUserInfo.setTag(null);
        this.messageTvCleanChatRecord.setTag(null);
        this.messageTvDeleteConnect.setTag(null);
        this.messageTvUserHeader.setTag(null);
        this.messageTvUserName.setTag(null);
        this.messageViewInitiate.setTag(null);
        this.messageViewVoiceChat.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view is written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x8, which is contained in all three masks, so
                // every path runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm is rejected with false.
        if (BR.vm == variableId) {
            setVm((com.welmelia.message.bridge.MessageUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.message.bridge.MessageUserInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is inside 0xd, 0xe and 0xc, so swapping the view model refreshes text,
            // visibility and every click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // A true result asks the base class to rebind; slots other than 0 and 1 are not registered
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserInfo((androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.RmUserResponse>) object, fieldId);
            case 1 :
                return onChangeVmIsDetail((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInfo(androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.RmUserResponse> VmUserInfo, int fieldId) {
        // For the LiveData slot, a change reaches this method with BR._all, so this sets the
        // userInfo bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDetail(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmIsDetail, int fieldId) {
        // Only BR._all changes on isDetail mark bit 0x2; changes under other field ids are
        // dropped.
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
        synchronized(this) {
            // Zeroing inside the lock keeps changes that arrive during the view updates for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.message.bridge.MessageUserInfoViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.RmUserResponse> vmUserInfo = null;
        com.welmelia.common.model.response.RmUserResponse vmUserInfoGetValue = null;
        java.lang.String vmUserInfoUserPortrait = null;
        java.lang.String vmUserInfoUserName = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmIsDetail = null;
        int vmIsDetailViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmOnUserDetail = null;
        android.view.View.OnClickListener vmStartChat = null;
        android.view.View.OnClickListener vmRmCall = null;
        android.view.View.OnClickListener vmCleanRecord = null;
        android.view.View.OnClickListener vmDeleteUser = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a userInfo emission, a new vm or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.userInfo
                        vmUserInfo = vm.getUserInfo();
                    }
                    // updateLiveDataRegistration observes vm.userInfo at slot 0 and swaps or drops
                    // any earlier LiveData, so only the current view model's data triggers
                    // rebinds.
                    updateLiveDataRegistration(0, vmUserInfo);

                    if (vmUserInfo != null) {
                        // read vm.userInfo.getValue()
                        vmUserInfoGetValue = vmUserInfo.getValue();
                    }
                    // A LiveData with no value yet leaves portrait and name null, and those nulls
                    // are still passed to the image adapter and the TextView below.
                    if (vmUserInfoGetValue != null) {
                        // read vm.userInfo.getValue().userPortrait
                        vmUserInfoUserPortrait = vmUserInfoGetValue.getUserPortrait();
                        // read vm.userInfo.getValue().userName
                        vmUserInfoUserName = vmUserInfoGetValue.getUserName();
                    }
            }
            // 0xe covers an isDetail change, a new vm or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isDetail
                        vmIsDetail = vm.isDetail();
                    }
                    // Observes vm.isDetail at slot 1, replacing or removing the previous field's
                    // listener.
                    updateRegistration(1, vmIsDetail);

                    // Without a vm or field the value stays 0, which is View.VISIBLE. A null value
                    // unboxes to false, giving GONE.
                    if (vmIsDetail != null) {
                        // read vm.isDetail.get() ? View.VISIBLE : View.GONE
                        vmIsDetailViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(vmIsDetail.get()) ? View.VISIBLE : View.GONE;
                    }
            }
            // 0xc is 0x4 | 0x8, so the listeners are fetched only for a new vm or a full
            // invalidate, not when userInfo or isDetail changes. With no vm all five stay null,
            // which removes the listeners.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.onUserDetail()
                        vmOnUserDetail = vm.onUserDetail();
                        // read vm.startChat()
                        vmStartChat = vm.startChat();
                        // read vm.rmCall()
                        vmRmCall = vm.rmCall();
                        // read vm.cleanRecord()
                        vmCleanRecord = vm.cleanRecord();
                        // read vm.deleteUser()
                        vmDeleteUser = vm.deleteUser();
                    }
            }
        }
        // Each of the three detail rows uses the one computed value, so they always show or hide
        // together.
        if ((dirtyFlags & 0xeL) != 0) {

            this.messageClDoNotDisturb.setVisibility(vmIsDetailViewVISIBLEViewGONE);
            this.messageTvCleanChatRecord.setVisibility(vmIsDetailViewVISIBLEViewGONE);
            this.messageTvDeleteConnect.setVisibility(vmIsDetailViewVISIBLEViewGONE);
        }
        // The same mask as the read, so listeners are set only when they were freshly fetched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.messageClUserInfo.setOnClickListener(vmOnUserDetail);
            this.messageTvCleanChatRecord.setOnClickListener(vmCleanRecord);
            this.messageTvDeleteConnect.setOnClickListener(vmDeleteUser);
            this.messageViewInitiate.setOnClickListener(vmStartChat);
            this.messageViewVoiceChat.setOnClickListener(vmRmCall);
        }
        // Written only on the userInfo path, for example when flags equal 0x1 after a new LiveData
        // value.
        if ((dirtyFlags & 0xdL) != 0) {

            // The portrait URL goes to ImageBindingAdapter.loadImageCircleUrl; a null URL is
            // passed through as is.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageCircleUrl(this.messageTvUserHeader, vmUserInfoUserPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTvUserName, vmUserInfoUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userInfo
        flag 1 (0x2L): vm.isDetail
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
