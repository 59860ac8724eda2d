/*
 * Fills the group-row views from the bound GroupChatResponse each time a rebind runs. Two bits in
 * mDirtyFlags record why a rebind is due: 0x1 after setData and 0x2 after invalidateAll, which the
 * constructor calls so that the first pass always runs. executeBindings takes and clears the bits
 * under the lock. It reads img, name and joinState only when data is non-null, then hands every
 * view its value. A null data therefore still reaches each adapter, with null strings and a join
 * state of 0.
 */
package com.welmelia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.message.BR;

/**
 * Binds one GroupChatResponse: image, name, members/limit and the join label from joinState.
 * data is a plain object, so only setData refreshes the views.
 */
public class MessageItemGroupChatBindingImpl extends MessageItemGroupChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every entry of the bindings array comes from the layout's indexed views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageItemGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds five views. Index 0 is the root LinearLayout, and 1 to 4 are the image,
        // name, count and join text, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageItemGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is no observable field whose change could trigger a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the views carried for mapping, now that the fields hold them.
        this.mboundView0.setTag(null);
        this.messageIvGroupChat.setTag(null);
        this.messageTvGroupChatCount.setTag(null);
        this.messageTvGroupChatName.setTag(null);
        this.messageTvJoinGroupChat.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass fills every view even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it, so several setter calls before the next
        // frame give a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still set, that is, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.welmelia.common.model.response.GroupChatResponse) variable);
        }
        else {
            // Any other variable id is refused. A value for BR.data that is not a
            // GroupChatResponse throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.welmelia.common.model.response.GroupChatResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setData made during this pass sets a fresh flag for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.welmelia.common.model.response.GroupChatResponse data = mData;
        java.lang.String dataImg = null;
        java.lang.String dataName = null;
        int dataJoinState = 0;

        // The mask 0x3 covers both flags, so either reason refreshes all four views. For example,
        // setData alone leaves dirtyFlags at 0x1, and 0x1 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                    // read data.name
                    dataName = data.getName();
                    // read data.joinState
                    dataJoinState = data.getJoinState();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.messageIvGroupChat, dataImg, 0, "");
            // bindGroupUserCount gets the whole data object, which may be null, instead of single
            // fields.
            com.welmelia.message.bindingadapter.BindGroupChatViews.bindGroupUserCount(this.messageTvGroupChatCount, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTvGroupChatName, dataName);
            // The join label depends on joinState alone; with null data it receives 0.
            com.welmelia.message.bindingadapter.MessageTextBinding.messageJoinChatLimit(this.messageTvJoinGroupChat, dataJoinState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
