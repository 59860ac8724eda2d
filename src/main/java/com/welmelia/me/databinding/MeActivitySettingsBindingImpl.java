/*
 * Shows a MeSettingViewModel on the settings page. Two observable fields, the login state and the
 * version text, are re-read on every pass. The click listeners and the new-version mark are set
 * only when the vm changes or everything is invalidated. Setters and field callbacks only OR bits
 * into mDirtyFlags under the lock, and executeBindings takes and clears those bits at once.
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

/**
 * Binds the settings page to MeSettingViewModel.
 */
public class MeActivitySettingsBindingImpl extends MeActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids and no includes: the root and all six bound views are found through their layout
        // tags, which gives the seven slots below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.welmelia.common.widget.ItemView mboundView1;
    @NonNull
    private final com.welmelia.common.widget.ItemView mboundView2;
    @NonNull
    private final com.welmelia.common.widget.ItemView mboundView3;
    @NonNull
    private final com.welmelia.common.widget.ItemView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public MeActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches vm.isLogin and slot 1 watches vm.version.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welmelia.common.widget.ItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welmelia.common.widget.ItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welmelia.common.widget.ItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.welmelia.common.widget.ItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because executeBindings treats it the same as a new vm.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.welmelia.me.bridge.MeSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.me.bridge.MeSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is what makes the next pass reset the listeners and the new-version mark.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (vm.isLogin, vm.version) rebinds on any change of itself.
        if (localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // Example: a change of vm.version (field 1) sets 1L << 1, which is 0x2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.me.bridge.MeSettingViewModel vm = mVm;
        // 0xc means a new vm (0x4) or a full invalidate (0x8). Example: isLogin flipping gives
        // 0x1, so only the visibility and the version text are redone and the listeners stay.
        boolean varChanged = (dirtyFlags & 0xcL) != 0;
        boolean isLogin = false;
        String version = null;
        // With no vm the fields keep their defaults: the login-only rows are hidden and the
        // version text is null.
        if (vm != null) {
            // read vm.isLogin (local field 0) and vm.version (local field 1)
            updateRegistration(0, vm.isLogin());
            // safeUnbox turns a null Boolean into false, so an unset login state hides account
            // safety and log out.
            isLogin = androidx.databinding.ViewDataBinding.safeUnbox(vm.isLogin().get());
            updateRegistration(1, vm.getVersion());
            version = vm.getVersion().get();
        }
        // Account safety and log out only make sense for a signed-in user.
        this.mboundView1.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        this.mboundView6.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // mboundView4 is the version row: its right-hand text follows vm.version, and null is
        // passed when there is no vm.
        com.welmelia.common.databindingadapter.ItemViewBindingAdapter.itemViewRightText(this.mboundView4, version);
        if (varChanged) {
            // With no vm each listener is set to null, so tapping these rows does nothing.
            this.mboundView1.setOnClickListener(vm != null ? vm.accountSafety() : null);
            this.mboundView2.setOnClickListener(vm != null ? vm.privacyAgreement() : null);
            this.mboundView3.setOnClickListener(vm != null ? vm.serviceAgreement() : null);
            this.mboundView4.setOnClickListener(vm != null ? vm.verUpdate() : null);
            this.mboundView6.setOnClickListener(vm != null ? vm.exitLogin() : null);
            // Read only on a vm change or a full invalidate; getUpdateVersion is not registered as
            // a watched field.
            com.welmelia.me.bindingadapter.MeTextBinding.showNewVersion(this.mboundView5, vm != null ? vm.getUpdateVersion() : null);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLogin
        flag 1 (0x2L): vm.version
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
