/*
 * Fills one member row from the bound ChatGroupUserResponse whenever a rebind runs. mDirtyFlags
 * keeps two bits: 0x1 when setData stores a new object and 0x2 when invalidateAll is called, which
 * the constructor does so the first pass always happens. executeBindings swaps the bits out under
 * the lock, reads portrait and nickName only for non-null data, and then updates all three views
 * together. Null data leaves both strings null, and the delete mark's adapter still receives the
 * null object.
 */
package com.welmelia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.message.BR;

/**
 * Binds one ChatGroupUserResponse: portrait (the "more" icon when it has none), the delete mark
 * of the owner's edit mode and the nickname. data is a plain object, so only setData refreshes
 * the views.
 */
public class MessageItemGroupChatUserBindingImpl extends MessageItemGroupChatUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used, so every view comes from the layout's indexed views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageItemGroupChatUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: index 0 is the root LinearLayout, and 1 to 3 are the portrait, the delete
        // mark and the name, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageItemGroupChatUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable member is watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the mapping tags now that the fields hold the views.
        this.mboundView0.setTag(null);
        this.messageIvUserDelete.setTag(null);
        this.messageIvUserHeader.setTag(null);
        this.messageTvUserName.setTag(null);
        setRootTag(root);
        // Marks flag 0x2 so that a first pass fills every view before any setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings, so that setters called close together lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means a pass is still owed.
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
            setData((com.welmelia.common.model.response.ChatGroupUserResponse) variable);
        }
        else {
            // Other ids are rejected. A BR.data value of the wrong class throws ClassCastException
            // at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.welmelia.common.model.response.ChatGroupUserResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // OR preserves a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock leaves a setData that arrives during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.welmelia.common.model.response.ChatGroupUserResponse data = mData;
        java.lang.String dataPortrait = null;
        java.lang.String dataNickName = null;

        // The mask 0x3 takes either flag. For example, after the constructor dirtyFlags is 0x2,
        // and 0x2 & 0x3 is non-zero, so all views bind.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.portrait
                    dataPortrait = data.getPortrait();
                    // read data.nickName
                    dataNickName = data.getNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindUserHeader gets only the portrait string, which is null when data is null.
            com.welmelia.message.bindingadapter.BindGroupChatViews.bindUserHeader(this.messageIvUserHeader, dataPortrait);
            // showUserDelete gets the whole member object, possibly null, instead of one field.
            com.welmelia.message.bindingadapter.BindGroupChatViews.showUserDelete(this.messageIvUserDelete, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTvUserName, dataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
