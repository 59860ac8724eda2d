/*
 * Connects a MessageLocalGroupViewModel to the group list screen. On each pass executeBindings
 * hands the model's divider to RecycleViewBindingAdapter.adapter for circleRecyclerView, sets its
 * adapter on that list, and puts its onCancel() listener on messageIvBack. No observable fields
 * are watched, so the only triggers are setVm (bit 0x1) and invalidateAll (bit 0x2), and both lead
 * to the same full pass.
 */
package com.welmelia.message.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.widget.recyclerview.SpaceItemDecoration;
import com.welmelia.message.BR;
import com.welmelia.message.R;

public class MessageActivityLocalGroupBindingImpl extends MessageActivityLocalGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The large title and the toolbar have ids but no binding expressions, so mapBindings
        // places them by id into slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_tv_large_title, 4);
        sViewsWithIds.put(R.id.message_bar_group_chat, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MessageActivityLocalGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 the SmartRefreshLayout root, 1 an inner ConstraintLayout, 2 the
        // back image, 3 the list, then the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private MessageActivityLocalGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the four views found by binding tag. The title and toolbar, found by
        // id, are left untouched.
        this.circleRecyclerView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageIvBack.setTag(null);
        this.messageSmartRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because both masks in executeBindings are 0x3.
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

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welmelia.message.bridge.MessageLocalGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.message.bridge.MessageLocalGroupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // The new model's adapter, divider and onCancel() are read on the next pass. A later
        // change inside the model is not seen until setVm or invalidateAll runs again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.message.bridge.MessageLocalGroupViewModel vm = mVm;
        com.welmelia.message.adapter.GroupChatListAdapter vmAdapter = null;
        SpaceItemDecoration vmDivider = null;
        android.view.View.OnClickListener vmOnCancel = null;

        // Example: setVm raises 0x1, and 0x1 & 0x3 = 1, so all three values are re-read. With a
        // null model they stay null, and the list, the divider call and the back button all
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                    // read vm.onCancel()
                    vmOnCancel = vm.onCancel();
                    // read vm.divider
                    vmDivider = vm.getDivider();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.adapter(this.circleRecyclerView, vmDivider);
            this.circleRecyclerView.setAdapter(vmAdapter);
            this.messageIvBack.setOnClickListener(vmOnCancel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
