/*
 * Binds the login screen's views to a LoginViewModel held in mVm, in both directions. Changes from
 * the view model's eight observable fields, from setVm and from invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, reads only
 * the affected values, and pushes them into text, enabled state, visibility and click listeners.
 * In the other direction, three InverseBindingListener instances copy edited text from the code,
 * password and phone InputFile views back into the matching view model fields. After construction,
 * mDirtyFlags is only read or changed under the instance's monitor.
 */
package com.welmelia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmelia.login.BR;
import com.welmelia.login.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no bound expression, each mapped to its slot in the bindings
     * array: R.id.tv_login_ruler goes to slot 14 and R.id.cb_register_ruler to slot 15. Both are
     * handed to the superclass and never updated here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_ruler, 14);
        sViewsWithIds.put(R.id.cb_register_ruler, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private InverseBindingListener etLoginCodecontentAttrChanged = new InverseBindingListener() {
        // Runs when the InputFile reports a content change. It reads the current text with
        // InputFileBindingAdapter.getContent and stores it in vm.getCode(). If mVm or its code
        // field is null, the text is dropped and nothing is written. mVm is copied into a local
        // once, so a concurrent setVm cannot swap it between the null check and the use.
        @Override
        public void onChange() {
            // Inverse of vm.code.content
            //         is vm.code.set(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = com.welmelia.login.bindingadapter.InputFileBindingAdapter.getContent(etLoginCode);
            // localize variables for thread safety
            // vm.code
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmCode = null;
            // vm
            com.welmelia.login.bridge.LoginViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;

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
    private InverseBindingListener etLoginPasswordcontentAttrChanged = new InverseBindingListener() {
        // Follows the same flow as the code listener, but moves etLoginPassword's content into
        // vm.getPasswrod(). A null mVm or a null field drops the edit.
        @Override
        public void onChange() {
            // Inverse of vm.passwrod.content
            //         is vm.passwrod.set(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = com.welmelia.login.bindingadapter.InputFileBindingAdapter.getContent(etLoginPassword);
            // localize variables for thread safety
            // vm.passwrod
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmPasswrod = null;
            // vm
            com.welmelia.login.bridge.LoginViewModel vm = mVm;
            // vm.passwrod != null
            boolean vmPasswrodJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPasswrod = vm.getPasswrod();

                vmPasswrodJavaLangObjectNull = (vmPasswrod) != (null);
                if (vmPasswrodJavaLangObjectNull) {
                    vmPasswrod.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etLoginPhonecontentAttrChanged = new InverseBindingListener() {
        // Follows the same flow, moving etLoginPhone's content into vm.getMobile(), with the same
        // null handling.
        @Override
        public void onChange() {
            // Inverse of vm.mobile.content
            //         is vm.mobile.set(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = com.welmelia.login.bindingadapter.InputFileBindingAdapter.getContent(etLoginPhone);
            // localize variables for thread safety
            // vm.mobile
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmMobile = null;
            // vm
            com.welmelia.login.bridge.LoginViewModel vm = mVm;
            // vm.mobile != null
            boolean vmMobileJavaLangObjectNull = false;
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

    /**
     * Holds pending-change bits, one per observation slot 0 to 7: 0x1 passwrod, 0x2 mobile, 0x4
     * code, 0x8 loginEnable, 0x10 loginMethod, 0x20 timerStr, 0x40 loginIsPass, 0x80
     * timerClickEnable. Bit 0x100 marks a new mVm and 0x200 a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the 16 views of the inflated layout into an array indexed by binding slot, then hands
     * it to the private constructor.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * The 8 passed to the superclass is the number of observable slots; it matches cases 0 to 7 in
     * onFieldChange and the updateRegistration calls in executeBindings. Each array entry is cast
     * to the view type its slot must hold, so a layout whose slot holds another type fails with
     * ClassCastException.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (android.widget.CheckBox) bindings[15]
                , (com.welmelia.login.widget.InputFile) bindings[5]
                , (com.welmelia.login.widget.InputFile) bindings[6]
                , (com.welmelia.login.widget.InputFile) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                );
        // Bound views carry layout tags that mapBindings uses to find them; each tag is reset to
        // null once the view is captured.
        this.etLoginCode.setTag(null);
        this.etLoginPassword.setTag(null);
        this.etLoginPhone.setTag(null);
        this.ivLoginFinish.setTag(null);
        // These views are bound only here and not exposed by the superclass: the root layout (0),
        // two Group views whose visibility follows loginIsPass (12 and 13), and the TextView at 2
        // that shows loginMethod and takes the changeLoginMethod click.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLogin.setTag(null);
        this.tvLoginCodeTimer.setTag(null);
        this.tvLoginForgotPass.setTag(null);
        this.tvLoginMethod.setTag(null);
        this.tvRuler.setTag(null);
        this.tvWxLogin.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial value and the inverse
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone suffices because every mask tested in
                // executeBindings includes it, so one full pass covers any bits this overwrites.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the full-rebind bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here. Any other id returns false, so the caller can tell
        // the value was not applied. A value of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.welmelia.login.bridge.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.login.bridge.LoginViewModel Vm) {
        // The model is stored before the flag is set, so the next executeBindings, which reads mVm
        // after taking the flags, sees the new model. Bit 0x100 is part of every per-field mask,
        // so all eight fields are re-read and re-registered. With a null model, texts become null,
        // booleans false and click listeners null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Announces the vm property change to observers of this binding, then asks for a rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from observation slot localFieldId to the handler for that field;
        // the slot numbers are the ones passed to updateRegistration. A true result means the
        // change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswrod((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 1 :
                return onChangeVmMobile((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 2 :
                return onChangeVmCode((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 3 :
                return onChangeVmLoginEnable((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
            case 4 :
                return onChangeVmLoginMethod((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 5 :
                return onChangeVmTimerStr((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 6 :
                return onChangeVmLoginIsPass((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
            case 7 :
                return onChangeVmTimerClickEnable((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPasswrod(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmPasswrod, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Notifications for any other property
        // id are ignored and cause no rebind; the same rule holds for all eight handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobile(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginEnable(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmLoginEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginMethod(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmLoginMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimerStr(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmTimerStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginIsPass(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmLoginIsPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 7, whose bit 0x80 is the highest per-field bit, just below the vm bit 0x100.
     */
    private boolean onChangeVmTimerClickEnable(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmTimerClickEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while this pass runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmPasswrod = null;
        // mVm is read once, so the whole pass uses a single model even if setVm runs concurrently.
        com.welmelia.login.bridge.LoginViewModel vm = mVm;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmMobile = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmCode = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmLoginEnable = null;
        java.lang.Boolean vmLoginEnableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoginEnableGet = false;
        java.lang.String vmPasswrodGet = null;
        java.lang.String vmCodeGet = null;
        android.view.View.OnClickListener vmForgotPassAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmFinishAndroidViewViewOnClickListener = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmLoginMethod = null;
        android.view.View.OnClickListener vmObtainPhoneMessageAndroidViewViewOnClickListener = null;
        java.lang.String tvLoginMethodAndroidStringAnStringLoginMethodPasswordTvLoginMethodAndroidStringAnStringLoginMethodMobile = null;
        java.lang.String vmLoginMethodGet = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmTimerStr = null;
        java.lang.String vmTimerStrGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoginIsPassGet = false;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmTimerClickEnable = null;
        java.lang.Boolean vmTimerClickEnableGet = null;
        android.view.View.OnClickListener vmLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmChangeLoginMethodAndroidViewViewOnClickListener = null;
        int mboundView12AndroidVisibilityVmLoginIsPassGetGONEVISIBLE = 0;
        android.view.View.OnClickListener vmQuickLoginAndroidViewViewOnClickListener = null;
        int mboundView13AndroidVisibilityVmLoginIsPassGetVISIBLEGONE = 0;
        java.lang.String vmMobileGet = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmLoginIsPass = null;
        java.lang.Boolean vmLoginIsPassGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmTimerClickEnableGet = false;

        // 0x3ff covers all ten bits, so the read phase runs whenever anything at all is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each field block's mask is its own bit plus 0x100 and 0x200. For example, a password
            // change alone (0x1) gives 0x1 & 0x301 != 0, so only this block and its matching write
            // run. A new model (0x100) matches every block.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.passwrod
                        vmPasswrod = vm.getPasswrod();
                    }
                    // Re-registers slot 0 on the current field object so that later changes in it
                    // reach onChangeVmPasswrod. This runs even when the field is null.
                    updateRegistration(0, vmPasswrod);


                    if (vmPasswrod != null) {
                        // read vm.passwrod.get()
                        vmPasswrodGet = vmPasswrod.get();
                    }
            }
            // Click listeners depend only on the model, not on any field, so they are refetched
            // only for a new model or a full pass. With a null model they stay null, and the views
            // get null listeners.
            if ((dirtyFlags & 0x300L) != 0 && vm != null) {
                // read vm::forgotPass
                vmForgotPassAndroidViewViewOnClickListener = vm.forgotPass();
                // read vm::quickLogin
                vmQuickLoginAndroidViewViewOnClickListener = vm.quickLogin();
                // read vm::obtainPhoneMessage
                vmObtainPhoneMessageAndroidViewViewOnClickListener = vm.obtainPhoneMessage();
                // read vm::finish
                vmFinishAndroidViewViewOnClickListener = vm.finish();
                // read vm::login
                vmLoginAndroidViewViewOnClickListener = vm.login();
                // read vm::changeLoginMethod
                vmChangeLoginMethodAndroidViewViewOnClickListener = vm.changeLoginMethod();
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.mobile
                        vmMobile = vm.getMobile();
                    }
                    updateRegistration(1, vmMobile);


                    if (vmMobile != null) {
                        // read vm.mobile.get()
                        vmMobileGet = vmMobile.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.getCode();
                    }
                    updateRegistration(2, vmCode);


                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.loginEnable
                        vmLoginEnable = vm.getLoginEnable();
                    }
                    updateRegistration(3, vmLoginEnable);


                    if (vmLoginEnable != null) {
                        // read vm.loginEnable.get()
                        vmLoginEnableGet = vmLoginEnable.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loginEnable.get())
                androidxDatabindingViewDataBindingSafeUnboxVmLoginEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginEnableGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.loginMethod
                        vmLoginMethod = vm.getLoginMethod();
                    }
                    updateRegistration(4, vmLoginMethod);


                    if (vmLoginMethod != null) {
                        // read vm.loginMethod.get()
                        vmLoginMethodGet = vmLoginMethod.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.timerStr
                        vmTimerStr = vm.getTimerStr();
                    }
                    updateRegistration(5, vmTimerStr);


                    if (vmTimerStr != null) {
                        // read vm.timerStr.get()
                        vmTimerStrGet = vmTimerStr.get();
                    }
            }
            // loginIsPass drives three outputs at once, and safeUnbox turns a null Boolean into
            // false. For example, true hides Group 12 (GONE), shows Group 13 and sets
            // tvLoginMethod to login_method_password. False or null does the reverse and uses
            // login_method_mobile.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.loginIsPass
                        vmLoginIsPass = vm.getLoginIsPass();
                    }
                    updateRegistration(6, vmLoginIsPass);


                    if (vmLoginIsPass != null) {
                        // read vm.loginIsPass.get()
                        vmLoginIsPassGet = vmLoginIsPass.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loginIsPass.get())
                androidxDatabindingViewDataBindingSafeUnboxVmLoginIsPassGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoginIsPassGet);
                if((dirtyFlags & 0x340L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLoginIsPassGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loginIsPass.get()) ? View.GONE : View.VISIBLE
                    mboundView12AndroidVisibilityVmLoginIsPassGetGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmLoginIsPassGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loginIsPass.get()) ? View.VISIBLE : View.GONE
                    mboundView13AndroidVisibilityVmLoginIsPassGetVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmLoginIsPassGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loginIsPass.get()) ? @string/login_method_password : @string/login_method_mobile
                    tvLoginMethodAndroidStringAnStringLoginMethodPasswordTvLoginMethodAndroidStringAnStringLoginMethodMobile = ((androidxDatabindingViewDataBindingSafeUnboxVmLoginIsPassGet) ? (tvLoginMethod.getResources().getString(R.string.login_method_password)) : (tvLoginMethod.getResources().getString(R.string.login_method_mobile)));
            }
            // Reads timerClickEnable the same way; a null field or value unboxes to false.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.timerClickEnable
                        vmTimerClickEnable = vm.getTimerClickEnable();
                    }
                    updateRegistration(7, vmTimerClickEnable);


                    if (vmTimerClickEnable != null) {
                        // read vm.timerClickEnable.get()
                        vmTimerClickEnableGet = vmTimerClickEnable.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.timerClickEnable.get())
                androidxDatabindingViewDataBindingSafeUnboxVmTimerClickEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(vmTimerClickEnableGet);
            }
        }

        // In the write phase, each block uses the same mask as its read block, so a view is
        // touched only when its source changed. Values left at their defaults (null or false) are
        // written when the model or the field is null.
        if ((dirtyFlags & 0x304L) != 0) {

            com.welmelia.login.bindingadapter.InputFileBindingAdapter.inputFileText(this.etLoginCode, vmCodeGet);
        }
        // Runs only when bit 0x200 is set, which only invalidateAll does. It attaches the three
        // inverse listeners and sets the ruler text from the login_agreement string through
        // LoginTextBindingAdapter.
        if ((dirtyFlags & 0x200L) != 0) {

            com.welmelia.login.bindingadapter.InputFileBindingAdapter.textChangeListener(this.etLoginCode, etLoginCodecontentAttrChanged);
            com.welmelia.login.bindingadapter.InputFileBindingAdapter.textChangeListener(this.etLoginPassword, etLoginPasswordcontentAttrChanged);
            com.welmelia.login.bindingadapter.InputFileBindingAdapter.textChangeListener(this.etLoginPhone, etLoginPhonecontentAttrChanged);
            com.welmelia.login.bindingadapter.LoginTextBindingAdapter.loginRulerText(this.tvRuler, this.tvRuler.getResources().getString(R.string.login_agreement));
        }
        if ((dirtyFlags & 0x301L) != 0) {

            com.welmelia.login.bindingadapter.InputFileBindingAdapter.inputFileText(this.etLoginPassword, vmPasswrodGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.welmelia.login.bindingadapter.InputFileBindingAdapter.inputFileText(this.etLoginPhone, vmMobileGet);
        }
        // Gives ivLoginFinish, the loginMethod text view, tvLogin, tvLoginCodeTimer,
        // tvLoginForgotPass and tvWxLogin each the click listener the model returned for it.
        if ((dirtyFlags & 0x300L) != 0) {

            this.ivLoginFinish.setOnClickListener(vmFinishAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmChangeLoginMethodAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(vmLoginAndroidViewViewOnClickListener);
            this.tvLoginCodeTimer.setOnClickListener(vmObtainPhoneMessageAndroidViewViewOnClickListener);
            this.tvLoginForgotPass.setOnClickListener(vmForgotPassAndroidViewViewOnClickListener);
            this.tvWxLogin.setOnClickListener(vmQuickLoginAndroidViewViewOnClickListener);
        }
        // Applies the three values derived from loginIsPass together; Groups 12 and 13 always get
        // opposite visibilities.
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView12.setVisibility(mboundView12AndroidVisibilityVmLoginIsPassGetGONEVISIBLE);
            this.mboundView13.setVisibility(mboundView13AndroidVisibilityVmLoginIsPassGetVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginMethod, tvLoginMethodAndroidStringAnStringLoginMethodPasswordTvLoginMethodAndroidStringAnStringLoginMethodMobile);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLoginMethodGet);
        }
        // tvLogin is enabled only while loginEnable is true; a null field or value disables it.
        if ((dirtyFlags & 0x308L) != 0) {

            this.tvLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmLoginEnableGet);
        }
        // Applies the same rule to tvLoginCodeTimer with timerClickEnable; that view's text comes
        // separately from timerStr just below.
        if ((dirtyFlags & 0x380L) != 0) {

            this.tvLoginCodeTimer.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmTimerClickEnableGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginCodeTimer, vmTimerStrGet);
        }
    }
}
