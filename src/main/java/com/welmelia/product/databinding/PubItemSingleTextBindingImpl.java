/*
 * Holds the four views of a text-only vote option and copies a VoteItemBean into them. setItem
 * stores the bean, raises its dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and reads title, value and visible. It writes the title through
 * PubTextBinding.bindSelectTitle, the value into the edit field and a visibility onto the delete
 * icon. The constructor's invalidateAll forces one pass with no item: null title, null text, icon
 * gone. Bean fields are not observed, so edits to the bean need a new setItem or invalidateAll to
 * show.
 */
package com.welmelia.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.product.BR;
import com.welmelia.product.R;
import com.welmelia.product.bean.VoteItemBean;

/**
 * Binding of pub_item_single_text, a text-only vote option: its title, its text and the delete icon (shown when item.visible is 1). Bits of mDirtyFlags: 0x1 item, 0x2 full invalidation.
 */
public class PubItemSingleTextBindingImpl extends PubItemSingleTextBinding  {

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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Starts with every bit set; the constructor narrows it to the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public PubItemSingleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 tagged views: root 0, title 1, edit field 2, delete icon 3. The last two
        // become the public fields of the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PubItemSingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.pubEtVoteContent.setTag(null);
        // The tags served only for mapping, so they are cleared on all four views.
        this.pubIvVoteItemDelete.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which hides the icon because no item is set yet.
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
        // Only the item id is accepted; other ids return false and leave the row untouched.
        if (BR.item == variableId) {
            setItem((VoteItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VoteItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full invalidation instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setItem during this pass sets a new bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        VoteItemBean item = mItem;
        // item.title
        String itemTitle = null;
        // item.value
        String itemValue = null;
        // item.visible
        int itemVisible = 0;
        // item.visible == 1 ? View.VISIBLE : View.GONE
        int itemVisibleView = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item keeps title and value null and visible at 0.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemValue = item.getValue();
                    itemVisible = item.getVisible();
                }
                // Only exactly 1 shows the icon. For example, visible 1 gives VISIBLE, while 0, 2
                // or a missing item gives GONE, which also removes the icon from layout.
                itemVisibleView = ((itemVisible == 1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.welmelia.product.bindingadapter.PubTextBinding.bindSelectTitle(this.mboundView1, itemTitle);
            // The library setter leaves the field alone when the new text has the same contents,
            // or when it is null and the field is empty, so a rebind with an unchanged value does
            // not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pubEtVoteContent, itemValue);
            // Updated on every pass, so a reused row whose new bean has visible other than 1 hides
            // the icon again.
            this.pubIvVoteItemDelete.setVisibility(itemVisibleView);
        }
    }
}
