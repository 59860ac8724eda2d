/*
 * Binds a topic-publishing screen's views to a PubTopicViewModel held in mVm, recording pending
 * changes as bits in mDirtyFlags and applying them in executeBindings. setVm and the view model's
 * six observable values each set their own bit, and each set bit requests a rebind; the observable
 * values report through onFieldChange after executeBindings registers them under ids 0 to 5.
 * executeBindings takes and clears the bits, reads only the view model values whose bits are set,
 * then pushes them into text, click listeners, the enabled state and the visibility of the bound
 * views. Text typed into the content field flows the other way, through an inverse listener that
 * writes it back into vm.topicContent.
 */
package com.welmelia.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled;
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled;
import com.welmelia.common.model.response.TopicResponse;
import com.welmelia.common.widget.UpRollView;
import com.welmelia.product.BR;
import com.welmelia.product.R;
import com.welmelia.product.bindingadapter.PubTextBinding;
import com.welmelia.product.bridge.PubTopicViewModel;

public class PubActviityPubTopicBindingImpl extends PubActviityPubTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 14 of the array that mapBindings fills; slots 0 to 7 hold the
     * root and the views found by their binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_tv_pub_topic_warning, 8);
        sViewsWithIds.put(R.id.circle_iv_class_tag, 9);
        sViewsWithIds.put(R.id.pub_iv_right_more, 10);
        sViewsWithIds.put(R.id.pub_view_pub_vote, 11);
        sViewsWithIds.put(R.id.circle_iv_pub_vote, 12);
        sViewsWithIds.put(R.id.pub_rv_pub_picture, 13);
        sViewsWithIds.put(R.id.pub_tv_delete_text, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shows vm.voteName as text.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Carries the publish click listener from vm.onPubTopic(), and its enabled state follows
     * vm.pubEnable.
     */
    @NonNull
    private final TextView mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener circleEtPubContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the content field's text changes and copies that text into vm.topicContent. It
        // does nothing when vm or its topicContent is null, so typed text is not stored anywhere
        // until such a view model is set. If the set call notifies with BR._all,
        // onChangeVmTopicContent marks bit 0x10 and a rebind writes the value back to the same
        // field.
        @Override
        public void onChange() {
            // Inverse of vm.topicContent
            //         is vm.topicContent.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(circleEtPubContent);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            PubTopicViewModel vm = mVm;
            // vm.topicContent
            StringObservableFiled vmTopicContent = null;
            // vm.topicContent != null
            boolean vmTopicContentJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmTopicContent = vm.getTopicContent();

                vmTopicContentJavaLangObjectNull = (vmTopicContent) != (null);
                if (vmTopicContentJavaLangObjectNull) {

                    vmTopicContent.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 topicData, 0x2 pubEnable, 0x4 voteName, 0x8 voteState, 0x10
     * topicContent, 0x20 roolShow, 0x40 a new vm and 0x80 a full rebind. The value starts at -1,
     * with all bits set, so hasPendingBindings is true until invalidateAll replaces it with 0x80.
     * Every read and write takes the lock on this.
     */
    private long mDirtyFlags = -1L;

    public PubActviityPubTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots: the root and the tagged views fill 0 to 7, and the id-mapped views
        // fill 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PubActviityPubTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable values this binding can watch, matching registration
        // ids 0 to 5 in executeBindings. Each cast hands one slot's view to the base class's
        // public field in parameter order.
        super(bindingComponent, root, 6
            , (AppCompatEditText) bindings[4]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[12]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[1]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (UpRollView) bindings[3]
            , (RelativeLayout) bindings[11]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.circleEtPubContent.setTag(null);
        this.circleViewClass.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pubIvVote.setTag(null);
        this.pubTvTopicName.setTag(null);
        this.pubUpRoolView.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the views stay unbound until some value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 instead of OR-ing it in. Every mask tested in executeBindings
                // includes 0x80, so all reads and all view updates run anyway. Only this bit also
                // reattaches the content field's text watcher.
                mDirtyFlags = 0x80L;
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
        // Only the vm variable is accepted; any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((PubTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable PubTopicViewModel Vm) {
        // Every mask in executeBindings includes bit 0x40. A new view model therefore re-reads all
        // six values and re-registers observers on its own instances, replacing those left on the
        // previous view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration or
        // updateRegistration, so case 0 is the LiveData and cases 1 to 5 are the observable
        // fields. An unknown id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTopicData((MutableLiveData<TopicResponse>) object, fieldId);
            case 1 :
                return onChangeVmPubEnable((BooleanObservableFiled) object, fieldId);
            case 2 :
                return onChangeVmVoteName((StringObservableFiled) object, fieldId);
            case 3 :
                return onChangeVmVoteState((BooleanObservableFiled) object, fieldId);
            case 4 :
                return onChangeVmTopicContent((StringObservableFiled) object, fieldId);
            case 5 :
                return onChangeVmRoolShow((BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTopicData(MutableLiveData<TopicResponse> VmTopicData, int fieldId) {
        // Only BR._all marks the bit, and a change reported for any specific property id is
        // ignored. Returning true lets the base class schedule the rebind; the five handlers below
        // follow the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPubEnable(BooleanObservableFiled VmPubEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVoteName(StringObservableFiled VmVoteName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVoteState(BooleanObservableFiled VmVoteState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopicContent(StringObservableFiled VmTopicContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRoolShow(BooleanObservableFiled VmRoolShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a change that arrives
            // during binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<TopicResponse> vmTopicData = null;
        TopicResponse vmTopicDataGetValue = null;
        BooleanObservableFiled vmPubEnable = null;
        BooleanObservableFiled vmRoolShow = null;
        BooleanObservableFiled vmVoteState = null;
        StringObservableFiled vmTopicContent = null;

        // vm
        PubTopicViewModel vm = mVm;
        // vm.roolShow
        boolean vmRoolShow1 = false;
        // vm.roolShow == true ? View.VISIBLE : View.GONE
        int vmRoolShowViewVISIBLEView = 0;
        // vm.voteName
        StringObservableFiled vmVoteName1 = null;
        // vm.pubEnable
        boolean vmPubEnable1 = false;
        // vm.topicData.getValue().getTopicName()
        String vmTopicDataGetValueTopicName1 = null;
        // vm.voteName.get()
        String vmVoteName1Get = null;
        // vm.voteState
        boolean vmVoteState1 = false;
        // vm.pubEnable.get()
        Boolean vmPubEnable1Get = null;
        // vm.onSelectTopicType()
        View.OnClickListener vmOnSelectTopicType = null;
        // vm.onPubTopic()
        View.OnClickListener vmOnPubTopic = null;
        // vm.onCleanVoteData()
        View.OnClickListener vmOnCleanVoteData = null;
        // vm.voteState.get()
        Boolean vmVoteState1Get = null;
        // vm.topicContent.get()
        String vmTopicContent1Get = null;
        // vm.roolShow.get()
        Boolean vmRoolShow1Get = null;

        // 0xff covers bits 0x1 to 0x80. Each block's mask is its own bit plus 0x40 and 0x80. For
        // example, a lone voteName change gives 0x4, which matches 0xc4 but neither 0xc1 nor 0xc2,
        // so only voteName is read.
        if ((dirtyFlags & 0xffL) != 0) {
            // The listeners are read only for a new vm or a full rebind. With vm null they stay
            // null, and the three views lose their click handlers at the apply step.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm.onSelectTopicType()
                        vmOnSelectTopicType = vm.onSelectTopicType();
                        // read vm.onPubTopic()
                        vmOnPubTopic = vm.onPubTopic();
                        // read vm.onCleanVoteData()
                        vmOnCleanVoteData = vm.onCleanVoteData();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.topicData
                        vmTopicData = vm.getTopicData();
                    }
                    // Runs even when vm is null, and registering null drops any observer still
                    // attached to a previous view model's LiveData.
                    updateLiveDataRegistration(0, vmTopicData);

                    if (vmTopicData != null) {
                        // read vm.topicData.getValue()
                        vmTopicDataGetValue = vmTopicData.getValue();
                    }

                    // A LiveData that holds no value yet leaves the topic name null, and that null
                    // is passed on to bindTopicTypeName.
                    if (vmTopicDataGetValue != null) {
                        // read vm.topicData.getValue().getTopicName()
                        vmTopicDataGetValueTopicName1 = vmTopicDataGetValue.getTopicName();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.pubEnable
                        vmPubEnable = vm.getPubEnable();
                    }
                    updateRegistration(1, vmPubEnable);

                    if (vmPubEnable != null) {
                        // read vm.pubEnable.get()
                        vmPubEnable1Get = vmPubEnable.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing vm, field or value
                    // leaves the publish view disabled.
                    vmPubEnable1 = ViewDataBinding.safeUnbox(vmPubEnable1Get);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.voteName
                        vmVoteName1 = vm.getVoteName();
                    }
                    updateRegistration(2, vmVoteName1);

                    if (vmVoteName1 != null) {
                        // read vm.voteName.get()
                        vmVoteName1Get = vmVoteName1.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.voteState
                        vmVoteState = vm.getVoteState();
                    }
                    updateRegistration(3, vmVoteState);

                    if (vmVoteState != null) {
                        // read vm.voteState.get()
                        vmVoteState1Get = vmVoteState.get();
                    }

                    vmVoteState1 = ViewDataBinding.safeUnbox(vmVoteState1Get);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.topicContent
                        vmTopicContent = vm.getTopicContent();
                    }
                    updateRegistration(4, vmTopicContent);

                    if (vmTopicContent != null) {
                        // read vm.topicContent.get()
                        vmTopicContent1Get = vmTopicContent.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.roolShow
                        vmRoolShow = vm.getRoolShow();
                    }
                    updateRegistration(5, vmRoolShow);

                    if (vmRoolShow != null) {
                        // read vm.roolShow.get()
                        vmRoolShow1Get = vmRoolShow.get();
                    }

                    // Worked case: roolShow.get() returns null, safeUnbox gives false, and the
                    // UpRollView is set to View.GONE; true gives View.VISIBLE.
                    vmRoolShow1 = ViewDataBinding.safeUnbox(vmRoolShow1Get);

                    if (vmRoolShow1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // read vm.roolShow == true ? View.VISIBLE : View.GONE
                    vmRoolShowViewVISIBLEView = ((vmRoolShow1) ? (View.VISIBLE) : (View.GONE));
            }
    }

        // Each view update uses the same mask as its read block, so a view is touched only when a
        // value it shows may have changed. 0xd0 is topicContent plus the vm and full-rebind bits.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.circleEtPubContent, vmTopicContent1Get);
        }

        // The watcher is attached only on a full rebind, not in setVm. The inverse listener reads
        // mVm each time it runs, so it keeps working after the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.circleEtPubContent, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, circleEtPubContentandroidTextAttrChanged);
        }

        if ((dirtyFlags & 0xc0L) != 0) {

            this.circleViewClass.setOnClickListener(vmOnSelectTopicType);
            // The same view also gets its enabled state from pubEnable further down.
            this.mboundView7.setOnClickListener(vmOnPubTopic);
            this.pubIvVote.setOnClickListener(vmOnCleanVoteData);
        }

        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, vmVoteName1Get);
        }

        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView7.setEnabled(vmPubEnable1);
        }

        if ((dirtyFlags & 0xc8L) != 0) {

            // The unboxed voteState, which is false when absent, goes to bindVoteDelete for the
            // same image view that carries the clean-vote click.
            PubTextBinding.bindVoteDelete(this.pubIvVote, vmVoteState1);
        }

        if ((dirtyFlags & 0xc1L) != 0) {

            PubTextBinding.bindTopicTypeName(this.pubTvTopicName, vmTopicDataGetValueTopicName1);
        }

        if ((dirtyFlags & 0xe0L) != 0) {

            this.pubUpRoolView.setVisibility(vmRoolShowViewVISIBLEView);
        }

    }
}
