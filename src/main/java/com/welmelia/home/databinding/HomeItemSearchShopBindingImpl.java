/*
 * Binds one shop search result and a search key onto a list row. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears the
 * bits and pushes only the affected values into the views. The picture, score and distance depend
 * only on data, while the name depends on both data and key, so a new key redraws only the name.
 * mDirtyFlags is shared by the setters, hasPendingBindings and executeBindings, and every read or
 * write of it is guarded by synchronized(this).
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
public class HomeItemSearchShopBindingImpl extends HomeItemSearchShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the two views that have an id but no binding and puts them in slots 5 and 6 of the
        // array that mapBindings fills; slots 0 to 4 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_iv_guide, 5);
        sViewsWithIds.put(R.id.home_iv_shop_score, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeItemSearchShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 to 6, which must cover the highest slot
        // used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeItemSearchShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange always
        // returning false. The casts must follow the order of the parent constructor's view
        // parameters: slot 5 is the guide image, 1 the picture, 6 the score icon, then slots 4, 2
        // and 3 as TextViews.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views' tags are cleared once they have been mapped, so the tags no longer hold
        // mapping data.
        this.mboundView0.setTag(null);
        this.homeIvShopPicture.setTag(null);
        this.homeTvShopName.setTag(null);
        this.homeTvShopScore.setTag(null);
        this.homeTvShopDistance.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit makes the first executeBindings fill every view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 is in every test mask and so already
                // selects all the branches.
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
        if (BR.data == variableId) {
            setData((com.welmelia.common.model.response.SearchShopResponse) variable);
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
    public void setData(@Nullable com.welmelia.common.model.response.SearchShopResponse Data) {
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
            // Copying and clearing under the lock means a setter that runs during the binding pass
            // sets bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.welmelia.common.model.response.SearchShopResponse data = mData;
        java.lang.String key = mKey;
        java.lang.String dataLogUrl = null;
        java.lang.String dataName = null;
        java.lang.String dataScore = null;
        java.lang.String dataShopDistanceStr = null;

        // 0x5 means data changed or a full rebind, and 0x7 also includes key. After only setKey,
        // dirtyFlags is 0x2: 0x2 & 0x5 is 0, so the picture, score and distance are skipped, while
        // 0x2 & 0x7 is 2, so the name is read and rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    // If data is null, each value stays null and is still passed on below, so the
                    // views get null values instead of old ones.
                    if (data != null) {
                        // read data.getLogUrl()
                        dataLogUrl = data.getLogUrl();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (data != null) {
                        // read data.getName()
                        dataName = data.getName();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    if (data != null) {
                        // read data.getScore()
                        dataScore = data.getScore();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                    if (data != null) {
                        // read data.getShopDistanceStr()
                        dataShopDistanceStr = data.getShopDistanceStr();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The quoted string is passed unchanged as the last argument of loadImageUrl, and 0 is
            // the third argument.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.homeIvShopPicture, dataLogUrl, 0, "?x-oss-process=style/a3");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvShopScore, dataScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvShopDistance, dataShopDistanceStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The name uses both the text and the key, so it is rebound whenever either of them
            // changes.
            com.welmelia.home.bindignadapter.SearchBinding.bindGoodsName(this.homeTvShopName, dataName, key);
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
