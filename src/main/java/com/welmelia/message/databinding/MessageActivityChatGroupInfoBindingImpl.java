/*
 * Concrete binding for the group details screen. The constructor maps nineteen views, passes
 * eighteen of them to the base class and queues a full bind. setVm, the group-detail LiveData and
 * the showMoreCheck observable each set their own bit in mDirtyFlags. executeBindings takes the
 * bits, recomputes only the value groups whose masks match, then writes only the view properties
 * those groups feed. Group values follow the vm and LiveData bits, the more-link visibility
 * follows the vm and observable bits, adapter, divider and listeners follow the vm bit, and the
 * grid layout manager is set only on a full refresh.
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
 * Binds the group details (vm.groupChatDetailState, LiveData, local field 0): name, notice, and
 * for the owner (chatGroupRole 1) the edit clicks, their arrows and the mute-all row. The "more"
 * link follows vm.showMoreCheck (local field 1); the member grid has 5 columns.
 */
public class MessageActivityChatGroupInfoBindingImpl extends MessageActivityChatGroupInfoBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions, at indexes 8 to 18, so mapBindings places them
        // in the array and the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_view_user, 8);
        sViewsWithIds.put(R.id.message_view_group_chat_name, 9);
        sViewsWithIds.put(R.id.message_tv_group_chat_name, 10);
        sViewsWithIds.put(R.id.message_view_notify, 11);
        sViewsWithIds.put(R.id.message_tv_group_notify_title, 12);
        sViewsWithIds.put(R.id.message_view_do_not_disturb, 13);
        sViewsWithIds.put(R.id.message_tv_do_not_disturb, 14);
        sViewsWithIds.put(R.id.message_switch_message_free, 15);
        sViewsWithIds.put(R.id.message_tv_forbidden_words, 16);
        sViewsWithIds.put(R.id.message_switch_no_talk, 17);
        sViewsWithIds.put(R.id.message_view_clean_record_history, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageActivityChatGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: index 0 is the root, 1 to 7 carry bindings and 8 to 18 are the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MessageActivityChatGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, groupChatDetailState (0) and showMoreCheck (1); the array entries fill
        // the base class's public view fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (ch.ielse.view.SwitchView) bindings[15]
            , (ch.ielse.view.SwitchView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the layout's binding tags from the views that carry expressions; the id-only views
        // are not touched here.
        this.messageCbMore.setTag(null);
        this.messageRvGroupChatUser.setTag(null);
        this.messageTvCleanChatRecord.setTag(null);
        this.messageTvExitGroupChat.setTag(null);
        this.messageTvGroupChatDes.setTag(null);
        this.messageTvGroupChatNotify.setTag(null);
        this.messageViewForbiddenWords.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 3 (0x8), which lies in every group mask (0xd, 0xe,
                // 0xc) and in the 0x8 check, so everything is recomputed and the grid layout
                // manager is set.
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
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.welmelia.message.bridge.MessageChatGroupInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.message.bridge.MessageChatGroupInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 matches all three group masks, so a new vm refreshes every value and
            // re-registers both observers, but does not reset the grid layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Routes by local field index: 0 to the LiveData handler, 1 to the showMoreCheck handler;
        // any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGroupChatDetailState((androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.GroupChatDetailResponse>) object, fieldId);
            case 1 :
                return onChangeVmShowMoreCheck((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGroupChatDetailState(androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.GroupChatDetailResponse> VmGroupChatDetailState, int fieldId) {
        // Only whole-object notifications (BR._all) count; 0x1 then reruns the 0xd group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMoreCheck(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmShowMoreCheck, int fieldId) {
        // 0x2 feeds only the 0xe group and the more-link visibility.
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
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.message.bridge.MessageChatGroupInfoViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.GroupChatDetailResponse> vmGroupChatDetailState = null;
        com.welmelia.common.model.response.GroupChatDetailResponse vmGroupChatDetailStateGetValue = null;
        java.lang.String vmGroupChatDetailStateName = null;
        java.lang.String vmGroupChatDetailStateNotice = null;
        boolean vmGroupChatDetailStateChatGroupRoleInt1 = false;
        android.view.View.OnClickListener vmGroupChatDetailStateChatGroupRoleInt1VmEditorNameAndNotify = null;
        int vmGroupChatDetailStateChatGroupRoleInt1ViewVISIBLEViewGONE = 0;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmShowMoreCheck = null;
        int vmShowMoreCheckViewVISIBLEViewGONE = 0;
        com.welmelia.message.adapter.MessageChatGroupUserAdapter vmAdapter = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration vmDivider = null;
        android.view.View.OnClickListener vmCheckMoreUser = null;
        android.view.View.OnClickListener vmOnCleanAllRecord = null;
        android.view.View.OnClickListener vmExitGroupChat = null;

        // 0xf is any of the four bits; with none set nothing is read, and every write step below
        // is skipped too.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = flags 0, 2 and 3. Example: a showMoreCheck change gives dirty 0x2, and 0x2 &
            // 0xd = 0, so name, notice and role are not reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With no vm the LiveData stays null, and every value in this group keeps its
                    // null or false default.
                    if (vm != null) {
                        // read vm.groupChatDetailState
                        vmGroupChatDetailState = vm.getGroupChatDetailState();
                    }
                    // Called even with a null LiveData, so an earlier vm's observer is dropped.
                    updateLiveDataRegistration(0, vmGroupChatDetailState);

                    // An empty LiveData gives a null value, handled like a missing vm.
                    if (vmGroupChatDetailState != null) {
                        // read vm.groupChatDetailState.getValue()
                        vmGroupChatDetailStateGetValue = vmGroupChatDetailState.getValue();
                    }
                    // Without a detail value, name and notice stay null and the role test stays
                    // false, so the owner-only controls are hidden and get no listener.
                    if (vmGroupChatDetailStateGetValue != null) {
                        // read vm.groupChatDetailState.getValue().name
                        vmGroupChatDetailStateName = vmGroupChatDetailStateGetValue.getName();
                        // read vm.groupChatDetailState.getValue().notice
                        vmGroupChatDetailStateNotice = vmGroupChatDetailStateGetValue.getNotice();
                        // read vm.groupChatDetailState.getValue().chatGroupRole == 1
                        vmGroupChatDetailStateChatGroupRoleInt1 = vmGroupChatDetailStateGetValue.getChatGroupRole() == 1;
                    }
                    // read vm.groupChatDetailState.getValue().chatGroupRole == 1 ? vm.editorNameAndNotify() : null
                    vmGroupChatDetailStateChatGroupRoleInt1VmEditorNameAndNotify = vmGroupChatDetailStateChatGroupRoleInt1 && vm != null ? vm.editorNameAndNotify() : null;
                    // read vm.groupChatDetailState.getValue().chatGroupRole == 1 ? View.VISIBLE : View.GONE
                    vmGroupChatDetailStateChatGroupRoleInt1ViewVISIBLEViewGONE = vmGroupChatDetailStateChatGroupRoleInt1 ? View.VISIBLE : View.GONE;
            }
            // 0xe = flags 1, 2 and 3.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.showMoreCheck
                        vmShowMoreCheck = vm.getShowMoreCheck();
                    }
                    // Re-registers field 1 against the current observable, or drops it when vm is
                    // null.
                    updateRegistration(1, vmShowMoreCheck);

                    if (vmShowMoreCheck != null) {
                        // read vm.showMoreCheck.get() ? View.VISIBLE : View.GONE
                        vmShowMoreCheckViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(vmShowMoreCheck.get()) ? View.VISIBLE : View.GONE;
                    }
            }
            // 0xc = flags 2 and 3: these values come straight from vm, so only a new vm or a full
            // refresh rereads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                        // read vm.divider
                        vmDivider = vm.getDivider();
                        // read vm.checkMoreUser()
                        vmCheckMoreUser = vm.checkMoreUser();
                        // read vm.onCleanAllRecord()
                        vmOnCleanAllRecord = vm.onCleanAllRecord();
                        // read vm.exitGroupChat()
                        vmExitGroupChat = vm.exitGroupChat();
                    }
            }
        }
        // Written under the same mask that computed it, so the value always comes from this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            this.messageCbMore.setVisibility(vmShowMoreCheckViewVISIBLEViewGONE);
        }
        // Only a full refresh (0x8) sets the 5-column grid; setVm alone leaves the existing layout
        // manager in place.
        if ((dirtyFlags & 0x8L) != 0) {

            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.gridLayoutManager(this.messageRvGroupChatUser, 5);
        }
        // Listeners, divider and adapter are replaced together whenever vm changes; with no vm all
        // of them become null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.messageCbMore.setOnClickListener(vmCheckMoreUser);
            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.adapter(this.messageRvGroupChatUser, vmDivider);
            this.messageRvGroupChatUser.setAdapter(vmAdapter);
            this.messageTvCleanChatRecord.setOnClickListener(vmOnCleanAllRecord);
            this.messageTvExitGroupChat.setOnClickListener(vmExitGroupChat);
        }
        // Example: chatGroupRole 1 puts the owner listener on name and notice, passes true to
        // bindRightArrow for both and shows the mute-all row; role 2 or no detail gives null
        // listeners, false to bindRightArrow and a GONE row.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTvGroupChatDes, vmGroupChatDetailStateName);
            // Name and notice share one listener, so both rows trigger the same
            // vm.editorNameAndNotify() result.
            this.messageTvGroupChatDes.setOnClickListener(vmGroupChatDetailStateChatGroupRoleInt1VmEditorNameAndNotify);
            com.welmelia.message.bindingadapter.BindGroupChatViews.bindRightArrow(this.messageTvGroupChatDes, vmGroupChatDetailStateChatGroupRoleInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTvGroupChatNotify, vmGroupChatDetailStateNotice);
            this.messageTvGroupChatNotify.setOnClickListener(vmGroupChatDetailStateChatGroupRoleInt1VmEditorNameAndNotify);
            com.welmelia.message.bindingadapter.BindGroupChatViews.bindRightArrow(this.messageTvGroupChatNotify, vmGroupChatDetailStateChatGroupRoleInt1);
            this.messageViewForbiddenWords.setVisibility(vmGroupChatDetailStateChatGroupRoleInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.groupChatDetailState
        flag 1 (0x2L): vm.showMoreCheck
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
