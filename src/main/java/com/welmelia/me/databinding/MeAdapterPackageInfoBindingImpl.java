/*
 * Binds a MealBean called pack to one list row: the name goes into a TextView and the market price
 * into meTvGoodsPrice through MeTextBinding.bindMoney. setPack and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes the flags and clears them under
 * the lock, then writes both values if either bit was set. No observable fields are tracked, so
 * edits made inside the bean show only after pack is set again or invalidateAll runs.
 */
package com.welmelia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.BR;

public class MeAdapterPackageInfoBindingImpl extends MeAdapterPackageInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public MeAdapterPackageInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot view array from the root; this layout has no includes and no
        // id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MeAdapterPackageInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; slot 2 becomes the base class's meTvGoodsPrice.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.meTvGoodsPrice.setTag(null);
        // Links this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, so the first pass writes both values even if pack is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value with the
                // full-rebind bit 0x2.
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
        // Only BR.pack is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.pack == variableId) {
            setPack((com.welmelia.me.bean.MealBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPack(@Nullable com.welmelia.me.bean.MealBean Pack) {
        this.mPack = Pack;
        synchronized(this) {
            // ORs, so a pending 0x2 from invalidateAll survives; the next pass sees 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pack);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setPack that runs during binding sets a fresh bit and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PackName = null;
        com.welmelia.me.bean.MealBean pack = mPack;
        double marketPrice = 0.0;

        // Mask 0x3 means the pack bit or the full bit. With pack null, the name stays null and the
        // price stays 0.0, so the row shows those defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pack != null) {
                    // read Pack.name
                    PackName = pack.getName();
                    // read Pack.marketPrice
                    marketPrice = pack.getMarketPrice();
                }
        }
        // Both views are written together whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, PackName);
            com.welmelia.me.bindingadapter.MeTextBinding.bindMoney(this.meTvGoodsPrice, marketPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pack
        flag 1 (0x2L): null
    flag mapping end*/
}
