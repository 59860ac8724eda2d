/*
 * Concrete binding for the member list. The constructor maps three views, hands the list and the
 * refresh container to the base class and queues a full bind through invalidateAll. Only two dirty
 * bits exist: 0x1 from setVm and 0x2 from a full refresh. executeBindings reads adapter and
 * divider from vm whenever either bit is set, but installs the 5-column grid layout manager only
 * on the full-refresh bit.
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
 * Puts the member list on a 5-column grid with the view model's divider and adapter. No
 * view-model field is observed, so only setVm or invalidateAll refreshes the views.
 */
public class MessageActivityChatGroupUserListBindingImpl extends MessageActivityChatGroupUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh container has an id but no expression, so it sits at index 2 as an id-only
        // view.
        sViewsWithIds.put(R.id.message_smart_refresh, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageActivityChatGroupUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root (0), the list (1) and the refresh container (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageActivityChatGroupUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in the view model is observed.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the binding tag from the list, the only child view with expressions.
        this.messageRvUserList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning drops any pending 0x1, which the 0x3 mask
                // covers anyway.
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
        if (BR.vm == variableId) {
            setVm((com.welmelia.message.bridge.MessageChatGroupUserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.message.bridge.MessageChatGroupUserListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 leads to rereading adapter and divider, but not to resetting the grid layout
            // manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty, so every notification is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setVm made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.message.bridge.MessageChatGroupUserListViewModel vm = mVm;
        com.welmelia.message.adapter.MessageChatGroupUserAdapter vmAdapter = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration vmDivider = null;

        // 0x3 = either bit. Example: setVm alone gives 0x1, so adapter and divider are reread and
        // reapplied while the 0x2 step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                    // read vm.divider
                    vmDivider = vm.getDivider();
                }
        }
        // Only invalidateAll, including the constructor's call, reaches this step.
        if ((dirtyFlags & 0x2L) != 0) {

            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.gridLayoutManager(this.messageRvUserList, 5);
        }
        // With a null vm both divider and adapter are passed as null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.adapter(this.messageRvUserList, vmDivider);
            this.messageRvUserList.setAdapter(vmAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
