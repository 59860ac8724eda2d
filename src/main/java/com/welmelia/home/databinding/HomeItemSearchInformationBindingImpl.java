/*
 * Turns a search-information response and a key into view content: a cover image, a browse count,
 * a time and a title. Each setter sets a bit in mDirtyFlags under the instance lock and asks for a
 * rebind. executeBindings later takes and clears those bits in one step and updates only the views
 * whose inputs changed. Bit 0x1 marks data, 0x2 marks key, and 0x4 is the full refresh set by
 * invalidateAll, which the constructor calls so the first pass fills every view.
 */
package com.welmelia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmelia.home.BR;

public class HomeItemSearchInformationBindingImpl extends HomeItemSearchInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public HomeItemSearchInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the cover image, 2 the image passed to
        // showVideoPlay, 3 the title, 4 the browse count and 5 the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeItemSearchInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each mapped view's tag once mapBindings has read it.
        this.homeIvInformation.setTag(null);
        this.homeTvBrowseNumber.setTag(null);
        this.homeTvInformationTitle.setTag(null);
        this.homeTvLocalInformationTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first
        // executeBindings writes every view.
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
            // True from any setter or invalidateAll until executeBindings resets the flags to
            // zero.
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
            // An unknown id returns false instead of failing. A value of the wrong type for a
            // known id fails its cast with ClassCastException.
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
            // Reading and clearing under one lock means a setter running during the pass sets a
            // fresh bit and causes another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.welmelia.common.model.response.SearchInformationResponse Data = mData;
        java.lang.String mImage = null;
        java.lang.String DataViewCountStr = null;
        java.lang.String Key = mKey;
        java.lang.String DataCreateDate = null;
        java.util.List<java.lang.String> DataImgList = null;

        // Only the second test matters: response fields are read only when data changed or a full
        // refresh is pending. For example, after only setKey, dirtyFlags is 0x2, and 0x2 & 0x5 is
        // 0, so the image, count and time views keep their previous content.
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x5L) != 0) {



                if (Data != null) {
                    // read Data.createDate
                    DataCreateDate = Data.getCreateDate();
                    // read Data.viewCountStr
                    DataViewCountStr = Data.getViewCountStr();
                    // read Data.imgList
                    DataImgList = Data.getImgList();
                }


                // Only the first image is used. A null response, a null list or an empty list
                // leaves mImage null, and that null goes to both the image loader and
                // showVideoPlay.
                if (DataImgList != null && !DataImgList.isEmpty()) {
                    // read Data.imgList.get(0)
                    mImage = DataImgList.get(0);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The fixed string is passed through unchanged to loadImageUrl along with the first
            // image URL.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.homeIvInformation, mImage, 0, "?x-oss-process=style/a3");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvBrowseNumber, DataViewCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvLocalInformationTime, DataCreateDate);
            com.welmelia.common.databindingadapter.ImageBinding.showVideoPlay(this.mboundView2, mImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when either data or key changed, because the title adapter takes both. It reads
            // the response straight from mData, which may be null.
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
