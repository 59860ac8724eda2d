/*
 * Connects the vote-editing screen's views to a PubVoteViewModel and keeps both sides in step.
 * Text typed into four edit fields is written back into the view model's vote bean by inverse
 * listeners, while executeBindings pushes bean values, the theme image, click handlers and the
 * confirm button's enabled state into the views. A single mDirtyFlags bit set records what is
 * stale. Setting the view model, any of six observed fields reporting a change, or invalidateAll
 * sets bits there, and executeBindings later snapshots and clears them and refreshes only the
 * views whose bits are set. Every access to mDirtyFlags happens inside synchronized(this).
 */
package com.welmelia.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.product.BR;
import com.welmelia.product.R;

/**
 * Holds the four views that the base binding class does not expose (the two ConstraintLayouts and
 * two edit texts), plus one inverse listener per two-way text field.
 */
public class PubActivityVoteBindingImpl extends PubActivityVoteBinding  {

    /**
     * Null, so mapBindings treats this layout as having no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array (10 to 32), so mapBindings can place
     * views that carry an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pub_tv_vote_title, 10);
        sViewsWithIds.put(R.id.pub_view_vote_title_line, 11);
        sViewsWithIds.put(R.id.pub_tv_vote_description, 12);
        sViewsWithIds.put(R.id.pub_view_vote_description, 13);
        sViewsWithIds.put(R.id.pub_tv_text_tip, 14);
        sViewsWithIds.put(R.id.pub_view_iv_them, 15);
        sViewsWithIds.put(R.id.pub_tv_vote_type, 16);
        sViewsWithIds.put(R.id.pub_vote_radio_group_type, 17);
        sViewsWithIds.put(R.id.pub_rb_single_text, 18);
        sViewsWithIds.put(R.id.pub_rb_text_and_iamge, 19);
        sViewsWithIds.put(R.id.pub_view_vote_type, 20);
        sViewsWithIds.put(R.id.pub_vote_container, 21);
        sViewsWithIds.put(R.id.pub_view_container, 22);
        sViewsWithIds.put(R.id.pub_vote_select_type, 23);
        sViewsWithIds.put(R.id.pub_vote_select_unit, 24);
        sViewsWithIds.put(R.id.pub_radio_select_unit, 25);
        sViewsWithIds.put(R.id.pub_rb_single, 26);
        sViewsWithIds.put(R.id.pub_rb_many, 27);
        sViewsWithIds.put(R.id.pub_view_select_unit, 28);
        sViewsWithIds.put(R.id.pub_tv_vote_time, 29);
        sViewsWithIds.put(R.id.pub_vote_time_unit, 30);
        sViewsWithIds.put(R.id.pub_view_vote_time, 31);
        sViewsWithIds.put(R.id.pub_tv_vote_default_value_tip, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Only has its tag cleared in the constructor and takes part in no binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Two-way bound to vm.voteInfoBean.Name: executeBindings writes it under mask 0xc4, and
     * mboundView2androidTextAttrChanged reads it back.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    /**
     * Two-way bound to vm.voteInfoBean.VoteLength: written under mask 0xc8 and read back by
     * mboundView7androidTextAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.voteInfoBean.Name.get()
            //         is vm.voteInfoBean.Name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PubActivityVoteBindingImpl.this.mboundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.voteInfoBean != null
            boolean vmVoteInfoBeanJavaLangObjectNull = false;
            // vm.voteInfoBean
            com.welmelia.product.bean.VoteInfoBean vmVoteInfoBean = null;
            // vm.voteInfoBean.Name
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmVoteInfoBeanName = null;
            // vm
            com.welmelia.product.bridge.PubVoteViewModel vm = mVm;
            // vm.voteInfoBean.Name != null
            boolean vmVoteInfoBeanNameJavaLangObjectNull = false;



            // Runs when mboundView2's text changes, after the watcher is installed under flag
            // 0x80. If the view model, its voteInfoBean or the Name field is null, the typed text
            // is silently dropped; otherwise it is set into Name, which may in turn mark flag 0x4
            // dirty.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmVoteInfoBean = vm.getVoteInfoBean();

                vmVoteInfoBeanJavaLangObjectNull = (vmVoteInfoBean) != (null);
                if (vmVoteInfoBeanJavaLangObjectNull) {




                    vmVoteInfoBeanName = vmVoteInfoBean.getName();

                    vmVoteInfoBeanNameJavaLangObjectNull = (vmVoteInfoBeanName) != (null);
                    if (vmVoteInfoBeanNameJavaLangObjectNull) {




                        vmVoteInfoBeanName.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies mboundView7's text into vm.voteInfoBean.VoteLength, stopping without effect at the
     * first null along vm, voteInfoBean and VoteLength.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.voteInfoBean.VoteLength.get()
            //         is vm.voteInfoBean.VoteLength.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PubActivityVoteBindingImpl.this.mboundView7);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.voteInfoBean.VoteLength
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmVoteInfoBeanVoteLength = null;
            // vm
            com.welmelia.product.bridge.PubVoteViewModel vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // vm.voteInfoBean != null
            boolean vmVoteInfoBeanJavaLangObjectNull = false;
            // vm.voteInfoBean.VoteLength != null
            boolean vmVoteInfoBeanVoteLengthJavaLangObjectNull = false;
            // vm.voteInfoBean
            com.welmelia.product.bean.VoteInfoBean vmVoteInfoBean = null;



            if (vmJavaLangObjectNull) {



                vmVoteInfoBean = vm.getVoteInfoBean();

                vmVoteInfoBeanJavaLangObjectNull = (vmVoteInfoBean) != (null);
                if (vmVoteInfoBeanJavaLangObjectNull) {




                    vmVoteInfoBeanVoteLength = vmVoteInfoBean.getVoteLength();

                    vmVoteInfoBeanVoteLengthJavaLangObjectNull = (vmVoteInfoBeanVoteLength) != (null);
                    if (vmVoteInfoBeanVoteLengthJavaLangObjectNull) {




                        vmVoteInfoBeanVoteLength.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies pubEtVoteDescription's text into vm.voteInfoBean.InfoName, the same field that
     * executeBindings writes back into this view under mask 0xd0.
     */
    private androidx.databinding.InverseBindingListener pubEtVoteDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.voteInfoBean.InfoName.get()
            //         is vm.voteInfoBean.InfoName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PubActivityVoteBindingImpl.this.pubEtVoteDescription);
            // localize variables for thread safety
            // vm.voteInfoBean
            com.welmelia.product.bean.VoteInfoBean vmVoteInfoBean = null;
            // vm
            com.welmelia.product.bridge.PubVoteViewModel vm = mVm;
            // vm.voteInfoBean.InfoName != null
            boolean vmVoteInfoBeanInfoNameJavaLangObjectNull = false;
            // vm.voteInfoBean != null
            boolean vmVoteInfoBeanJavaLangObjectNull = false;
            // vm.voteInfoBean.InfoName
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmVoteInfoBeanInfoName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmVoteInfoBean = vm.getVoteInfoBean();

