/*
 * Binds a search-information response and a key into a layout that shows only a title, a browse
 * count and a time. Setters record a dirty bit under the instance lock and request a rebind, and
 * executeBindings consumes the bits to decide which views to rewrite. Bit 0x1 is data, 0x2 is key
 * and 0x4 is the full refresh that the constructor triggers through invalidateAll, so the first
 * pass writes all three views.
 */
package com.welmelia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmelia.home.BR;

public class HomeItemSearchInformationEmptyBindingImpl extends HomeItemSearchInformationEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeItemSearchInformationEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the title, 2 the browse count and 3 the
        // time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeItemSearchInformationEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each mapped view's tag after mapBindings has used it.
        this.homeTvBrowseNumber.setTag(null);
        this.homeTvInformationTitle.setTag(null);
        this.homeTvLocalInformationTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, discarding the all-ones start value, and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and executeBindings resets all of them at once.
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
            setData((com.welmelia.common.model.response.SearchInformationResponse) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else {
            // An unrecognized id is reported with false. A wrong-typed value for a known id throws
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welmelia.common.model.response.SearchInformationResponse Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together keeps a setter that runs mid-pass from being
            // lost, since its new bit triggers another rebind.
            mDirtyFlags = 0;
        }
        com.welmelia.common.model.response.SearchInformationResponse Data = mData;
        java.lang.String DataViewCountStr = null;
        java.lang.String Key = mKey;
        java.lang.String DataCreateDate = null;

        // Response fields are read only for data changes or a full refresh. A key-only change
        // (0x2) skips this block, so both locals stay null but their views are not touched.
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x5L) != 0) {



                // A null response leaves both strings null, and setText then receives null for the
                // count and time.
                if (Data != null) {
                    // read Data.createDate
                    DataCreateDate = Data.getCreateDate();
                    // read Data.viewCountStr
                    DataViewCountStr = Data.getViewCountStr();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvBrowseNumber, DataViewCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvLocalInformationTime, DataCreateDate);
        }
        // The title depends on both data and key, so any bit in 0x7 rewrites it. It uses the
        // response directly from mData.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welmelia.home.bindignadapter.SearchBinding.bindSearchInformationTitle(this.homeTvInformationTitle, Data, Key);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): key
        flag 2 (0x4L): null
    flag mapping end*/
}
