/*
 * Fills a goods search row from a SearchGoodsResponse and a key string. data drives the picture
 * (the first entry of its image URL list) and the package, numbers and price views through
 * ImageBindingAdapter and SearchBinding; the title view needs both data and key. Each setter
 * stores its value, ORs its bit and requests a rebind. executeBindings snapshots the flags under
 * the lock, then uses mask 0x5 for the views that depend only on data and 0x7 for the title.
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
 * Dirty bits: 0x1 data, 0x2 key, 0x4 full rebind.
 */
public class HomeItemSearchGoodsBindingImpl extends HomeItemSearchGoodsBinding  {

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
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public HomeItemSearchGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, image view 1, text views 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeItemSearchGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment resets to the full-rebind bit alone, which passes both the 0x5 and
                // 0x7 tests.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.data == variableId) {
            setData((com.welmelia.common.model.response.SearchGoodsResponse) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welmelia.common.model.response.SearchGoodsResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 passes both masks, so a new data object rewrites all five content views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setKey(@Nullable java.lang.String Key) {
        this.mKey = Key;
        synchronized(this) {
            // Only bit 0x2: with flags 0x2, 0x2 & 0x5 = 0 skips the picture, package, numbers and
            // price, while 0x2 & 0x7 = 2 re-renders the name.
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
            mDirtyFlags = 0;
        }
        com.welmelia.common.model.response.SearchGoodsResponse data = mData;
        java.lang.String key = mKey;
        java.lang.String dataTitle = null;
        java.lang.String dataMeal = null;
        // Stays 0.0 when data is null, and that 0.0 is the value bindGoodsPrice receives.
        double dataPrice = 0.0;
        java.util.List<java.lang.String> dataImgUrlList = null;
        java.lang.String dataImage = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Checked against 0x7 because the name is rebuilt on a key change too, and it needs
            // the current title for that.
            if ((dirtyFlags & 0x7L) != 0) {
                    // A null data leaves the title null, which is passed to bindGoodsName together
                    // with the key.
                    if (data != null) {
                        // read data.getTitle()
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    if (data != null) {
                        // read data.getMeal()
                        dataMeal = data.getMeal();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    if (data != null) {
                        // read data.getPrice()
                        dataPrice = data.getPrice();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    if (data != null) {
                        // read data.getImgUrlList()
                        dataImgUrlList = data.getImgUrlList();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    // An empty list gives null instead of letting get(0) throw
                    // IndexOutOfBoundsException, and a null list leaves dataImage null; for
                    // example [u1, u2] yields u1.
                    if (dataImgUrlList != null) {
                        // read (dataImgUrlList.isEmpty() ? null : dataImgUrlList.get(0))
                        dataImage = (dataImgUrlList.isEmpty() ? null : dataImgUrlList.get(0));
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // dataImage may be null; the 0 and the suffix string are handed to loadImageUrl
            // exactly as written.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.mboundView1, dataImage, 0, "?x-oss-process=style/a3");
            com.welmelia.home.bindignadapter.SearchBinding.bindGoodsMeal(this.mboundView3, dataMeal);
            // Receives the whole data object, including null, rather than a single field.
            com.welmelia.home.bindignadapter.SearchBinding.bindGoodsNumbers(this.mboundView4, data);
            com.welmelia.home.bindignadapter.SearchBinding.bindGoodsPrice(this.mboundView5, dataPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Either argument may be null here; bindGoodsName receives both as read in this pass.
            com.welmelia.home.bindignadapter.SearchBinding.bindGoodsName(this.mboundView2, dataTitle, key);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): key
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
