/*
 * Maps the bottom navigation views into the typed fields and does no other binding work. With no
 * variables and no observed fields, its only state is a single dirty bit. invalidateAll sets that
 * bit, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.welmelia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * main_bottom_navigation_menu has no variables and no expressions: this binding only maps the
 * views with ids.
 */
public class MainBottomNavigationMenuBindingImpl extends MainBottomNavigationMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are the views found by id; slot 0 is the ConstraintLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welmelia.main.R.id.main_menu_home, 1);
        sViewsWithIds.put(com.welmelia.main.R.id.main_menu_circle, 2);
        sViewsWithIds.put(com.welmelia.main.R.id.main_menu_product, 3);
        sViewsWithIds.put(com.welmelia.main.R.id.main_menu_message, 4);
        sViewsWithIds.put(com.welmelia.main.R.id.main_menu_me, 5);
        sViewsWithIds.put(com.welmelia.main.R.id.tv_drag, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainBottomNavigationMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainBottomNavigationMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in the layout is observed; the casts put slot 2
        // (circle) first to match the superclass's parameter order.
        super(bindingComponent, root, 0
            , (com.welmelia.common.widget.PigMenu) bindings[2]
            , (com.welmelia.common.widget.PigMenu) bindings[1]
            , (com.welmelia.common.widget.PigMenu) bindings[5]
            , (com.welmelia.common.widget.PigMenu) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 pending, so hasPendingBindings stays true until the first executeBindings
        // pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, and returning false tells the base class not to schedule a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; without it, hasPendingBindings would keep
            // returning true.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
