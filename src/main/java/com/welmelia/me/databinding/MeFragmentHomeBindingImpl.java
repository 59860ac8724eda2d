/*
 * Drives the home screen from MeHomeViewModel. The userInformation LiveData sets the name, avatar,
 * three counters and three visibility rules, and the showDailyTask observable shows or hides the
 * daily task include. The vm's click listeners go to nine views. Three included bindings get the
 * same vm, lifecycle owner, invalidation and execution. All state lives in mDirtyFlags: 0x1 means
 * showDailyTask changed, 0x2 userInformation changed, 0x4 vm was set, 0x8 a full invalidation.
 * Setters and change callbacks raise bits and request a rebind; executeBindings consumes them,
 * recomputes only the groups whose mask matches, and registers observers on whatever objects it
 * just read.
 */
package com.welmelia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.BR;
import com.welmelia.me.R;

public class MeFragmentHomeBindingImpl extends MeFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 21 mapped slots. setIncludes(1, ...) places the three included layouts
        // inside the view in slot 1 and puts their bindings in slots 14, 15 and 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"me_layout_my_assets", "me_layout_daily_task", "me_layout_information_manager"},
            new int[] {14, 15, 16},
            new int[] {R.layout.me_layout_my_assets,
                R.layout.me_layout_daily_task, R.layout.me_layout_information_manager});
        // Views with ids that take no bound expression; mapping finds them by id and puts them in
        // slots 17 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_scroll_view, 17);
        sViewsWithIds.put(R.id.me_view_violet, 18);
        sViewsWithIds.put(R.id.me_iv_money, 19);
        sViewsWithIds.put(R.id.me_tv_to_grouper, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    /**
     * Binding for the included me_layout_my_assets (slot 14); as its own ViewDataBinding it
     * receives vm, lifecycle owner, invalidation and execution from this class.
     */
    @Nullable
    private final com.welmelia.me.databinding.MeLayoutMyAssetsBinding mboundView11;
    @Nullable
    private final com.welmelia.me.databinding.MeLayoutDailyTaskBinding mboundView12;
    @Nullable
    private final com.welmelia.me.databinding.MeLayoutInformationManagerBinding mboundView13;
    /**
     * View taken from slot 13, which gets the callCustomerService click listener; slot 16 holds
     * the information-manager include in mboundView13.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView131;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public MeFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover views 0 to 13, the three includes 14 to 16 and the id-only views 17 to
        // 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MeFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: index 0 is showDailyTask and index 1 is userInformation.
        // meIvMoney, meScrollView, meTvToGrouper and meViewViolet come from the id-only slots, so
        // their tags are not cleared below.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.welmelia.common.widget.DoubleVerticalText) bindings[7]
            , (com.welmelia.common.widget.DoubleVerticalText) bindings[8]
            , (com.welmelia.common.widget.DoubleVerticalText) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.welmelia.me.databinding.MeLayoutMyAssetsBinding) bindings[14];
        // Registers the include as a child, so rebind requests from it are handled through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.welmelia.me.databinding.MeLayoutDailyTaskBinding) bindings[15];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.welmelia.me.databinding.MeLayoutInformationManagerBinding) bindings[16];
        setContainedBinding(this.mboundView13);
        this.mboundView131 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView131.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.meClTopView.setTag(null);
        this.meIvHeader.setTag(null);
        this.meIvSetting.setTag(null);
        this.mePigTextFollow.setTag(null);
        this.mePigTextIntegral.setTag(null);
        this.mePigTextStarts.setTag(null);
        this.meTvGetMoneyNow.setTag(null);
        this.meTvUserName.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass binds everything and registers both observers even before
        // setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full bit replaces the initial all-ones value; the includes are
                // invalidated separately because these flags do not cover their state.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children count as pending because this binding's executeBindings also runs theirs.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.welmelia.me.bridge.MeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.me.bridge.MeHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of every group mask (0xd, 0xc, 0xe), so a new vm recomputes all
            // values and moves both observers to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes observe LiveData with the same owner; without an owner, the
        // userInformation LiveData registered here is not observed.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration (0) or
        // updateLiveDataRegistration (1); a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDailyTask((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
            case 1 :
                return onChangeVmUserInformation((androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.UserInfoResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowDailyTask(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmShowDailyTask, int fieldId) {
        // Only the whole-object change id counts; a notification for a single property id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserInformation(androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.UserInfoResponse> VmUserInformation, int fieldId) {
        // Any LiveData value change arrives as BR._all and sets the 0x2 bit.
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
        // Copy and clear under the lock, so a change that arrives during binding sets a new bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.UserInfoResponse> vmUserInformation = null;
        java.lang.String attentionCount = null;
        android.view.View.OnClickListener vmMyInformationCenter = null;
        android.view.View.OnClickListener vmIntegral = null;
        java.lang.String nickName = null;
        int vmShowDailyTaskBooleanINTVISIBLEINTGONEVmShowDailyTask = 0;
        boolean vmShowDailyTaskGetValue = false;
        android.view.View.OnClickListener vmSettings = null;
        android.view.View.OnClickListener vmCallCustomerService = null;
        java.lang.String vmUserInformationGetValueImgUrl = null;
        int vmUserRole = 0;
        android.view.View.OnClickListener vmToBeGrouper = null;
        int userInformationIsNullWebmasterVisibilityRoleGroupVisibility = 0;
        java.lang.String fansCount = null;
        boolean userInformationIsNull = false;
        com.welmelia.me.bridge.MeHomeViewModel vm = mVm;
        android.view.View.OnClickListener vmFans = null;
        boolean vmIsRoleTwo = false;
        com.welmelia.common.model.response.UserInfoResponse vmUserInformationGetValue = null;
        boolean vmIsWebmaster = false;
        android.view.View.OnClickListener vmFollow = null;
        java.lang.String totalScore = null;
        int vmIsWebmasterVisibilityWebmasterVisibility = 0;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmShowDailyTask = null;
        int vmIsRoleTwoVmRoleOneVm = 0;

        // 0xf covers all four input bits; the derived locals keep their defaults when no group
        // runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is showDailyTask changed, vm set or full. For example, if only userInformation
            // changed, 0x2 & 0xd is 0 and this group is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read Vm.showDailyTask
                        vmShowDailyTask = vm.getShowDailyTask();
                    }
                    // Registering null drops the old observer; registering a new object moves
                    // observer slot 0 to it.
                    updateRegistration(0, vmShowDailyTask);


                    if (vmShowDailyTask != null) {
                        // read Vm.showDailyTask.get()
                        vmShowDailyTaskGetValue = safeUnbox(vmShowDailyTask.get());
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmShowDailyTaskGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read Vm.showDailyTask.get() ? VISIBLE : GONE
                    vmShowDailyTaskBooleanINTVISIBLEINTGONEVmShowDailyTask = ((vmShowDailyTaskGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc is vm set or full. Listeners are re-read only then, so a userInformation change
            // alone does not fetch them again; with vm null every listener stays null and the
            // click handlers are cleared.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read Vm.integral()
                        vmIntegral = vm.integral();
                        // read Vm.toBeGrouper()
                        vmToBeGrouper = vm.toBeGrouper();
                        // read Vm.settings()
                        vmSettings = vm.settings();
                        // read Vm.follow()
                        vmFollow = vm.follow();
                        // read Vm.myInformationCenter()
                        vmMyInformationCenter = vm.myInformationCenter();
                        // read Vm.fans()
                        vmFans = vm.fans();
                        // read Vm.callCustomerService()
                        vmCallCustomerService = vm.callCustomerService();
                    }
            }
            // 0xe is userInformation changed, vm set or full.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read Vm.userInformation
                        vmUserInformation = vm.getUserInformation();
                    }
                    // Observer slot 1 follows whichever LiveData the current vm returns, or is
                    // dropped when that is null.
                    updateLiveDataRegistration(1, vmUserInformation);


                    if (vmUserInformation != null) {
                        // read Vm.userInformation.getValue()
                        vmUserInformationGetValue = vmUserInformation.getValue();
                    }


                    // With no value, the strings stay null, the role stays 0 and isWebmaster stays
                    // false.
                    if (vmUserInformationGetValue != null) {
                        // read Vm.userInformation.getValue().attentionCount
                        attentionCount = vmUserInformationGetValue.getAttentionCount();
                        // read Vm.userInformation.getValue().isWebmaster == 1
                        vmIsWebmaster = vmUserInformationGetValue.isWebmaster() == 1;
                        // read Vm.userInformation.getValue().totalScore
                        totalScore = vmUserInformationGetValue.getTotalScore();
                        // read Vm.userInformation.getValue().userRole
                        vmUserRole = vmUserInformationGetValue.getUserRole();
                        // read Vm.userInformation.getValue().nickName
                        nickName = vmUserInformationGetValue.getNickName();
                        // read Vm.userInformation.getValue().fansCount
                        fansCount = vmUserInformationGetValue.getFansCount();
                        // read Vm.userInformation.getValue().imgUrl
                        vmUserInformationGetValueImgUrl = vmUserInformationGetValue.getImgUrl();
                    }


                    // read Vm.userInformation.getValue() == null
                    userInformationIsNull = (vmUserInformationGetValue) == (null);
                    // read Vm.userInformation.getValue().userRole == 2
                    vmIsRoleTwo = vmUserRole == 2;
                if((dirtyFlags & 0xeL) != 0) {
                    if(userInformationIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmIsWebmaster) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmIsRoleTwo) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read Vm.isWebmaster ? VISIBLE : GONE
                    vmIsWebmasterVisibilityWebmasterVisibility = ((vmIsWebmaster) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read Vm.userInformation.getValue() == null ? GONE : VISIBLE
                    userInformationIsNullWebmasterVisibilityRoleGroupVisibility = ((userInformationIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read userRole == 2 ? GONE : VISIBLE
                    vmIsRoleTwoVmRoleOneVm = ((vmIsRoleTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // All user-derived values are written together, so a missing value passes null text and a
        // null image url to the adapters.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView10.setVisibility(vmIsRoleTwoVmRoleOneVm);
            this.mboundView4.setVisibility(vmIsWebmasterVisibilityWebmasterVisibility);
            this.mboundView5.setVisibility(userInformationIsNullWebmasterVisibilityRoleGroupVisibility);
            com.welmelia.me.bindingadapter.ImageBinding.bindUserHeaderPortrait(this.meIvHeader, vmUserInformationGetValueImgUrl);
            com.welmelia.common.databindingadapter.DoubleVerticalTextBindingAdapter.doubleTopText(this.mePigTextFollow, attentionCount);
            com.welmelia.common.databindingadapter.DoubleVerticalTextBindingAdapter.doubleTopText(this.mePigTextIntegral, totalScore);
            com.welmelia.common.databindingadapter.DoubleVerticalTextBindingAdapter.doubleTopText(this.mePigTextStarts, fansCount);
            com.welmelia.me.bindingadapter.MeTextBinding.bindUserName(this.meTvUserName, nickName);
        }
        // Children get vm here, in the same pass, before their own bindings execute below.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setVm(vm);
            this.mboundView12.setVm(vm);
            this.mboundView13.setVm(vm);
            this.mboundView131.setOnClickListener(vmCallCustomerService);
            this.mboundView5.setOnClickListener(vmMyInformationCenter);
            this.meIvHeader.setOnClickListener(vmMyInformationCenter);
            this.meIvSetting.setOnClickListener(vmSettings);
            this.mePigTextFollow.setOnClickListener(vmFollow);
            this.mePigTextIntegral.setOnClickListener(vmIntegral);
            this.mePigTextStarts.setOnClickListener(vmFans);
            this.meTvGetMoneyNow.setOnClickListener(vmToBeGrouper);
            this.meTvUserName.setOnClickListener(vmMyInformationCenter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is set on the daily task include's root view, not on a view owned by this
            // layout.
            this.mboundView12.getRoot().setVisibility(vmShowDailyTaskBooleanINTVISIBLEINTGONEVmShowDailyTask);
        }
        // Runs after setVm on each include so they bind with the current model in this pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
