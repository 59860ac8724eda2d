/*
 * Shows one DailyTaskDetailResponse as an icon, a name and a points line built from score, done
 * count and maximum count. The constructor maps four views, all reached by binding tags, and
 * queues a first pass. setItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the bits under the lock and rewrites all three bound views from the
 * current item. There are no included layouts, so pending state is this binding's flags alone.
 */
package com.welmelia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.BR;
import com.welmelia.me.R;

/**
 * Binds one daily task row.
 */
public class MeAdapterDailyTaskBindingImpl extends MeAdapterDailyTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views matched by id; every bound view is found through its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MeAdapterDailyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the icon at 1 and the two text views at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeAdapterDailyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first pass, so before setItem the row shows a null name and a points line built
        // from zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit 0x2.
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
        // With no child binding, only this binding's own flags decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Null is accepted; a value of another type throws ClassCastException.
            setItem((com.welmelia.common.model.response.DailyTaskDetailResponse) variable);
        }
        else {
            // Unknown ids return false and leave the item as it was.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welmelia.common.model.response.DailyTaskDetailResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs with pending bits; for example 0x2 after construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules executeBindings, so the views keep the old item until that pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (none) rebinds on any change of itself.
        if (localFieldId < 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a setItem made during the pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.common.model.response.DailyTaskDetailResponse item = mItem;
        boolean varChanged = (dirtyFlags & 0x3L) != 0;
        // The icon URL is null when there is no item; the other two arguments are fixed for every
        // row.
        com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.mboundView1, item != null ? item.getIconUrl() : null, 0, "");
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getName() : null);
        // Each count falls back to 0 when the item is null, so an empty row calls bindScore(view,
        // 0, 0, 0).
        com.welmelia.me.bindingadapter.MeTextBinding.bindScore(this.mboundView3, item != null ? item.getScore() : 0, item != null ? item.getDoneNum() : 0, item != null ? item.getMaxNum() : 0);

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
