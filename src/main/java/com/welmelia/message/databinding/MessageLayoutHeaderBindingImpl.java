/*
 * Binds one expression, the visibility of messageLlNotifyTips, from showViews. The open-notify
 * text and the recycler are only looked up, by id, so this code never changes them. Flag 0x1
 * follows setShowViews and 0x2 follows invalidateAll, which the constructor calls. executeBindings
 * takes both under the lock and sets the bar visible only for a true value, so false and null both
 * hide it.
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
 * Shows the notification tip bar while showViews is true. The notice row and the open button are
 * wired by BindConversation.
 */
public class MessageLayoutHeaderBindingImpl extends MessageLayoutHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and stored at these array indexes.
        // They keep their tags because none were used to find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_tv_open_notify, 2);
        sViewsWithIds.put(R.id.message_rv_home, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageLayoutHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries: 0 is the root, 1 the tip bar found by tag, and 2 and 3 the open-notify
        // text and recycler from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageLayoutHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable field is watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the two tag-mapped views have tags to clear.
        this.messageLlNotifyTips.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass set the bar's visibility even before setShowViews, which
        // at that point hides it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Queues the pass rather than running it, so close setter calls give one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any flag is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showViews == variableId) {
            setShowViews((java.lang.Boolean) variable);
        }
        else {
            // Other ids are refused. A non-Boolean value for BR.showViews throws
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowViews(@Nullable java.lang.Boolean ShowViews) {
        this.mShowViews = ShowViews;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showViews);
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
            // Clearing inside the lock leaves a concurrent setShowViews for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showViews = mShowViews;
        int showViewsViewVISIBLEViewGONE = 0;

        // safeUnbox turns null into false. So setShowViews(true) gives VISIBLE, while false or
        // null give GONE, which also frees the bar's space.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showViews) ? View.VISIBLE : View.GONE
                showViewsViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(showViews) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.messageLlNotifyTips.setVisibility(showViewsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showViews
        flag 1 (0x2L): null
    flag mapping end*/
}
