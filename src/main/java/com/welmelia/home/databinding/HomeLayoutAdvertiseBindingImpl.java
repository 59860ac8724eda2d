/*
 * Binds an advert bean onto three image views. There is one variable, so only two dirty bits are
 * used, and every test uses mask 0x3, meaning any pending change reloads all three pictures
 * together. setData marks bit 0x1 and requests a rebind. executeBindings copies and clears the
 * bits under the lock and then reads the three URLs.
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
public class HomeLayoutAdvertiseBindingImpl extends HomeLayoutAdvertiseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views here: all four views in the layout are bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeLayoutAdvertiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the LinearLayout root, 1 to 3 the images in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeLayoutAdvertiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.homeIvAdvertise1.setTag(null);
        this.homeIvAdvertise2.setTag(null);
        this.homeIvAdvertise3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it is included in every 0x3 mask below.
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
        // Only BR.data is accepted. Any other id, such as BR.key, leaves the binding unchanged and
        // returns false.
        if (BR.data == variableId) {
            setData((com.welmelia.home.model.HomeAdvertiseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welmelia.home.model.HomeAdvertiseBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Clearing under the lock lets a setData call during this pass set its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.welmelia.home.model.HomeAdvertiseBean data = mData;
        java.lang.String dataAdvertiseUrl1 = null;
        java.lang.String dataAdvertiseUrl2 = null;
        java.lang.String dataAdvertiseUrl3 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    // With null data, all three URLs stay null and are still passed to
                    // loadImageUrl, so old pictures are not kept.
                    if (data != null) {
                        // read data.getAdvertiseUrl1()
                        dataAdvertiseUrl1 = data.getAdvertiseUrl1();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.getAdvertiseUrl2()
                        dataAdvertiseUrl2 = data.getAdvertiseUrl2();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.getAdvertiseUrl3()
                        dataAdvertiseUrl3 = data.getAdvertiseUrl3();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each image gets an empty string as the last argument, while the search rows pass a
            // quoted string there.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.homeIvAdvertise1, dataAdvertiseUrl1, 0, "");
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.homeIvAdvertise2, dataAdvertiseUrl2, 0, "");
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.homeIvAdvertise3, dataAdvertiseUrl3, 0, "");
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
