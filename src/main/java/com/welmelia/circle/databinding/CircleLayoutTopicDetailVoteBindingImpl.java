/*
 * Binds a topic-detail view model to a vote panel made of a card, an image, a title, a
 * description, a participant count, a selection-rule text, a vote button, an option list and a
 * remaining-time text. Calling setVm, a whole-object change on the observed leftTime field, or a
 * change on the topicDetail LiveData each sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a copy of those bits, clears them, reads only the values whose bits
 * are set, and pushes them to the views. The bits are 0x1 for leftTime, 0x2 for topicDetail, 0x4
 * for vm and 0x8 for a full refresh, and each group of views refreshes under a mask of the bits it
 * depends on. Observed local field 0 is leftTime and field 1 is topicDetail; both are registered
 * again on every pass that reads them.
 */
package com.welmelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.circle.BR;
import com.welmelia.circle.R;
import com.welmelia.common.databindingadapter.ImageBindingAdapter;
import com.welmelia.common.widget.JustifyTextView;
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration;

public class CircleLayoutTopicDetailVoteBindingImpl extends CircleLayoutTopicDetailVoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views that have ids but no bound value get array slots 9 to 11, after the
        // slots 0 to 8 used by the other views, so mapBindings fills a 12-element array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_tv_vote_selector, 9);
        sViewsWithIds.put(R.id.circle_view_vote_number, 10);
        sViewsWithIds.put(R.id.circle_topic_detail_view_line, 11);
    }
    // views
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView8;

    public CircleLayoutTopicDetailVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the array that mapBindings fills, matching the highest slot index, 11,
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CircleLayoutTopicDetailVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observed local fields (leftTime and topicDetail), matching ids 0
        // and 1 in onFieldChange. The casts hand each slot to the parent's fields in the order of
        // its constructor.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (View) bindings[11]
            , (TextView) bindings[5]
            , (JustifyTextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (View) bindings[10]
            );
        // The tags were only needed so mapBindings could locate the bound views, so each is
        // cleared once the view is held in a field.
        this.circleClTopicDetailVote.setTag(null);
        this.circleIvVoteSelector.setTag(null);
        this.circleRvTopicDetail.setTag(null);
        this.circleTopicDetailVoteLeftTime.setTag(null);
        this.circleTvVoteContent.setTag(null);
        this.circleTvVoteNumber.setTag(null);
        this.circleTvVoteSelectorTitle.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Marks every value dirty so that the first rebind writes all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. The 0x8 bit is in each of
                // the masks 0xe, 0xc and 0xd used by executeBindings, so all three view groups
                // refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and changes nothing, while a value of
        // the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.welmelia.circle.bridge.CircleTopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.circle.bridge.CircleTopicDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The 0x4 bit belongs to every mask, so a new vm refreshes the topic-detail views, the
            // adapter, click and divider views, and the left-time text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the ones passed to updateRegistration and updateLiveDataRegistration in
        // executeBindings, 0 for leftTime and 1 for topicDetail. Any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLeftTime((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 1 :
                return onChangeVmTopicDetail((androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.TopicDetailResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLeftTime(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmLeftTime, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag. Other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopicDetail(androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.TopicDetailResponse> VmTopicDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives while the
            // views are being written sets new bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever a link in the chain below is null: counts stay 0 and
        // strings stay null.
        int vmTopicDetailZbVoteMaxVote = 0;
        com.welmelia.circle.bridge.CircleTopicDetailViewModel vm = mVm;
        int vmTopicDetailZbVoteUserCount = 0;
        int vmTopicDetailZbVoteVisibility = 0;
        com.welmelia.circle.adapter.CircleTopicDetailVoteAdapter vmVoteAdapter = null;
        java.lang.String vmLeftTimeGet = null;
        java.lang.String vmTopicDetailZbVoteVoteImgUrl = null;
        java.lang.String vmTopicDetailZbVoteInfoName = null;
        androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.TopicDetailResponse> vmTopicDetail = null;
        java.lang.String vmTopicDetailZbVoteName = null;
        com.welmelia.common.model.response.InfoTopicResponse vmTopicDetailInfoTopic = null;
        SpaceItemDecoration vmDivider = null;
        com.welmelia.common.model.response.TopicDetailResponse vmTopicDetailGetValue = null;
        android.view.View.OnClickListener vmDoVote = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmLeftTime = null;
        com.welmelia.common.model.response.ZBVoteResponse vmTopicDetailZbVote = null;

        // 0xe is topicDetail (0x2), vm (0x4) and the full refresh (0x8) combined, so a
        // leftTime-only change (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.topicDetail
                    vmTopicDetail = vm.getTopicDetail();
                }
                // Registers field 1 on each pass, so replacing vm moves observation to the new
                // LiveData; a null value leaves nothing observed under that id.
                updateLiveDataRegistration(1, vmTopicDetail);


                if (vmTopicDetail != null) {
                    // read vm.topicDetail.getValue()
                    vmTopicDetailGetValue = vmTopicDetail.getValue();
                }


                // Each step reads only when the one before it is non-null, so a missing value,
                // infoTopic or zbVote leaves every vote value at its default.
                if (vmTopicDetailGetValue != null) {
                    // read vm.topicDetail.getValue().infoTopic
                    vmTopicDetailInfoTopic = vmTopicDetailGetValue.getInfoTopic();
                }


                if (vmTopicDetailInfoTopic != null) {
                    // read vm.topicDetail.getValue().infoTopic.zbVote
                    vmTopicDetailZbVote = vmTopicDetailInfoTopic.getZbVote();
                }


                if (vmTopicDetailZbVote != null) {
                    // read vm.topicDetail.getValue().infoTopic.zbVote.voteImgUrl
                    vmTopicDetailZbVoteVoteImgUrl = vmTopicDetailZbVote.getVoteImgUrl();
                    // read vm.topicDetail.getValue().infoTopic.zbVote.name
                    vmTopicDetailZbVoteName = vmTopicDetailZbVote.getName();
                    // read vm.topicDetail.getValue().infoTopic.zbVote.maxVote
                    vmTopicDetailZbVoteMaxVote = vmTopicDetailZbVote.getMaxVote();
                    // read vm.topicDetail.getValue().infoTopic.zbVote.userCount
                    vmTopicDetailZbVoteUserCount = vmTopicDetailZbVote.getUserCount();
                    // read vm.topicDetail.getValue().infoTopic.zbVote.infoName
                    vmTopicDetailZbVoteInfoName = vmTopicDetailZbVote.getInfoName();
                }


                // read vm.topicDetail.getValue().infoTopic.zbVote == null
                boolean vmTopicDetailZbVoteNull = (vmTopicDetailZbVote) == (null);


                if((dirtyFlags & 0xeL) != 0) {
                    if(vmTopicDetailZbVoteNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.topicDetail.getValue().infoTopic.zbVote == null ? View.GONE : View.VISIBLE
                    vmTopicDetailZbVoteVisibility = ((vmTopicDetailZbVoteNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.voteAdapter
                    vmVoteAdapter = vm.getVoteAdapter();
                    // read vm.doVote()
                    vmDoVote = vm.doVote();
                    // read vm.divider
                    vmDivider = vm.getDivider();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.leftTime
                    vmLeftTime = vm.getLeftTime();
                }
                updateRegistration(0, vmLeftTime);


                if (vmLeftTime != null) {
                    // read vm.leftTime.get()
                    vmLeftTimeGet = vmLeftTime.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: an update whose topic has no zbVote sets the card to GONE, and the setters
            // below still run with null strings and 0 counts.
            this.circleClTopicDetailVote.setVisibility(vmTopicDetailZbVoteVisibility);
            // The URL is null when zbVote is missing; ImageBindingAdapter receives it together
            // with the suffix and size arguments as given.
            ImageBindingAdapter.loadRoundImageUrl(this.circleIvVoteSelector, vmTopicDetailZbVoteVoteImgUrl, "?x-oss-process=style/a3", 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvVoteContent, vmTopicDetailZbVoteInfoName);
            com.welmelia.circle.bindingadapter.CircleTextBinding.bindTopicVoteTotalNumber(this.circleTvVoteNumber, vmTopicDetailZbVoteUserCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvVoteSelectorTitle, vmTopicDetailZbVoteName);
            com.welmelia.circle.bindingadapter.CircleTextBinding.bindSelectRuler(this.mboundView6, vmTopicDetailZbVoteMaxVote);
            // The button binder gets the whole vote object, which is null when the topic has no
            // vote.
            com.welmelia.circle.bindingadapter.CircleTextBinding.bindVoteButton(this.mboundView8, vmTopicDetailZbVote);
        }
        // 0xc is vm (0x4) together with the full refresh (0x8), so the adapter, divider and click
        // listener are reapplied only when vm changes or on a full refresh, never on LiveData
        // updates.
        if ((dirtyFlags & 0xcL) != 0) {

            // The divider is applied through RecycleViewBindingAdapter before the adapter is set
            // on the list.
            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.adapter(this.circleRvTopicDetail, vmDivider);
            this.circleRvTopicDetail.setAdapter(vmVoteAdapter);
            this.mboundView8.setOnClickListener(vmDoVote);
        }
        // 0xd is leftTime, vm and the full refresh combined, so a countdown update touches only
        // this text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTopicDetailVoteLeftTime, vmLeftTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.leftTime
        flag 1 (0x2L): vm.topicDetail
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.topicDetail.getValue().infoTopic.zbVote == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): vm.topicDetail.getValue().infoTopic.zbVote == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
