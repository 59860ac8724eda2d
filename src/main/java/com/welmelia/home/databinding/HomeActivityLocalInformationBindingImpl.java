/*
 * Binds the local information screen. The Banner shows the view model's advertisement list
 * together with its banner callback, and the MagicIndicator receives the category tab list. Both
 * lists live in MutableLiveData registered in slots 0 and 1, so a new value sets that list's dirty
 * bit and triggers another rebind. executeBindings takes and clears the bits under the lock and
 * uses masks: a banner change redoes only the banner, a tab change redoes only the tabs, and a new
 * model or a full rebind redoes both.
 */
package com.welmelia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.BR;
import com.welmelia.home.R;

/**
 * Dirty bits: 0x1 vmBannerState, 0x2 vmTabList, 0x4 vm, 0x8 full rebind.
 */
public class HomeActivityLocalInformationBindingImpl extends HomeActivityLocalInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The pager has no expressions, so it is found by id and placed in slot 3 for the base
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.local_information_viewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.to.aboomy.banner.Banner mboundView1;
    @NonNull
    private final net.lucode.hackware.magicindicator.MagicIndicator mboundView2;

    public HomeActivityLocalInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: the root, the banner and the indicator at 0 to 2 by tag, and the
        // pager at 3 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeActivityLocalInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are kept: 0 holds the banner LiveData and 1 holds the tab LiveData.
        super(bindingComponent, root, 2
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.to.aboomy.banner.Banner) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the first pass as pending, so the banner and the tabs are bound even before a model
        // exists, with null lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so this value alone rebinds
                // everything.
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
        // Only BR.vm is accepted. Any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welmelia.home.bridge.HomeLocalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.home.bridge.HomeLocalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes the next pass read both LiveData from the new model and move the
            // registrations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots used in executeBindings. Returning true asks the base
        // class to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBannerState((androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.AdvertiseResponse>>) object, fieldId);
            case 1 :
                return onChangeVmTabList((androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.CategoryTabNamesResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBannerState(androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.AdvertiseResponse>> VmBannerState, int fieldId) {
        // LiveData changes are delivered with BR._all, so every new banner value marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTabList(androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.CategoryTabNamesResponse>> VmTabList, int fieldId) {
        // A new tab list value marks bit 0x2 in the same way.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a LiveData update that arrives mid-pass
            // sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.welmelia.home.bridge.HomeLocalViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.AdvertiseResponse>> vmBannerState = null;
        java.util.List<com.welmelia.common.model.response.AdvertiseResponse> vmBannerStateGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.CategoryTabNamesResponse>> vmTabList = null;
        java.util.List<com.welmelia.common.model.response.CategoryTabNamesResponse> vmTabListGet = null;
        com.welmelia.common.bridge.callback.BannerCallback vmBannerCallback = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is banner 0x1, model 0x4 and full 0x8 combined, so a tab-only change (0x2) skips
            // this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.getBannerState()
                        vmBannerState = vm.getBannerState();
                    }
                    // This runs even with a null LiveData, so a removed or replaced model drops
                    // the old registration in slot 0.
                    updateLiveDataRegistration(0, vmBannerState);

                    if (vmBannerState != null) {
                        // Takes the current value, which is null if nothing has been set yet.
                        vmBannerStateGet = vmBannerState.getValue();
                    }
            }

            // 0xe is tabs 0x2, model 0x4 and full 0x8 combined, so a banner-only change (0x1)
            // leaves the tabs alone.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.getTabList()
                        vmTabList = vm.getTabList();
                    }
                    // Keeps slot 1 pointed at the current model's tab LiveData, or empties it when
                    // there is no model.
                    updateLiveDataRegistration(1, vmTabList);

                    if (vmTabList != null) {
                        vmTabListGet = vmTabList.getValue();
                    }
            }
            // 0xc is model 0x4 and full 0x8 combined. The callback is a plain method result and is
            // not observed.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (vm != null) {
                        // read vm.bindBannerCallback()
                        vmBannerCallback = vm.bindBannerCallback();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.welmelia.common.databindingadapter.BindingBanner.bindingBanner(this.mboundView1, vmBannerStateGet, vmBannerCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs for a tab, model or full change. With a null model, the indicator receives
            // a null list.
            com.welmelia.home.bindignadapter.HomeTabBinding.bindHomeInformationPage(this.mboundView2, vmTabListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmBannerState
        flag 1 (0x2L): vmTabList
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
