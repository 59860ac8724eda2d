/*
 * Concrete binding for circle_activity_detail_topic that copies data from a
 * CircleTopicDetailClassViewModel into the header views, the user-avatar RecyclerView and a
 * MagicIndicator. The constructor maps the inflated tree into a 17-slot array, hands the slots to
 * the base class, clears the binding tags and requests a full bind. Changes are recorded as bits
 * in mDirtyFlags: setVm sets 0x2, a new topicData value sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings takes and clears those bits under the object lock, then
 * reapplies the topic fields on any bit but the divider and adapter only on 0x2 or 0x4.
 */
package com.welmelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.circle.BR;
import com.welmelia.circle.R;

public class CircleActivityDetailTopicBindingImpl extends CircleActivityDetailTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 8 to 16 are views found by ID; slots 0 to 7 carry binding expressions and are
        // located by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_app_bar_layout, 8);
        sViewsWithIds.put(R.id.circle_collapsing_layout, 9);
        sViewsWithIds.put(R.id.circle_view_shadow, 10);
        sViewsWithIds.put(R.id.circle_iv_topic_tag, 11);
        sViewsWithIds.put(R.id.circle_topic_view_line, 12);
        sViewsWithIds.put(R.id.circleTopicToolbar, 13);
        sViewsWithIds.put(R.id.circle_toolbar_title, 14);
        sViewsWithIds.put(R.id.viewpager_linear, 15);
        sViewsWithIds.put(R.id.circle_viewPager, 16);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The MagicIndicator in slot 7 has no public field in the base class; executeBindings hands it
     * to bindCirclePage.
     */
    @NonNull
    private final net.lucode.hackware.magicindicator.MagicIndicator mboundView7;

    public CircleActivityDetailTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, one past the highest index, 16, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CircleActivityDetailTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count: local field 0 is vm.topicData, registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[13]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[16]
                , (android.view.View) bindings[10]
                , (android.widget.FrameLayout) bindings[15]
        );
        // The tags were only needed so mapBindings could find these views; they are reset to null
        // once mapped.
        this.circleHeaderLayout.setTag(null);
        this.circleIvTopicImage.setTag(null);
        this.circleRvUserHeader.setTag(null);
        this.circleTvJoinUserNumber.setTag(null);
        this.circleTvTopicDes.setTag(null);
        this.circleTvTopicTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x4 alone satisfies both the 0x7 and 0x6 masks, and it also
            // replaces the all-ones starting value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable exists in this layout; false tells the caller that any other BR id
        // was ignored.
        if (BR.vm == variableId) {
            setVm((com.welmelia.circle.bridge.CircleTopicDetailClassViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.circle.bridge.CircleTopicDetailClassViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that BR.vm changed, separately from rebinding its own
        // views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one, registered by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0:
                return onChangeVmTopicData((androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.TopicResponse>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTopicData(androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.TopicResponse> VmTopicData, int fieldId) {
        // A LiveData update is reported with BR._all; any other id returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving during the bind set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when vm or the LiveData value is null, so the views then
        // get null text and a join count of 0.
        int vmTopicDataPipNumber = 0;
        java.lang.String vmTopicDataTopicDesc = null;
        java.lang.String vmTopicDataTopicName = null;
        java.lang.String vmTopicDataImgUrl = null;
        java.lang.String vmTopicDataId = null;
        com.welmelia.common.model.response.TopicResponse vmTopicDataValue = null;
        RecyclerView.ItemDecoration vmDivider = null;
        androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.TopicResponse> vmTopicData = null;
        com.welmelia.circle.adapter.CircleUserImageAdapter vmAdapter = null;
        java.util.List<java.lang.String> vmTabList = null;
        java.util.List<java.lang.String> vmTopicDataUserImgList = null;
        com.welmelia.circle.bridge.CircleTopicDetailClassViewModel vm = mVm;

        // 0x7 matches any change; a new topicData value gives dirtyFlags 0x1, which passes here
        // but fails the 0x6 test below, leaving the adapter untouched.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.topicData
                vmTopicData = vm.getTopicData();
                // read vm.tabList
                vmTabList = vm.getTabList();
            }
            // Registers the current LiveData as local field 0, replacing any earlier registration;
            // with vm null this unregisters it.
            updateLiveDataRegistration(0, vmTopicData);


            if (vmTopicData != null) {
                // read vm.topicData.getValue()
                vmTopicDataValue = vmTopicData.getValue();
            }


            if (vmTopicDataValue != null) {
                // read vm.topicData.getValue().topicDesc
                vmTopicDataTopicDesc = vmTopicDataValue.getTopicDesc();
                // read vm.topicData.getValue().topicName
                vmTopicDataTopicName = vmTopicDataValue.getTopicName();
                // read vm.topicData.getValue().imgUrl
                vmTopicDataImgUrl = vmTopicDataValue.getImgUrl();
                // read vm.topicData.getValue().id
                vmTopicDataId = vmTopicDataValue.getId();
                // read vm.topicData.getValue().pipNumber
                vmTopicDataPipNumber = vmTopicDataValue.getPipNumber();
                // read vm.topicData.getValue().userImgList
                vmTopicDataUserImgList = vmTopicDataValue.getUserImgList();
            }
        }
        // Divider and adapter depend only on vm itself, so they are reread only for bit 0x2 or
        // 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.divider
                    vmDivider = vm.getDivider();
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Image, avatars, count, texts and tabs are all rewritten together whenever any bit is
            // set, even if only one topic field changed.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.circleIvTopicImage, vmTopicDataImgUrl, 0, "?x-oss-process=style/a1");
            com.welmelia.circle.bindingadapter.CircleAdapterBinding.bindingUserHeaders(this.circleRvUserHeader, vmTopicDataUserImgList, true);
            com.welmelia.circle.bindingadapter.CircleTextBinding.bindTopicJoinNumber(this.circleTvJoinUserNumber, vmTopicDataPipNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvTopicDes, vmTopicDataTopicDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvTopicTitle, vmTopicDataTopicName);
            // Tabs are built with the topic id, so every topicData change also rebinds the
            // indicator.
            com.welmelia.circle.bindingadapter.CircleTabPageBinding.bindCirclePage(this.mboundView7, vmTabList, vmTopicDataId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Divider is applied before the adapter is set; both are null when vm is null.
            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.adapter(this.circleRvUserHeader, vmDivider);
            this.circleRvUserHeader.setAdapter(vmAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.topicData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