                vmVoteInfoBeanJavaLangObjectNull = (vmVoteInfoBean) != (null);
                if (vmVoteInfoBeanJavaLangObjectNull) {




                    vmVoteInfoBeanInfoName = vmVoteInfoBean.getInfoName();

                    vmVoteInfoBeanInfoNameJavaLangObjectNull = (vmVoteInfoBeanInfoName) != (null);
                    if (vmVoteInfoBeanInfoNameJavaLangObjectNull) {




                        vmVoteInfoBeanInfoName.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Copies pubEtVoteUnit's text into vm.voteInfoBean.MaxVote, with the same null-chain guard;
     * MaxVote feeds this view back under mask 0xc2.
     */
    private androidx.databinding.InverseBindingListener pubEtVoteUnitandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.voteInfoBean.MaxVote.get()
            //         is vm.voteInfoBean.MaxVote.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PubActivityVoteBindingImpl.this.pubEtVoteUnit);
            // localize variables for thread safety
            // vm.voteInfoBean != null
            boolean vmVoteInfoBeanJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.welmelia.product.bridge.PubVoteViewModel vm = mVm;
            // vm.voteInfoBean.MaxVote != null
            boolean vmVoteInfoBeanMaxVoteJavaLangObjectNull = false;
            // vm.voteInfoBean
            com.welmelia.product.bean.VoteInfoBean vmVoteInfoBean = null;
            // vm.voteInfoBean.MaxVote
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmVoteInfoBeanMaxVote = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmVoteInfoBean = vm.getVoteInfoBean();

                vmVoteInfoBeanJavaLangObjectNull = (vmVoteInfoBean) != (null);
                if (vmVoteInfoBeanJavaLangObjectNull) {




                    vmVoteInfoBeanMaxVote = vmVoteInfoBean.getMaxVote();

                    vmVoteInfoBeanMaxVoteJavaLangObjectNull = (vmVoteInfoBeanMaxVote) != (null);
                    if (vmVoteInfoBeanMaxVoteJavaLangObjectNull) {




                        vmVoteInfoBeanMaxVote.set(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * mapBindings walks the inflated view tree into a 33-slot array (indexes 0 to 32). Slots 0 to
     * 9 are views found by binding tag, and 10 to 32 are views found through sViewsWithIds.
     */
    public PubActivityVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the base class is the number of observable fields this binding can register,
     * matching localFieldId cases 0 to 5 in onFieldChange and updateRegistration slots 0 to 5.
     */
    private PubActivityVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            );
        // The binding tags were only needed for mapBindings to find these views, so each bound
        // view's tag is cleared once it has been captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.pubEtVoteDescription.setTag(null);
        this.pubEtVoteUnit.setTag(null);
        this.pubIvProgress.setTag(null);
        this.pubIvThem.setTag(null);
        this.pubTvVoteCancel.setTag(null);
        this.pubTvVoteConfirm.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks the first binding pass as pending; without it no values, listeners or watchers
        // reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x80, flag 7, which executeBindings uses to install the
                // four text watchers. The other bits are not needed here, because every data mask
                // below also contains 0x80; for example, 0xc4 & 0x80 is non-zero, so Name is
                // refreshed too.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the vm variable id. Any other id returns false so the caller knows this
        // layout has no such variable, and the value is ignored.
        if (BR.vm == variableId) {
            setVm((com.welmelia.product.bridge.PubVoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.product.bridge.PubVoteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks flag 6 (0x40), which is included in every data mask in executeBindings (0xc1,
            // 0xc0, 0xfe, 0xc2 through 0xe0), so a new view model refreshes all values and
            // listeners but does not reinstall the text watchers (0x80).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings; the flag must be set first so that the scheduled pass sees
        // it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot set by updateRegistration in executeBindings: 0 is
        // topicEnable, and 1 to 5 are the bean's MaxVote, Name, VoteLength, InfoName and VoteImg.
        // An unknown slot returns false, so nothing is marked or rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTopicEnable((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
            case 1 :
                return onChangeVmVoteInfoBeanMaxVote((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 2 :
                return onChangeVmVoteInfoBeanName((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 3 :
                return onChangeVmVoteInfoBeanVoteLength((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 4 :
                return onChangeVmVoteInfoBeanInfoName((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 5 :
                return onChangeVmVoteInfoBeanVoteImg((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all notifications: it sets bit 0x1 and returns true so the base class
     * requests a rebind; any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeVmTopicEnable(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmTopicEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for MaxVote, bit 0x2. The next four handlers use 0x4, 0x8, 0x10 and 0x20 for
     * Name, VoteLength, InfoName and VoteImg, so one field changing refreshes only its own view.
     */
    private boolean onChangeVmVoteInfoBeanMaxVote(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmVoteInfoBeanMaxVote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVoteInfoBeanName(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmVoteInfoBeanName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVoteInfoBeanVoteLength(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmVoteInfoBeanVoteLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVoteInfoBeanInfoName(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmVoteInfoBeanInfoName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVoteInfoBeanVoteImg(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmVoteInfoBeanVoteImg, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.topicEnable != null
        boolean vmTopicEnableJavaLangObjectNull = false;
        // vm.voteInfoBean.name
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmVoteInfoBeanName = null;
        // vm.voteInfoBean.MaxVote
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmVoteInfoBeanMaxVote = null;
        // vm.voteInfoBean.infoName
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmVoteInfoBeanInfoName = null;
        // vm
        com.welmelia.product.bridge.PubVoteViewModel vm = mVm;
        // vm.voteInfoBean.voteLength
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmVoteInfoBeanVoteLength = null;
        // vm.voteInfoBean.name != null
        boolean vmVoteInfoBeanNameJavaLangObjectNull2 = false;
        // vm.topicEnable.get()
        java.lang.Boolean vmTopicEnableGet = null;
        // vm.topicEnable
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmTopicEnable = null;
        // vm.topicEnable.get()
        boolean vmTopicEnableGetJavaLangObjectUnboxVmTopicEnableGet = false;
        // vm.voteInfoBean.voteImg != null
        boolean vmVoteInfoBeanVoteImgJavaLangObjectNull = false;
        // vm.addVoteThemeImage()
        android.view.View.OnClickListener vmAddVoteThemeImage = null;
        // vm.voteInfoBean != null
        boolean vmVoteInfoBeanJavaLangObjectNull = false;
        // vm.voteCancel()
        android.view.View.OnClickListener vmVoteCancel = null;
        // vm.voteInfoBean.voteImg.get()
        java.lang.String vmVoteInfoBeanVoteImgGet = null;
        // vm.voteInfoBean.infoName != null
        boolean vmVoteInfoBeanInfoNameJavaLangObjectNull = false;
        // vm.voteInfoBean
        com.welmelia.product.bean.VoteInfoBean vmVoteInfoBean = null;
        // vm.voteInfoBean.voteLength != null
        boolean vmVoteInfoBeanVoteLengthJavaLangObjectNull = false;
        // vm.voteInfoBean.MaxVote.get()
        java.lang.String vmVoteInfoBeanMaxVoteGet = null;
        // vm.getVoteImageDefault()
        int vmGetVoteImageDefault = 0;
        // vm.voteInfoBean.infoName.get()
        java.lang.String vmVoteInfoBeanInfoNameGet = null;
        // vm.saveVoteData()
        android.view.View.OnClickListener vmSaveVoteData = null;
        // vm.voteInfoBean.name.get()
        java.lang.String vmVoteInfoBeanNameGet = null;
        // vm.voteInfoBean.MaxVote != null
        boolean vmVoteInfoBeanMaxVoteJavaLangObjectNull = false;
        // vm.voteInfoBean.voteImg
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmVoteInfoBeanVoteImg = null;
        // vm.topicEnable.get()
        java.lang.Boolean vmTopicEnableGetJavaLangObjectBoolean = null;
        // vm.voteInfoBean.voteLength.get()
        java.lang.String vmVoteInfoBeanVoteLengthGet = null;

        // Any of the eight flags set. All view reads happen inside this block, and everything
        // stays at its null, false or zero default when vm is null.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 covers topicEnable, vm and the initial pass. For example, a topicEnable change
            // alone (0x1) enters here and skips the 0xc0 and 0xfe blocks.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.topicEnable
                        vmTopicEnable = vm.getTopicEnable();
                    }
                    // Re-registers slot 0 on the current topicEnable. A replaced or null field
                    // stops being observed, so later changes to the old object no longer reach
                    // this binding.
                    updateRegistration(0, vmTopicEnable);


                    // read vm.topicEnable != null
                    vmTopicEnableJavaLangObjectNull = (vmTopicEnable) != (null);
                    if (vmTopicEnableJavaLangObjectNull) {


                        // read vm.topicEnable.get()
                        vmTopicEnableGetJavaLangObjectBoolean = vmTopicEnable.get();


                        vmTopicEnableGet = (java.lang.Boolean) vmTopicEnableGetJavaLangObjectBoolean;
                    }


                    // A missing field or a null value unboxes to false, which leaves the confirm
                    // button disabled.
                    vmTopicEnableGetJavaLangObjectUnboxVmTopicEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmTopicEnableGet);
            }
            // Click handlers depend only on vm, so they are fetched only when vm changes (0x40) or
            // on a full pass (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (vm != null) {
                        // read vm.addVoteThemeImage()
                        vmAddVoteThemeImage = vm.addVoteThemeImage();
                        // read vm.voteCancel()
                        vmVoteCancel = vm.voteCancel();
                        // read vm.saveVoteData()
                        vmSaveVoteData = vm.saveVoteData();
                    }
            }
            // 0xfe is any flag except topicEnable's, so the bean is read whenever a bean field, vm
            // or the initial pass is dirty.
            if ((dirtyFlags & 0xfeL) != 0) {



                    if (vm != null) {
                        // read vm.voteInfoBean
                        vmVoteInfoBean = vm.getVoteInfoBean();
                    }


                    // read vm.voteInfoBean != null
                    vmVoteInfoBeanJavaLangObjectNull = (vmVoteInfoBean) != (null);
                    // 0xc2 is MaxVote (0x2) plus vm and the full pass. For example, dirtyFlags 0x2
                    // reads and re-registers MaxVote, then updates only pubEtVoteUnit at the end.
                    if ((dirtyFlags & 0xc2L) != 0) {


                            if (vmVoteInfoBeanJavaLangObjectNull) {
                                // read vm.voteInfoBean.MaxVote
                                vmVoteInfoBeanMaxVote = vmVoteInfoBean.getMaxVote();
                            }
                            // Slot 1 follows the current MaxVote object; a null bean or field
                            // registers nothing and leaves the text null.
                            updateRegistration(1, vmVoteInfoBeanMaxVote);




                            // read vm.voteInfoBean.MaxVote != null
                            vmVoteInfoBeanMaxVoteJavaLangObjectNull = (vmVoteInfoBeanMaxVote) != (null);
                            if (vmVoteInfoBeanMaxVoteJavaLangObjectNull) {


                                // read vm.voteInfoBean.MaxVote.get()
                                vmVoteInfoBeanMaxVoteGet = vmVoteInfoBeanMaxVote.get();
                            }
                    }
                    // 0xc4 is Name plus vm and the full pass. Tracing dirtyFlags 0x4: 0xc1 & 0x4
                    // is zero, 0xfe & 0x4 reads the bean, this block reads Name, and the 0xc4 step
                    // below writes it into mboundView2.
                    if ((dirtyFlags & 0xc4L) != 0) {


                            if (vmVoteInfoBeanJavaLangObjectNull) {
                                // read vm.voteInfoBean.name
                                vmVoteInfoBeanName = vmVoteInfoBean.getName();
                            }
                            updateRegistration(2, vmVoteInfoBeanName);




                            // read vm.voteInfoBean.name != null
                            vmVoteInfoBeanNameJavaLangObjectNull2 = (vmVoteInfoBeanName) != (null);
                            if (vmVoteInfoBeanNameJavaLangObjectNull2) {


                                // read vm.voteInfoBean.name.get()
                                vmVoteInfoBeanNameGet = vmVoteInfoBeanName.get();
                            }
                    }
                    // 0xc8 covers VoteLength, vm and the full pass; the value ends up in
                    // mboundView7.
                    if ((dirtyFlags & 0xc8L) != 0) {


                            if (vmVoteInfoBeanJavaLangObjectNull) {
                                // read vm.voteInfoBean.voteLength
                                vmVoteInfoBeanVoteLength = vmVoteInfoBean.getVoteLength();
                            }
                            updateRegistration(3, vmVoteInfoBeanVoteLength);




                            // read vm.voteInfoBean.voteLength != null
                            vmVoteInfoBeanVoteLengthJavaLangObjectNull = (vmVoteInfoBeanVoteLength) != (null);
                            if (vmVoteInfoBeanVoteLengthJavaLangObjectNull) {


                                // read vm.voteInfoBean.voteLength.get()
                                vmVoteInfoBeanVoteLengthGet = vmVoteInfoBeanVoteLength.get();
                            }
                    }
                    // 0xd0 covers InfoName, vm and the full pass; the value ends up in
                    // pubEtVoteDescription.
                    if ((dirtyFlags & 0xd0L) != 0) {


                            if (vmVoteInfoBeanJavaLangObjectNull) {
                                // read vm.voteInfoBean.infoName
                                vmVoteInfoBeanInfoName = vmVoteInfoBean.getInfoName();
                            }
                            updateRegistration(4, vmVoteInfoBeanInfoName);




                            // read vm.voteInfoBean.infoName != null
                            vmVoteInfoBeanInfoNameJavaLangObjectNull = (vmVoteInfoBeanInfoName) != (null);
                            if (vmVoteInfoBeanInfoNameJavaLangObjectNull) {


                                // read vm.voteInfoBean.infoName.get()
                                vmVoteInfoBeanInfoNameGet = vmVoteInfoBeanInfoName.get();
                            }
                    }
                    // 0xe0 covers VoteImg, vm and the full pass; slot 5 is re-registered on the
                    // current VoteImg field.
                    if ((dirtyFlags & 0xe0L) != 0) {

                            if (vmVoteInfoBeanJavaLangObjectNull) {
                                // read vm.voteInfoBean.voteImg
                                vmVoteInfoBeanVoteImg = vmVoteInfoBean.getVoteImg();
                            }
                            updateRegistration(5, vmVoteInfoBeanVoteImg);



                            // read vm.voteInfoBean.voteImg != null
                            vmVoteInfoBeanVoteImgJavaLangObjectNull = (vmVoteInfoBeanVoteImg) != (null);
                            if (vmVoteInfoBeanVoteImgJavaLangObjectNull) {

                                // read vm.voteInfoBean.voteImg.get()
                                vmVoteInfoBeanVoteImgGet = vmVoteInfoBeanVoteImg.get();
                            }
                    }
            }

                // The default image value is read under the same 0xe0 mask as the URL, so the
                // image adapter below always receives both together.
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (vm != null) {
                        // read vm.getVoteImageDefault()
                        vmGetVoteImageDefault = vm.getVoteImageDefault();
                    }
                }
        }
        // Runs only when Name's value was read in the matching 0xc4 block above; a null value is
        // passed straight to the adapter.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmVoteInfoBeanNameGet);
        }
        // Flag 7 is set only by invalidateAll, so the four inverse listeners are attached on the
        // initial or full pass rather than on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pubEtVoteDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pubEtVoteDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pubEtVoteUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pubEtVoteUnitandroidTextAttrChanged);
        }
        // Writes VoteLength into mboundView7 under the same 0xc8 mask that read it.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmVoteInfoBeanVoteLengthGet);
        }
        // Writes InfoName into the description field under mask 0xd0.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pubEtVoteDescription, vmVoteInfoBeanInfoNameGet);
        }
        // Writes MaxVote into pubEtVoteUnit under mask 0xc2.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pubEtVoteUnit, vmVoteInfoBeanMaxVoteGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the image URL, the view model's default image value and a fixed suffix string
            // to the project's image adapter; with a null vm the default value stays 0.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.pubIvProgress, vmVoteInfoBeanVoteImgGet, vmGetVoteImageDefault, "?x-oss-process=style/a3");
        }
        // With a null vm all three listeners are null, which clears any handlers left from a
        // previous view model.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.pubIvThem.setOnClickListener(vmAddVoteThemeImage);
            this.pubTvVoteCancel.setOnClickListener(vmVoteCancel);
            this.pubTvVoteConfirm.setOnClickListener(vmSaveVoteData);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Uses the unboxed value computed under the same 0xc1 mask, so a missing topicEnable
            // disables the confirm button.
            this.pubTvVoteConfirm.setEnabled(vmTopicEnableGetJavaLangObjectUnboxVmTopicEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.topicEnable
        flag 1 (0x2L): vm.voteInfoBean.MaxVote
        flag 2 (0x4L): vm.voteInfoBean.name
        flag 3 (0x8L): vm.voteInfoBean.voteLength
        flag 4 (0x10L): vm.voteInfoBean.infoName
        flag 5 (0x20L): vm.voteInfoBean.voteImg
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
