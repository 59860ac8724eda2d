/*
 * Binds one ShopIndustriesResponse to a row holding an image and a name. The base class inflates
 * the layout and this class wraps the root. setData or setVariable stores the item, sets a dirty
 * bit and asks for a rebind. executeBindings later takes the bits under a lock, reads name and
 * imgUrl, and writes both views. The mask 0x3 matches either a new item (0x1) or a full
 * invalidation (0x2), so both paths rewrite both views.
 */
package com.welmelia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.BR;

public class HomeAdapterClassificationBindingImpl extends HomeAdapterClassificationBinding {

    /**
     * Both are null because the layout includes no other layouts and looks up no views by id, so
     * mapBindings finds each bound view by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameView;

    /**
     * Asks mapBindings for three slots: 0 is the root ConstraintLayout, 1 the image and 2 the name
     * text.
     */
    public HomeAdapterClassificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeAdapterClassificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.homeIvClassification.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, which drops any pending 0x1; the 0x3 mask in
     * executeBindings still counts it as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.data == variableId) {
            setData((com.welmelia.common.model.response.ShopIndustriesResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting the bit, so a rebind that sees the bit also sees the value; a
     * null item blanks both views.
     */
    @Override
    public void setData(@Nullable com.welmelia.common.model.response.ShopIndustriesResponse Data) {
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
            // Copies and clears the bits in one locked step, so a setData that races this pass
            // keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataImgUrl = null;
        com.welmelia.common.model.response.ShopIndustriesResponse data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null, so the image adapter gets a null URL and
                // the text is set to null.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.homeIvClassification, dataImgUrl, 0, "?x-oss-process=style/a3");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
