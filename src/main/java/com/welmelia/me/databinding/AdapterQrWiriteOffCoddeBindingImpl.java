/*
 * Binds one AllOrderWriteOffResponse to a row. The code text goes through
 * MeTextBinding.bindWriteOffCode, and isWriteOff decides both whether the view at index 2 shows
 * and whether the text view is enabled. setCode and invalidateAll only set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later snapshots and clears those
 * bits and pushes values to the views. Nothing is observed, so a change made inside the same
 * response object shows only after setCode or invalidateAll is called again.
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

public class AdapterQrWiriteOffCoddeBindingImpl extends AdapterQrWiriteOffCoddeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_view_point, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public AdapterQrWiriteOffCoddeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the view tree: slot 0 is the root
        // ConstraintLayout, 1 meTvWriteOffCode, 2 the view toggled by isWriteOff, and 3
        // meViewPoint, which is found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterQrWiriteOffCoddeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.meTvWriteOffCode.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings fills the views even if setCode is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests the
                // mask 0x3.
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
        // Only BR.code is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (BR.code == variableId) {
            setCode((com.welmelia.common.model.response.AllOrderWriteOffResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCode(@Nullable com.welmelia.common.model.response.AllOrderWriteOffResponse Code) {
        this.mCode = Code;
        synchronized(this) {
            // ORed in so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.code);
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
            // Copied and cleared under the lock, so a setCode made while the views update sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String writeOffCode = null;
        com.welmelia.common.model.response.AllOrderWriteOffResponse Code = mCode;
        int codeIsWriteOff = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxCodeIsWriteOffJavaLangObjectNullInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response, writeOffCode stays null and codeIsWriteOff stays 0, so the
                // row is treated as not written off.
                if (Code != null) {
                    // read code.writeOffCode
                    writeOffCode = Code.getWriteOffCode();
                    // read code.isWriteOff
                    codeIsWriteOff = Code.isWriteOff();
                }


                // read code.isWriteOff == 0
                androidXDatabindingViewDataBindingSafeUnboxCodeIsWriteOffJavaLangObjectNullInt0 = (codeIsWriteOff) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 only go into the local copy and are not read again in this
                // method.
                if(androidXDatabindingViewDataBindingSafeUnboxCodeIsWriteOffJavaLangObjectNullInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isWriteOff 0 hides the view at index 2 and enables meTvWriteOffCode; 1 or
            // any other non-zero value shows that view and disables the text view.
            this.mboundView2.setVisibility((androidXDatabindingViewDataBindingSafeUnboxCodeIsWriteOffJavaLangObjectNullInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            com.welmelia.me.bindingadapter.MeTextBinding.bindWriteOffCode(this.meTvWriteOffCode, writeOffCode);
            this.meTvWriteOffCode.setEnabled(androidXDatabindingViewDataBindingSafeUnboxCodeIsWriteOffJavaLangObjectNullInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): null
        flag 2 (0x4L): (code.isWriteOff) != (0)
        flag 3 (0x8L): (code.isWriteOff) == (0)
    flag mapping end*/
}
