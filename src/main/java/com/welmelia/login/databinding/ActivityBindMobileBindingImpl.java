/*
 * Keeps the bind-mobile views in step with a BindMobileViewModel through a bitmask of dirty flags.
 * setVm, invalidateAll and the observable-field callbacks only set bits and request a rebind, and
 * executeBindings later takes and clears the mask under the same lock. It then re-reads only the
 * model fields whose bits are set and writes them to the views. Text typed into the two InputFile
 * fields flows back the other way through two InverseBindingListeners, which write into vm.code
 * and vm.mobile. Field changes then come back in as flags 1 and 4.
 */
package com.welmelia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled;
import com.welmelia.login.BR;
import com.welmelia.login.bindingadapter.InputFileBindingAdapter;
import com.welmelia.login.bridge.BindMobileViewModel;

public class ActivityBindMobileBindingImpl extends ActivityBindMobileBinding  {

    /**
     * Both are null: this layout has no included layouts and no views found by id alone, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBindCodecontentAttrChanged = new InverseBindingListener() {
        // Does nothing while no model is set or while vm.code is null, so text typed before setVm
        // is not stored.
        @Override
        public void onChange() {
            // writes the entered code back to vm.code
            String content = InputFileBindingAdapter.getContent(etBindCode);
            BindMobileViewModel vm = mVm;
            if (vm != null) {
                StringObservableFiled vmCode = vm.getCode();
                if (vmCode != null) {
                    vmCode.set(content);
                }
            }
        }
    };
    /**
     * Mirrors the code listener for the phone field: a user edit sets vm.mobile, which raises flag
     * 0x2 and pushes the value back into etBindPhone on the next rebind.
     */
    private InverseBindingListener etBindPhonecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered phone number back to vm.mobile
            String content = InputFileBindingAdapter.getContent(etBindPhone);
            BindMobileViewModel vm = mVm;
            if (vm != null) {
                StringObservableFiled vmMobile = vm.getMobile();
                if (vmMobile != null) {
                    vmMobile.set(content);
                }
            }
        }
    };

    public ActivityBindMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the six tagged views and puts each at its tag index; index 0 is the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 6 is the number of observable model fields, matching local field ids 0 to 5 in
        // onFieldChange. The casts depend on each tag index holding that view type.
        super(bindingComponent, root, 6
            , (com.welmelia.login.widget.InputFile) bindings[3]
            , (com.welmelia.login.widget.InputFile) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags left by mapBindings so these views read as ordinary views
        // afterwards.
        this.etBindCode.setTag(null);
        this.etBindPhone.setTag(null);
        this.loginTvBindMobile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        this.tvLoginCodeTimer.setTag(null);
        // invalidateAll must come last, after every view field is assigned, because the rebind it
        // requests touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x80 is the one bit that re-attaches the text
                // listeners, and every other mask in executeBindings includes it, so all values
                // are recomputed too.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by field callbacks that have
            // not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.welmelia.login.bridge.BindMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.login.bridge.BindMobileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORs in flag 0x40. Every mask in executeBindings except the bare 0x80 one includes
            // it, so a new model re-reads all six fields and both click listeners, but the text
            // listeners are not re-attached.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here match the first argument of each updateRegistration call in
        // executeBindings; for example, id 2 is vm.bindEnable.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimerStr((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 1 :
                return onChangeVmMobile((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 2 :
                return onChangeVmBindEnable((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
            case 3 :
                return onChangeVmIsUpdate((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
            case 4 :
                return onChangeVmCode((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 5 :
                return onChangeVmTimerClickEnable((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimerStr(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmTimerStr, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Returning true tells the
        // base class a rebind is needed.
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
    private boolean onChangeVmBindEnable(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmBindEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUpdate(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmIsUpdate, int fieldId) {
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
    private boolean onChangeVmTimerClickEnable(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmTimerClickEnable, int fieldId) {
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
        // Copying and zeroing the mask under the lock means a flag raised during this pass
        // survives for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTimerStrGet = null;
        android.view.View.OnClickListener vmObtainMobileMessage = null;
        java.lang.String loginTvBindMobileText = null;
        boolean vmBindEnableGet = false;
        android.view.View.OnClickListener vmBindMobile = null;
        boolean vmIsUpdateGet = false;
        java.lang.String vmMobileGet = null;
        boolean vmTimerClickEnableGet = false;
        java.lang.String vmCodeGet = null;
        com.welmelia.login.bridge.BindMobileViewModel vm = mVm;
        java.lang.String tvLoginText = null;

        // 0xff covers all eight flags, so the model is read only when at least one flag is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is flag 0 plus the vm flag and the full-invalidate flag; for example, a
            // vm.timerStr change (0x1) lands here but not in the 0xc2 block.
            if ((dirtyFlags & 0xc1L) != 0) {
                    com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmTimerStr = null;

                    if (vm != null) {
                        // read vm.timerStr
                        vmTimerStr = vm.getTimerStr();
                    }
                    // Swaps the listener for id 0 to the current timerStr object; passing null
                    // when there is no model drops the old registration.
                    updateRegistration(0, vmTimerStr);


                    if (vmTimerStr != null) {
                        // read vm.timerStr.get()
                        vmTimerStrGet = vmTimerStr.get();
                    }
            }
            // The click listeners depend only on the model instance, so they are fetched again
            // only on setVm or invalidateAll, not on field changes.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (vm != null) {
                        // read vm.obtainMobileMessage()
                        vmObtainMobileMessage = vm.obtainMobileMessage();
                        // read vm.bindMobile()
                        vmBindMobile = vm.bindMobile();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmMobile = null;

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
            if ((dirtyFlags & 0xc4L) != 0) {
                    com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmBindEnable = null;

                    if (vm != null) {
                        // read vm.bindEnable
                        vmBindEnable = vm.getBindEnable();
                    }
                    // safeUnbox on the line below turns a missing model or field into false, so
                    // the login button is disabled until the model says otherwise.
                    updateRegistration(2, vmBindEnable);


                    // read vm.bindEnable.get()
                    vmBindEnableGet = ViewDataBinding.safeUnbox(vmBindEnable != null ? vmBindEnable.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmIsUpdate = null;

                    if (vm != null) {
                        // read vm.isUpdate
                        vmIsUpdate = vm.isUpdate();
                    }
                    updateRegistration(3, vmIsUpdate);


                    // read vm.isUpdate.get()
                    vmIsUpdateGet = ViewDataBinding.safeUnbox(vmIsUpdate != null ? vmIsUpdate.get() : null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (vmIsUpdateGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // title and button text depend on whether an existing mobile is being changed
                loginTvBindMobileText = loginTvBindMobile.getResources().getString(vmIsUpdateGet ? com.welmelia.login.R.string.login_update_mobile : com.welmelia.login.R.string.bind_mobile);
                // For example, with isUpdate false the title shows bind_mobile and the button
                // login_bind_right_now; with true both show login_update_mobile.
                tvLoginText = tvLogin.getResources().getString(vmIsUpdateGet ? com.welmelia.login.R.string.login_update_mobile : com.welmelia.login.R.string.login_bind_right_now);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmCode = null;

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
            if ((dirtyFlags & 0xe0L) != 0) {
                    com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmTimerClickEnable = null;

                    if (vm != null) {
                        // read vm.timerClickEnable
                        vmTimerClickEnable = vm.getTimerClickEnable();
                    }
                    updateRegistration(5, vmTimerClickEnable);


                    // read vm.timerClickEnable.get()
                    vmTimerClickEnableGet = ViewDataBinding.safeUnbox(vmTimerClickEnable != null ? vmTimerClickEnable.get() : null);
            }
        }
        // Writing the code back into etBindCode runs even when the change came from the user
        // typing into it through the inverse listener.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.welmelia.login.bindingadapter.InputFileBindingAdapter.inputFileText(this.etBindCode, vmCodeGet);
        }
        // Only the bare 0x80 flag from invalidateAll attaches the text-change listeners, so they
        // are set once rather than on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            com.welmelia.login.bindingadapter.InputFileBindingAdapter.textChangeListener(this.etBindCode, etBindCodecontentAttrChanged);
            com.welmelia.login.bindingadapter.InputFileBindingAdapter.textChangeListener(this.etBindPhone, etBindPhonecontentAttrChanged);
        }
        // A user edit reaches here as flag 0x2 after the inverse listener sets vm.mobile; the 0xc1
        // block is skipped, so the timer text is not touched.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.welmelia.login.bindingadapter.InputFileBindingAdapter.inputFileText(this.etBindPhone, vmMobileGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTvBindMobile, loginTvBindMobileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogin, tvLoginText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tvLogin.setEnabled(vmBindEnableGet);
        }
        // A null model leaves both listeners null, which removes any earlier click handlers.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tvLogin.setOnClickListener(vmBindMobile);
            this.tvLoginCodeTimer.setOnClickListener(vmObtainMobileMessage);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.tvLoginCodeTimer.setEnabled(vmTimerClickEnableGet);
        }
        // Flag 0x1 alone refreshes only the timer label; the other views are left as they are.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginCodeTimer, vmTimerStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.timerStr
        flag 1 (0x2L): vm.mobile
        flag 2 (0x4L): vm.bindEnable
        flag 3 (0x8L): vm.isUpdate
        flag 4 (0x10L): vm.code
        flag 5 (0x20L): vm.timerClickEnable
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
