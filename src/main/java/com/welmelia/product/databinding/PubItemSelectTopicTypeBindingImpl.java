/*
 * Keeps the row's root and name TextView and copies the current TopicResponse into them. setItem
 * stores the topic, raises its dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and hands the topic name to PubTextBinding.bindTopicTypeName. The
 * constructor's invalidateAll ensures one pass before any item is set, and in that pass the name
 * is null. Changes inside a TopicResponse are not observed, so a renamed topic shows only after
 * setItem or invalidateAll runs again.
 */
package com.welmelia.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.product.BR;
import com.welmelia.product.R;
import com.welmelia.common.model.response.TopicResponse;

/**
 * Binding of pub_item_select_topic_type, one topic of the topic type picker. Bits of mDirtyFlags: 0x1 item, 0x2 full invalidation.
 */
public class PubItemSelectTopicTypeBindingImpl extends PubItemSelectTopicTypeBinding  {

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
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public PubItemSelectTopicTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 tagged views: the root at index 0 and the name text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PubItemSelectTopicTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // The tags served only to locate the views, so they are cleared once the views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the name view is bound even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other variable id yields false.
        if (BR.item == variableId) {
            setItem((TopicResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TopicResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR so that a pending full invalidation is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a setItem during this pass sets a fresh bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        TopicResponse item = mItem;
        // item.topicName
        String itemTopicName = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the name null, and the adapter below is still called, with
                // null.
                if (item != null) {
                    itemTopicName = item.getTopicName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs both for a new item and for a full invalidation, such as the first pass after
            // construction.
            com.welmelia.product.bindingadapter.PubTextBinding.bindTopicTypeName(this.mboundView1, itemTopicName);
        }
    }
}
