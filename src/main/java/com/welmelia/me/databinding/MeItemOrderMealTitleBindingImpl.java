/*
 * Binds a MealBean's name into the TextView of the group-title layout. The constructor maps the
 * root and the TextView into two slots, then invalidateAll schedules the first pass. setPack
 * stores the bean and sets bit 0x1. Each executeBindings pass clears the flags under the lock and
 * writes the name, or null when no bean is set.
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
 * Binds a package group title.
 */
public class MeItemOrderMealTitleBindingImpl extends MeItemOrderMealTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only mapping; both bound views are found by mapBindings through
        // their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MeItemOrderMealTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the ConstraintLayout root, 1 for the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MeItemOrderMealTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full rebind, so the first pass writes the text even before
                // setPack.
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
        // Other ids return false; a value for BR.pack that is not a MealBean throws
        // ClassCastException at the cast.
        if (BR.pack == variableId) {
            setPack((com.welmelia.me.bean.MealBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPack(@Nullable com.welmelia.me.bean.MealBean Pack) {
        this.mPack = Pack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pack);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps a setPack that arrives
            // mid-pass from being lost.
            mDirtyFlags = 0;
        }
        com.welmelia.me.bean.MealBean pack = mPack;
        boolean varChanged = (dirtyFlags & 0x3L) != 0;
        // Runs on every pass whatever bit is set: setPack(null) sets 0x1, and the next pass writes
        // null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pack != null ? pack.getName() : null);

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pack
        flag 1 (0x2L): null
    flag mapping end*/
}
