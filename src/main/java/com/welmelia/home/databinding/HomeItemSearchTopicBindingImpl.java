/*
 * Binds a topic search result and a search key onto a list row. The setters mark a bit in the
 * shared mDirtyFlags and request a rebind. executeBindings then copies and clears the bits and
 * updates only the views whose inputs changed. Title and content are drawn together with the key,
 * while the publish time depends only on data. The picture grid is kept as a field but is not
 * written by executeBindings.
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
public class HomeItemSearchTopicBindingImpl extends HomeItemSearchTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The picture grid has an id but no binding, so it is placed by id in slot 3.
        sViewsWithIds.put(R.id.home_rv_topic_picture, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HomeItemSearchTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 array slots: 0 the root, 1, 2 and 4 the text views, and 3 the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeItemSearchTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (0). The grid in slot 3 is the one view passed to the
        // parent.
        super(bindingComponent, root, 0
            , (com.welmelia.common.widget.circle.MultiImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects every branch, since each test mask includes it.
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
            setData((com.welmelia.common.model.response.SearchTopicResponse) variable);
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
    public void setData(@Nullable com.welmelia.common.model.response.SearchTopicResponse Data) {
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
            // Setters that run during this pass set bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        com.welmelia.common.model.response.SearchTopicResponse data = mData;
        java.lang.String key = mKey;
        java.lang.String dataTitle = null;
        java.lang.String dataContent = null;
        java.lang.String dataPublishTime = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Title and content use mask 0x7, so a new key alone (0x2) rereads them both and
            // rebinds them.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (data != null) {
                        // read data.getTitle()
                        dataTitle = data.getTitle();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (data != null) {
                        // read data.getContent()
                        dataContent = data.getContent();
                    }
            }
            // Publish time uses 0x5, so a key-only change (0x2) skips it: 0x2 & 0x5 is 0.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (data != null) {
                        // read data.getPublishTime()
                        dataPublishTime = data.getPublishTime();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same key goes to both the title and content views, so a new key updates both of
            // them. With null data, each text is null.
            com.welmelia.home.bindignadapter.SearchBinding.bindGoodsName(this.mboundView1, dataTitle, key);
            com.welmelia.home.bindignadapter.SearchBinding.bindGoodsName(this.mboundView2, dataContent, key);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Null data gives setText a null time, so an old time is not left on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataPublishTime);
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
