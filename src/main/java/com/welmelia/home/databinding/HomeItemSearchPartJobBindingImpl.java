/*
 * Maps a part-job search result and a key onto the job card: header, product name, auth badge,
 * time and location, title, experience, salary, tag flow, description, address and source tag.
 * Setters set a bit in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * takes and clears the bits, reads the response fields only when data changed or a full refresh is
 * pending, and then hands each value to an adapter. The title is rewritten whenever data or key
 * changes. Bit 0x4, set by invalidateAll from the constructor, forces the first full pass.
 */
package com.welmelia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmelia.home.BR;
import com.welmelia.home.R;

public class HomeItemSearchPartJobBindingImpl extends HomeItemSearchPartJobBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The share icon is found by id and placed in slot 12, the last of the 13 slots. Because
        // it carries no binding tag, the constructor does not clear its tag, and executeBindings
        // never writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_iv_share, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    @NonNull
    private final android.widget.TextView mboundView4;

    public HomeItemSearchPartJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 root, 1 header image, 2 product name, 3 auth badge image, 4
        // time-and-location text, 5 title, 6 experience, 7 salary, 8 tag flow, 9 description, 10
        // address, 11 source tag, 12 share icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeItemSearchPartJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.welmelia.common.widget.JustifyTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag of every tagged view after mapBindings has read it.
        this.homeFlowTag.setTag(null);
        this.homeIvPartJobHeader.setTag(null);
        this.homeIvPartJobTitle.setTag(null);
        this.homeTvAddress.setTag(null);
        this.homeTvExperience.setTag(null);
        this.homeTvFromTag.setTag(null);
        this.homeTvPartJobDes.setTag(null);
        this.homeTvProductName.setTag(null);
        this.homeTvSalary.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit and schedules the first
        // pass.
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
            // Pending while any bit is set; only executeBindings clears them.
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
            setData((com.welmelia.common.model.response.SearchPartJobResponse) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else {
            // False for an id this layout does not declare. A wrong-typed value for data or key
            // fails its cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welmelia.common.model.response.SearchPartJobResponse Data) {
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
            // Zeroing inside the same lock means a concurrent setter's bit survives and triggers
            // another rebind.
            mDirtyFlags = 0;
        }
        com.welmelia.common.model.response.SearchPartJobResponse Data = mData;
        int DataIsAuth = 0;
        boolean isAuthed = false;
        java.lang.String Key = mKey;
        java.lang.String DataLable = null;
        java.lang.String DataContentSub = null;
        long DataShopId = 0L;
        java.lang.String DataCateName = null;
        java.lang.String DataOption = null;
        int authVisibility = 0;

        // The second test decides, so a key-only change (0x2) skips all field reads and every view
        // in the next block.
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x5L) != 0) {

                // With a null response every local keeps its default: strings null, shopId 0 and
                // isAuth 0. The badge visibility is then derived by comparing isAuth with 1.
                if (Data != null) {
                    // read Data.lable
                    DataLable = Data.getLable();
                    // read Data.contentSub
                    DataContentSub = Data.getContentSub();
                    // read Data.isAuth
                    DataIsAuth = Data.isAuth();
                    // read Data.shopId
                    DataShopId = Data.getShopId();
                    // read Data.cateName
                    DataCateName = Data.getCateName();
                    // read Data.option
                    DataOption = Data.getOption();
                }


                // read Data.isAuth == 1
                isAuthed = (((DataIsAuth) == (1)) ? (true) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(isAuthed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Data.isAuth == 1 ? android.view.View.VISIBLE : android.view.View.GONE
                authVisibility = ((isAuthed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Some adapters get one field and others get the whole response, which may be null.
        // DataOption feeds both the address and the salary, so a change to option updates both
        // views.
        if ((dirtyFlags & 0x5L) != 0) {

            com.welmelia.home.bindignadapter.TagBinding.bindWelfare(this.homeFlowTag, DataLable);
            com.welmelia.home.bindignadapter.HomeImageBinding.bindSearchPartJobHeader(this.homeIvPartJobHeader, Data);
            com.welmelia.home.bindignadapter.HomeTextBinding.workAddress(this.homeTvAddress, DataOption);
            com.welmelia.home.bindignadapter.HomeTextBinding.searchExperienceSex(this.homeTvExperience, Data);
            com.welmelia.home.bindignadapter.HomeTextBinding.tagFrom(this.homeTvFromTag, DataShopId, DataCateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvPartJobDes, DataContentSub);
            com.welmelia.home.bindignadapter.HomeTextBinding.bindSearchProductName(this.homeTvProductName, Data);
            com.welmelia.home.bindignadapter.HomeTextBinding.salary(this.homeTvSalary, DataOption);
            // VISIBLE only when isAuth() returns exactly 1. A value of 0, 2 or a null response
            // gives GONE.
            this.mboundView3.setVisibility(authVisibility);
            com.welmelia.home.bindignadapter.HomeTextBinding.searchProductTimeLocation(this.mboundView4, Data);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit in 0x7 because the title adapter takes both the response, read
            // straight from mData, and the key.
            com.welmelia.home.bindignadapter.HomeTextBinding.searchPartJobTitle(this.homeIvPartJobTitle, Data, Key);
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
