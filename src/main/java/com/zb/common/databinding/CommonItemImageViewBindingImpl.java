/*
 * Loads an image URL into the root AppCompatImageView of the item layout. setUrl, or setVariable
 * with BR.url, stores the value and sets a dirty bit, and requestRebind schedules executeBindings.
 * That pass hands the view and the stored URL to ImageBindingAdapter.loadImageUrl. Dirty bits are
 * read and written under this object's lock. The constructor's invalidateAll makes the first pass
 * load the image even when no URL was set.
 */
package com.zb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
public class CommonItemImageViewBindingImpl extends CommonItemImageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view of this binding is reached through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final AppCompatImageView mboundView0;
    // variables

    public CommonItemImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: no ids are mapped, so the root image view at index 0 is found by its
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonItemImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, which the executeBindings mask 0x3 includes,
                // so the image is loaded again with whatever mUrl holds, null included.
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
        // Returns true only when the id is BR.url; the value is cast to String, so a non-String
        // object throws ClassCastException.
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
            // ORs in the url bit and keeps any full-invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding's own url property, then schedules the rebind that
        // applies the value to the view.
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
        // Read once after the flags are taken, so the whole pass uses a single value.
        java.lang.String url = mUrl;

        // 0x3 covers both bits. After setUrl alone the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // image loads; with flags 0 the call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // The 0 and the fixed query suffix are passed on unchanged on every call; loadImageUrl
            // decides what they do.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.mboundView0, url, 0, "?x-oss-process=style/a3");
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
