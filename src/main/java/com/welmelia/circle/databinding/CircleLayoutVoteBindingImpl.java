/*
 * Fills a vote item from a TopicChildResponse: the card is hidden when voteName is null, and
 * otherwise shows the image, title, participant count and time text. Only setData (bit 0x1) and
 * invalidateAll (bit 0x2) set dirty bits, since nothing is observed and onFieldChange ignores
 * every change. executeBindings copies and clears the bits, then reads the data and updates all
 * five views together whenever either bit is set.
 */
package com.welmelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.BR;

public class CircleLayoutVoteBindingImpl extends CircleLayoutVoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because all five views are located through their tags, and
        // mapBindings fills a 5-element array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public CircleLayoutVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CircleLayoutVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 observed fields, so a change inside a TopicChildResponse after setData shows
        // only after the next setData or invalidateAll.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.circleClVote.setTag(null);
        this.circleIvVotePicture.setTag(null);
        this.circleTvVoteTitle.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it falls within the 0x3 mask, so every view is
                // written again.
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
        // Only BR.data is accepted. Any other id returns false and leaves the bound data
        // unchanged.
        if (BR.data == variableId) {
            setData((com.welmelia.common.model.response.TopicChildResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welmelia.common.model.response.TopicChildResponse Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit even when the same object is passed again, so the views are always
            // written once more.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change id returns false and causes no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setData that arrives during the update
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataUserCount = 0;
        java.lang.String dataVoteImgUrl = null;
        java.lang.String dataVoteName = null;
        com.welmelia.common.model.response.TopicChildResponse data = mData;
        int dataVoteNameJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0x3 is the data bit and the full-refresh bit combined, so any pending rebind runs this
        // block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the count stays 0 and the strings stay null, so the null check
                // below hides the card.
                if (data != null) {
                    // read data.userCount
                    dataUserCount = data.getUserCount();
                    // read data.voteImgUrl
                    dataVoteImgUrl = data.getVoteImgUrl();
                    // read data.voteName
                    dataVoteName = data.getVoteName();
                }


                // read data.voteName == null
                boolean dataVoteNameJavaLangObjectNull = (dataVoteName) == (null);


                if((dirtyFlags & 0x3L) != 0) {
                    if(dataVoteNameJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read data.voteName == null ? View.GONE : View.VISIBLE
                    dataVoteNameJavaLangObjectNullViewGONEViewVISIBLE = ((dataVoteNameJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.circleClVote.setVisibility(dataVoteNameJavaLangObjectNullViewGONEViewVISIBLE);
            // A null URL is passed on as well; how it is shown depends on
            // ImageBindingAdapter.loadImageUrl.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.circleIvVotePicture, dataVoteImgUrl, 0, "?x-oss-process=style/a3");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvVoteTitle, dataVoteName);
            com.welmelia.circle.bindingadapter.CircleTextBinding.bindVoteNumber(this.mboundView3, dataUserCount);
            // The time binder receives the whole data object, which may be null, and not a single
            // field.
            com.welmelia.circle.bindingadapter.CircleTextBinding.bindVoteTime(this.mboundView4, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.voteName == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.voteName == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
