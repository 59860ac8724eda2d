/*
 * Fills one address row, putting the PoiItem's title, snippet and distance into three TextViews.
 * setAddress and invalidateAll only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and, when either bit is set, reads the
 * item and writes all three texts. A null item leaves every value null, so all three texts are
 * cleared.
 */
package com.welmelia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.BR;
import com.welmelia.home.R;

/**
 * Dirty bits: 0x1 address, 0x2 full rebind.
 */
public class AdapterAddressBindingImpl extends AdapterAddressBinding  {

    /**
     * There are no included layouts and no views found only by id, so mapBindings locates all four
     * views through their binding tags.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root ConstraintLayout at 0 and the three TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, because the PoiItem is not watched. Edits made to the
        // item after it is set show only after another setAddress or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once the view has been found, so the binding tags do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass runs even before an address is set, clearing the
        // three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone is inside every mask that
                // executeBindings tests.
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
        // Only BR.address is accepted. Any other id returns false, so a caller can tell that the
        // variable belongs to another layout.
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((com.amap.api.services.core.PoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.amap.api.services.core.PoiItem Address) {
        // The field is written outside the lock. The dirty bit set under the lock is what makes
        // executeBindings read it.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can ever make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setAddress that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.amap.api.services.core.PoiItem address = mAddress;
        java.lang.String addressTitle = null;
        java.lang.String addressSnippet = null;
        java.lang.String addressDistance = null;

        // The address bit 0x1 and the full-rebind bit 0x2 share the mask 0x3, so both cases do the
        // same work.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    if (address != null) {
                        // read address.getTitle()
                        addressTitle = address.getTitle();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (address != null) {
                        // read address.getSnippet()
                        addressSnippet = address.getSnippet();
                    }
            }
            // A negative distance gives an empty string. For example, 120 becomes "120m" and -1
            // becomes "".
            if ((dirtyFlags & 0x3L) != 0) {
                    if (address != null) {
                        // read (address.getDistance() >= 0 ? address.getDistance() + "m" : "")
                        addressDistance = (address.getDistance() >= 0 ? address.getDistance() + "m" : "");
                    }
            }
        }
        // When no bit is set, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressSnippet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
