/*
 * Fills the picture-less local information row: the title, show-time and page-view text views get
 * the matching strings from the bound LocalInformationResponse. setData records the object, sets
 * its dirty bit and requests a rebind. executeBindings later takes the flags under the lock and,
 * if data or a full rebind is pending, writes all three strings. A null data yields null text in
 * each view.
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
 * Dirty bits: 0x1 data, 0x2 full rebind.
 */
public class HomeItemLocalInformationEmptyBindingImpl extends HomeItemLocalInformationEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every tracked view here carries a binding expression, so none needs an id
        // entry.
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

    public HomeItemLocalInformationEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeItemLocalInformationEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting fully dirty means the first executeBindings writes every view even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any partial bits, since the full-rebind bit alone makes
                // every 0x3 test below pass.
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
        // Any other variable id returns false so the caller learns this layout has no such
        // variable; a value of the wrong type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.welmelia.common.model.response.LocalInformationResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welmelia.common.model.response.LocalInformationResponse Data) {
        // The field is written before the flag is set, so the pass that sees the flag reads the
        // new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.data hear of the change now; the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(BR.data);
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
            mDirtyFlags = 0;
        }
        com.welmelia.common.model.response.LocalInformationResponse data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataShowTimeStr = null;
        java.lang.String dataPageViewStr = null;

        // 0x3 covers data and full rebind; after setData the flags are 0x1, and 0x1 & 0x3 = 1, so
        // all three getters run.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    // A null data leaves all three strings null, which clears the text views.
                    if (data != null) {
                        // read data.getTitle()
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.getShowTimeStr()
                        dataShowTimeStr = data.getShowTimeStr();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.getPageViewStr()
                        dataPageViewStr = data.getPageViewStr();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, avoiding a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataShowTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPageViewStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
