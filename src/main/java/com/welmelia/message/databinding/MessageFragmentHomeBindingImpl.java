/*
 * Feeds the home fragment's container from a MessageHomeViewModel through the data binding
 * dirty-flag cycle. setVm, the messageData LiveData and the showNoticeTips field each set a bit in
 * mDirtyFlags and request a rebind. Unlike per-view masks, executeBindings uses the single mask
 * 0xf, so any change re-reads all four values and calls the conversation adapter once with all of
 * them.
 */
package com.welmelia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.message.BR;

/**
 * Hands the notice list (LiveData, local field 0), the notice click, the settings click and the
 * notification tip flag (local field 1) to BindConversation, which fills the container with the
 * conversation list.
 */
public class MessageFragmentHomeBindingImpl extends MessageFragmentHomeBinding {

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
    private final android.widget.LinearLayout mboundView0;

    public MessageFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is the root LinearLayout and 1 is the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MessageFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable local fields: messageData at slot 0 and showNoticeTips at slot 1.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xf mask, so a full invalidate runs the single binding
                // block.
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
        // Only vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.welmelia.message.bridge.MessageHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.message.bridge.MessageHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model sets 0x4, which re-reads both sources and re-fetches both
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // A true result asks the base class for a rebind; slots other than 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMessageData((androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.NoticeResponse>>) object, fieldId);
            case 1 :
                return onChangeVmShowNoticeTips((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMessageData(androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.NoticeResponse>> VmMessageData, int fieldId) {
        // A LiveData emission is reported with BR._all, so it marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowNoticeTips(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmShowNoticeTips, int fieldId) {
        // Only BR._all notifications mark the tips field dirty.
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
        // The flags are cleared under the lock so that changes arriving during binding start a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.message.bridge.MessageHomeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.NoticeResponse>> vmMessageData = null;
        java.util.List<com.welmelia.common.model.response.NoticeResponse> vmMessageDataGetValue = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmShowNoticeTips = null;
        boolean vmShowNoticeTipsGet = false;
        com.chad.library.adapter.base.listener.OnItemClickListener vmAdapterClick = null;
        android.view.View.OnClickListener vmOpenAppSettings = null;

        // Any one of the four bits runs the whole block. For example, a tips toggle with flags 0x2
        // also re-reads messageData and both listeners.
        if ((dirtyFlags & 0xfL) != 0) {

                // With no vm, every value stays null or false and the registrations below release
                // the old sources.
                if (vm != null) {
                    // read vm.messageData
                    vmMessageData = vm.getMessageData();
                    // read vm.showNoticeTips
                    vmShowNoticeTips = vm.getShowNoticeTips();
                    // read vm.adapterClick()
                    vmAdapterClick = vm.adapterClick();
                    // read vm.openAppSettings()
                    vmOpenAppSettings = vm.openAppSettings();
                }
                // Both registrations move the listeners onto the current view model's objects, or
                // drop them when the objects are null.
                updateLiveDataRegistration(0, vmMessageData);
                updateRegistration(1, vmShowNoticeTips);

                if (vmMessageData != null) {
                    // read vm.messageData.getValue()
                    vmMessageDataGetValue = vmMessageData.getValue();
                }
                // Defaults to false when the field is missing, and a null value inside it also
                // unboxes to false.
                if (vmShowNoticeTips != null) {
                    // read vm.showNoticeTips.get()
                    vmShowNoticeTipsGet = ViewDataBinding.safeUnbox(vmShowNoticeTips.get());
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Every value, including null list or listener values, is passed to
            // BindConversation.bindConversationContainer on each pass, so that method must cope
            // with repeat calls and nulls.
            com.welmelia.message.bindingadapter.BindConversation.bindConversationContainer(this.container, vmMessageDataGetValue, vmAdapterClick, vmOpenAppSettings, vmShowNoticeTipsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.messageData
        flag 1 (0x2L): vm.showNoticeTips
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
