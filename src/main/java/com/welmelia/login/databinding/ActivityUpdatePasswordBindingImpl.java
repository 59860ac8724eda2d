/*
 * Keeps the update-password screen's views and an UpdatePasswordViewModel in step in both
 * directions. Changes to the model's observable fields reach onFieldChange, which sets one bit per
 * field in mDirtyFlags; setVm and invalidateAll set higher bits that stand for the whole model.
 * executeBindings takes and clears those bits under the object lock, reads only the model values
 * whose bits are set, re-registers observers on the fields it read, and then writes the results
 * into the views. In the other direction, four InverseBindingListener fields copy each InputFile's
 * content back into the matching model string; they are attached only on a full invalidation. The
 * constructor ends with invalidateAll, so the first pass writes every binding.
 */
package com.welmelia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmelia.login.BR;
import com.welmelia.login.R;

/**
 * Holds the two views that the base binding class does not expose, the four reverse listeners and
 * the dirty bits; the bit meanings are listed in the flag mapping block below.
 */
public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding  {

    /**
     * Null because the layout includes no other layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are listed here so that mapBindings can
        // still place them; the view with id login_tv_update_mobile lands in bindings[7], which
        // the constructor hands to the base class as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_tv_update_mobile, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This TextView is enabled from vm.confirmEnable and clicks go to the listener from
     * vm.confirmUpdate(); see executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etUpdateCodecontentAttrChanged = new InverseBindingListener() {
        // Called when the code InputFile's content changes. It reads the text through
        // InputFileBindingAdapter.getContent and stores it in vm.code. If there is no model yet,
        // or the model has no code field, the typed text is simply not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.codecontent
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.welmelia.login.bindingadapter.InputFileBindingAdapter.getContent(etUpdateCode);
            // localize variables for thread safety
            // vm
            com.welmelia.login.bridge.UpdatePasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmCode = null;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;



            // Both null checks must pass before set is called, so a missing model or field is a
            // no-op rather than a NullPointerException.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCode = vm.getCode();

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the code listener, but for the confirm-password InputFile and
     * vm.confirmPassword.
     */
    private InverseBindingListener etUpdateConfirmPasswordcontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confirmPasswordcontent
            //         is vm.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.welmelia.login.bindingadapter.InputFileBindingAdapter.getContent(etUpdateConfirmPassword);
            // localize variables for thread safety
            // vm
            com.welmelia.login.bridge.UpdatePasswordViewModel vm = mVm;
            // vm.confirmPassword != null
            boolean vmConfirmPasswordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.confirmPassword
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmConfirmPassword = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfirmPassword = vm.getConfirmPassword();

                vmConfirmPasswordJavaLangObjectNull = (vmConfirmPassword) != (null);
                if (vmConfirmPasswordJavaLangObjectNull) {




                    vmConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the password InputFile and vm.password; nothing is stored while mVm or its
     * password field is null.
     */
    private InverseBindingListener etUpdatePasswordcontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.passwordcontent
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.welmelia.login.bindingadapter.InputFileBindingAdapter.getContent(etUpdatePassword);
            // localize variables for thread safety
            // vm
            com.welmelia.login.bridge.UpdatePasswordViewModel vm = mVm;
            // vm.password
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the phone InputFile. Note that the model field is vm.mobile, which matches
     * bit 0x4 in the flag mapping.
     */
    private InverseBindingListener etUpdatePhonecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobilecontent
            //         is vm.mobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.welmelia.login.bindingadapter.InputFileBindingAdapter.getContent(etUpdatePhone);
            // localize variables for thread safety
            // vm.mobile
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmMobile = null;
            // vm.mobile != null
            boolean vmMobileJavaLangObjectNull = false;
            // vm
            com.welmelia.login.bridge.UpdatePasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobile = vm.getMobile();

                vmMobileJavaLangObjectNull = (vmMobile) != (null);
                if (vmMobileJavaLangObjectNull) {




                    vmMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.timerStr
        flag 1 (0x2L): vm.confirmPassword
        flag 2 (0x4L): vm.mobile
        flag 3 (0x8L): vm.password
        flag 4 (0x10L): vm.code
        flag 5 (0x20L): vm.timerClickEnable
        flag 6 (0x40L): vm.confirmEnable
        flag 7 (0x80L): vm
        flag 8 (0x100L): invalidate all
    flag mapping end*/

    public ActivityUpdatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indexes 0 to 7, with the root layout at 0 and the
        // remaining views at the indexes used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: bindings[1] is the phone field, [2] the code field, [3] the
        // timer text, [4] the password, [5] the confirm password and [7] the view from
        // sViewsWithIds. The count passed first matches the seven observed-field slots 0 to 6
        // handled in onFieldChange.
        super(bindingComponent, root, 7
            , (com.welmelia.login.widget.InputFile) bindings[2]
            , (com.welmelia.login.widget.InputFile) bindings[5]
            , (com.welmelia.login.widget.InputFile) bindings[4]
            , (com.welmelia.login.widget.InputFile) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on the bound views are reset once the views have been taken out of the bindings
        // array. The root keeps its own tag via setRootTag.
        this.etUpdateCode.setTag(null);
        this.etUpdateConfirmPassword.setTag(null);
        this.etUpdatePassword.setTag(null);
        this.etUpdatePhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLoginCodeTimer.setTag(null);
        setRootTag(root);
        // This sets bit 0x100, so the first executeBindings reads every model value and also
        // attaches the four text-change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed. This is enough because every mask tested in
                // executeBindings includes 0x100. For example, 0x181 covers the timer text, so
                // this single bit forces every block to run.
                mDirtyFlags = 0x100L;
        }
        // This schedules executeBindings rather than running it here, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The lock pairs with the one in
            // executeBindings, which clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is accepted. Any other id leaves the binding untouched and
        // returns false. A value of the wrong type makes the cast throw a ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.welmelia.login.bridge.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.login.bridge.UpdatePasswordViewModel Vm) {
        // mVm is stored before the bit is set, so the pass that follows reads the new model. Bit
        // 0x80 is part of every model mask, so all model values are re-read. Bit 0x100 is not set,
        // so the text listeners are not re-attached; they read mVm at event time anyway.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Slot n sets bit
        // 1<<n; for example, slot 5 (timerClickEnable) sets 0x20. An unknown slot returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimerStr((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 1 :
                return onChangeVmConfirmPassword((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 2 :
                return onChangeVmMobile((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 3 :
                return onChangeVmPassword((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 4 :
                return onChangeVmCode((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 5 :
                return onChangeVmTimerClickEnable((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
            case 6 :
                return onChangeVmConfirmEnable((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimerStr(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmTimerStr, int fieldId) {
        // Only a change reported with field id BR._all marks the bit; any other id returns false.
        // Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmPassword(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmConfirmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobile(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two enable flags use BooleanObservableFiled but follow the same rule as the string
     * fields: only BR._all counts.
     */
    private boolean onChangeVmTimerClickEnable(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmTimerClickEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmEnable(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmConfirmEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being written then sets fresh bits and schedules another pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTimerStrGet = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmTimerStr = null;
        boolean vmTimerClickEnableGet = false;
        java.lang.String vmConfirmPasswordGet = null;
        boolean vmConfirmEnableGet = false;
        java.lang.String vmMobileGet = null;
        android.view.View.OnClickListener vmObtainPhoneMessageAndroidViewViewOnClickListener = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmPassword = null;
        android.view.View.OnClickListener vmConfirmUpdateAndroidViewViewOnClickListener = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmCode = null;
        java.lang.String vmCodeGet = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmTimerClickEnable = null;
        java.lang.String vmPasswordGet = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmConfirmPassword = null;
        // mVm is read once, so every block in this pass sees the same model even if setVm runs
        // meanwhile.
        com.welmelia.login.bridge.UpdatePasswordViewModel vm = mVm;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmMobile = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmConfirmEnable = null;

        // 0x1ff is all nine bits. The reads below are skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the timerStr bit (0x1), plus vm (0x80), plus invalidate-all (0x100). A new
            // model or a full invalidation therefore re-reads the timer text, just as a change to
            // the field itself does.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (vm != null) {
                        // read vm.timerStr
                        vmTimerStr = vm.getTimerStr();
                    }
                    // This runs even when vmTimerStr is null, so slot 0 stops observing the
                    // previous model's field once no field is found.
                    updateRegistration(0, vmTimerStr);


                    if (vmTimerStr != null) {
                        // read vm.timerStr.get()
                        vmTimerStrGet = vmTimerStr.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (vm != null) {
                        // read vm.confirmPassword
                        vmConfirmPassword = vm.getConfirmPassword();
                    }
                    updateRegistration(1, vmConfirmPassword);


                    if (vmConfirmPassword != null) {
                        // read vm.confirmPassword.get()
                        vmConfirmPasswordGet = vmConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (vm != null) {
                        // read vm.mobile
                        vmMobile = vm.getMobile();
                    }
                    updateRegistration(2, vmMobile);


                    if (vmMobile != null) {
                        // read vm.mobile.get()
                        vmMobileGet = vmMobile.get();
                    }
            }
            // The two click listeners depend only on the model (0x80) or a full invalidation
            // (0x100). obtainPhoneMessage() and confirmUpdate() are called again on each such
            // pass, and their results are installed in the click block below.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (vm != null) {
                        // read vm.obtainPhoneMessage()
                        vmObtainPhoneMessageAndroidViewViewOnClickListener = vm.obtainPhoneMessage();
                        // read vm.confirmUpdate()
                        vmConfirmUpdateAndroidViewViewOnClickListener = vm.confirmUpdate();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    updateRegistration(3, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateRegistration(4, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            // safeUnbox turns a missing field or a null value into false. With no model, the timer
            // view is therefore disabled.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (vm != null) {
                        // read vm.timerClickEnable
                        vmTimerClickEnable = vm.getTimerClickEnable();
                    }
                    updateRegistration(5, vmTimerClickEnable);


                    // read vm.timerClickEnable.get(), null counts as false
                    vmTimerClickEnableGet = ViewDataBinding.safeUnbox(vmTimerClickEnable != null ? vmTimerClickEnable.get() : null);
            }
            // The same null-to-false rule applies to confirmEnable, which drives whether
            // mboundView6 is enabled.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (vm != null) {
                        // read vm.confirmEnable
                        vmConfirmEnable = vm.getConfirmEnable();
                    }
                    updateRegistration(6, vmConfirmEnable);


                    // read vm.confirmEnable.get(), null counts as false
                    vmConfirmEnableGet = ViewDataBinding.safeUnbox(vmConfirmEnable != null ? vmConfirmEnable.get() : null);
            }
        }
        // The writes to views happen only after all reads are done. The code field is refreshed
        // when bit 0x10, 0x80 or 0x100 is set; with no model it receives null.
        if ((dirtyFlags & 0x190L) != 0) {

            com.welmelia.login.bindingadapter.InputFileBindingAdapter.inputFileText(this.etUpdateCode, vmCodeGet);
        }
        // The four text-change listeners are attached only on a full invalidation, in practice the
        // first pass after construction. Setting a new model does not re-attach them.
        if ((dirtyFlags & 0x100L) != 0) {

            com.welmelia.login.bindingadapter.InputFileBindingAdapter.textChangeListener(this.etUpdateCode, etUpdateCodecontentAttrChanged);
            com.welmelia.login.bindingadapter.InputFileBindingAdapter.textChangeListener(this.etUpdateConfirmPassword, etUpdateConfirmPasswordcontentAttrChanged);
            com.welmelia.login.bindingadapter.InputFileBindingAdapter.textChangeListener(this.etUpdatePassword, etUpdatePasswordcontentAttrChanged);
            com.welmelia.login.bindingadapter.InputFileBindingAdapter.textChangeListener(this.etUpdatePhone, etUpdatePhonecontentAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.welmelia.login.bindingadapter.InputFileBindingAdapter.inputFileText(this.etUpdateConfirmPassword, vmConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.welmelia.login.bindingadapter.InputFileBindingAdapter.inputFileText(this.etUpdatePassword, vmPasswordGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.welmelia.login.bindingadapter.InputFileBindingAdapter.inputFileText(this.etUpdatePhone, vmMobileGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // A TextView is enabled or disabled from the model's confirmEnable flag, which is
            // false when no model is set.
            this.mboundView6.setEnabled(vmConfirmEnableGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both click listeners are replaced together. With a null model both become null,
            // which removes any earlier handlers.
            this.mboundView6.setOnClickListener(vmConfirmUpdateAndroidViewViewOnClickListener);
            this.tvLoginCodeTimer.setOnClickListener(vmObtainPhoneMessageAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // This uses bit 0x20 (vm.timerClickEnable) together with 0x80 and 0x100. A false
            // value, or no model at all, leaves the timer view unable to take clicks.
            this.tvLoginCodeTimer.setEnabled(vmTimerClickEnableGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The timer text is written with the value read above. If there is no model or no
            // timerStr field, null is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginCodeTimer, vmTimerStrGet);
        }
    }
}
