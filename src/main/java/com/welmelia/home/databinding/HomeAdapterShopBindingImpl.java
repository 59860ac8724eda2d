/*
 * Binds one shop list row. A HomeShopResponse set through setData or setVariable is stored, a
 * dirty bit is raised and a rebind is requested. executeBindings later copies the shop's logo URL,
 * name, score, view count, distance, activity list and two titles into the row's views. The
 * constructor maps the inflated tree into a twelve-slot array, hands the views to the base class
 * and forces a first full bind. mDirtyFlags is the state shared between the setters and
 * executeBindings, and every read or write of it happens inside synchronized(this).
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
public class HomeAdapterShopBindingImpl extends HomeAdapterShopBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views reached by id rather than by binding tag. Each entry maps a view id to
        // its slot in the bindings array, after slots 0 to 8, which hold the tagged root and the
        // eight bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_cl_shop_tag, 9);
        sViewsWithIds.put(R.id.home_iv_guide, 10);
        sViewsWithIds.put(R.id.home_iv_shop_score, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeAdapterShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-element array, placing tagged views by their tag
        // index and the three id-only views at 9, 10 and 11. The private constructor then casts
        // each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeAdapterShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is watched, which is why onFieldChange
        // has nothing to handle. The slot order passed here must match the order of the base class
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view now has its own field, so the tags that mapBindings read are cleared and left
        // free for other uses.
        this.mboundView0.setTag(null);
        this.homeIvShopPicture.setTag(null);
        this.homeTvShopName.setTag(null);
        this.homeTvShopScore.setTag(null);
        this.homeTvBrowseNumber.setTag(null);
        this.homeTvShopDistance.setTag(null);
        this.homeShopTag.setTag(null);
        this.homeTvTag1.setTag(null);
        this.homeTvTag2.setTag(null);
        // Stores this binding on the root so that a later bind or getBinding on the same view
        // finds it instead of mapping the tree again.
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings sees all views. It
        // replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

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
            // Any set bit, whether from invalidateAll or setData, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding untouched and returns false, so a caller that sets
        // variables generically can tell the id was not accepted.
        if (BR.data == variableId) {
            setData((com.welmelia.common.model.response.HomeShopResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welmelia.common.model.response.HomeShopResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, flags of 0x2 become 0x3, and
            // the next pass still refreshes everything.
            mDirtyFlags |= 0x1L;
        }
        // Tells the property-change listeners of this binding that data changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the base constructor is 0), so
        // no change is ever reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setData that arrives during
        // this pass raises a fresh bit and triggers another pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.common.model.response.HomeShopResponse data = mData;
        java.lang.String dataLogUrl = null;
        java.lang.String dataName = null;
        java.lang.String dataScore = null;
        java.lang.String dataViewCount = null;
        java.lang.String dataShopDistanceStr = null;
        java.util.List<com.welmelia.common.model.response.ShopActivitiesResponse> dataActList = null;
        java.lang.String dataNoteTitle = null;
        java.lang.String dataInfoRecruitmentTitle = null;

        // The 0x3 mask matches either bit, so both a new data object and a full invalidation read
        // every getter. If data is null, all locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.getLogUrl()
                        dataLogUrl = data.getLogUrl();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.getName()
                        dataName = data.getName();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.getScore()
                        dataScore = data.getScore();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.getViewCount()
                        dataViewCount = data.getViewCount();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.getShopDistanceStr()
                        dataShopDistanceStr = data.getShopDistanceStr();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.getActList()
                        dataActList = data.getActList();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.getNoteTitle()
                        dataNoteTitle = data.getNoteTitle();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (data != null) {
                        // read data.getInfoRecruitmentTitle()
                        dataInfoRecruitmentTitle = data.getInfoRecruitmentTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The 0 and the query string are passed unchanged to the shared image adapter, along
            // with the logo URL.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.homeIvShopPicture, dataLogUrl, 0, "?x-oss-process=style/a3");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvShopName, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvShopScore, dataScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvBrowseNumber, dataViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvShopDistance, dataShopDistanceStr);
            // The activity list and both titles go through this module's own adapters. Like the
            // text views above, they receive null when data is null.
            com.welmelia.home.bindignadapter.TagBinding.bindMarketingStr(this.homeShopTag, dataActList);
            com.welmelia.home.bindignadapter.HomeTextBinding.bindStateStr(this.homeTvTag1, dataNoteTitle);
            com.welmelia.home.bindignadapter.HomeTextBinding.bindPartJobStr(this.homeTvTag2, dataInfoRecruitmentTitle);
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
