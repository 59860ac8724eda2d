/*
 * Loads the url variable into the dialog's image. setUrl stores the string and sets bit 0x1, and
 * invalidateAll sets 0x2. Either bit makes executeBindings pass the current url to
 * ImageBindingAdapter.loadImageUrl for the image at slot 1. There are no observable fields, so
 * onFieldChange never marks anything and the local field count is 0. The flag word is read and
 * cleared under the instance lock, so a setUrl during a pass triggers another pass.
 */
package com.zb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.common.BR;
import com.zb.common.R;

/**
 * Dirty flags: 0x1L is url, 0x2L is a full invalidate.
 */
public class CommonDialogConnectCustomerBindingImpl extends CommonDialogConnectCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two text views are found by id at slots 2 and 3; slots 0 and 1 are the tagged root
        // and the image.
        sViewsWithIds.put(R.id.common_tv_save_qr, 2);
        sViewsWithIds.put(R.id.common_tv_dialog_cancel, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    // variables

    public CommonDialogConnectCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots in total: root, image and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonDialogConnectCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] becomes the cancel view and bindings[2] the save-QR view, matching the ids
        // registered above.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls under the 0x3 mask, so a full invalidate reloads the image even if url
                // never changed.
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
        // Any other id returns false.
        if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Setting the same url again still marks it dirty, so the image is loaded again on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.url);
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
        // Read after the lock is released, so a url set just after the flags were taken is loaded
        // now and again on the next pass.
        java.lang.String url = mUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // Any dirty bit reloads the image with the current url, null included.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.mboundView1, url, 0, "");
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
