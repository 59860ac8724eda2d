/*
 * Fills one vote-option row from a VoteDetailResponse. setVm sets bit 0x1 and invalidateAll sets
 * bit 0x2 in mDirtyFlags, and each then requests a rebind. executeBindings later takes and clears
 * those bits under the lock, reads each vm property once, derives visibilities and a progress
 * drawable, and writes all views in one batch. Either bit leads to the same writes, so every view
 * is rewritten whichever one caused the pass.
 */
package com.welmelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.BR;
import com.welmelia.circle.R;

public class CircleItemTopicDetailVoteBindingImpl extends CircleItemTopicDetailVoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included bindings and no views found only by id,
        // so all eight slots come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;

    public CircleItemTopicDetailVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 8 views indexed by their tag numbers,
        // and the private constructor splits them among the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CircleItemTopicDetailVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 2 and 1 feed the public fields, slot 0 is the root, and slots 3, 4, 5 and 7
        // stay private; the tag numbers in the layout must match these indices.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Each binding tag is cleared once its view has been mapped, which leaves the tag free.
        this.circleCbTopicDetailVote.setTag(null);
        this.circleIvVoteImage.setTag(null);
        this.circleTopicDetailVoeteProgressBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so that lookups from the view, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of OR-ing them: the initial all-ones value
                // becomes 0x2, and dropping a pending 0x1 loses nothing because 0x2 triggers every
                // write.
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
        // Any other id returns false and leaves the binding unchanged; a non-VoteDetailResponse
        // value fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.welmelia.common.model.response.VoteDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.common.model.response.VoteDetailResponse Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so edits made inside the current VoteDetailResponse show
     * up only after setVm or invalidateAll is called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setVm that arrives during this pass
        // sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPercent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmUserIsSelect1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsMin = false;
        boolean vmOver = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxVmIsMin1 = null;
        java.lang.String vmValue = null;
        com.welmelia.common.model.response.VoteDetailResponse vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmUserIsSelect = 0;
        java.lang.String vmImgUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmOver = 0;
        int vmSelectCount = 0;

        // The mask 0x3 covers a new model or a full refresh. With a null vm every value keeps its
        // default: text and URL are null, the count is 0, over and isMin are false, and
        // userIsSelect is 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.percent
                    vmPercent = vm.getPercent();
                    // read vm.userIsSelect
                    androidxDatabindingViewDataBindingSafeUnboxVmUserIsSelect = vm.getUserIsSelect();
                    // read vm.value
                    vmValue = vm.getValue();
                    // read vm.imgUrl
                    vmImgUrl = vm.getImgUrl();
                    // read vm.selectCount
                    vmSelectCount = vm.getSelectCount();
                    // read vm.over
                    vmOver = vm.getOver();
                    // read vm.isMin
                    androidxDatabindingViewDataBindingSafeUnboxVmIsMin = vm.isMin();
                }
            // Bits 0x4 to 0x80 mark in the local copy which side of each condition applies, as the
            // flag mapping lists; the writes below test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmOver) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsMin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.userIsSelect) == 1
            androidxDatabindingViewDataBindingSafeUnboxVmUserIsSelect1 = (androidxDatabindingViewDataBindingSafeUnboxVmUserIsSelect) == (1);
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.over) ? View.GONE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxVmOver = ((vmOver) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isMin) ? @drawable/circle_special_topic_vote_progress_bg : @drawable/circle_normal_topic_vote_progress_bg
            androidxDatabindingViewDataBindingSafeUnboxVmIsMin1 = ((androidxDatabindingViewDataBindingSafeUnboxVmIsMin) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.circleTopicDetailVoeteProgressBar.getContext(), R.drawable.circle_special_topic_vote_progress_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.circleTopicDetailVoeteProgressBar.getContext(), R.drawable.circle_normal_topic_vote_progress_bg)));
        // A userIsSelect of 1 shows both selection views, and any other value, such as 0 or 2,
        // hides them. The int that held userIsSelect is then reused to hold that visibility.
        if((dirtyFlags & 0x3L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxVmUserIsSelect1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.userIsSelect) == 1 ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxVmUserIsSelect = ((androidxDatabindingViewDataBindingSafeUnboxVmUserIsSelect1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // When over is true the check image is GONE; when it is false, including for a null
            // vm, the image is VISIBLE.
            this.circleCbTopicDetailVote.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmOver);
            // The URL and percent reach the module's adapters exactly as read, and both are null
            // when vm is null.
            com.welmelia.circle.bindingadapter.CircleViewBinding.bindVoteImage(this.circleIvVoteImage, vmImgUrl);
            com.welmelia.circle.bindingadapter.CircleViewBinding.bindVoteProgress(this.circleTopicDetailVoeteProgressBar, vmPercent);
            // The drawable is loaded on each pass from the progress bar's context: the special
            // background when isMin is true, the normal one otherwise.
            this.circleTopicDetailVoeteProgressBar.setProgressDrawable(androidxDatabindingViewDataBindingSafeUnboxVmIsMin1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmValue);
            com.welmelia.circle.bindingadapter.CircleTextBinding.bindTopicVoteNumber(this.mboundView4, vmSelectCount);
            // Both views share one visibility value, so they always show or hide together.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmUserIsSelect);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmUserIsSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(vm.over) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(vm.over) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isMin) ? @drawable/circle_special_topic_vote_progress_bg : @drawable/circle_normal_topic_vote_progress_bg
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isMin) ? @drawable/circle_special_topic_vote_progress_bg : @drawable/circle_normal_topic_vote_progress_bg
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.userIsSelect) == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vm.userIsSelect) == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
