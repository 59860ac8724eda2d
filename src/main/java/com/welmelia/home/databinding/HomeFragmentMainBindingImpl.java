/*
 * Binds the home fragment layout to a HomeViewModel. The view model's banner list, tab list and
 * location name are observed, and its adapters, divider and click listeners are pushed onto the
 * views. Each change sets a bit in mDirtyFlags under a lock and requests a rebind. executeBindings
 * later takes a snapshot of the bits, re-reads only the view-model values whose bits are set, and
 * updates only the views that depend on them. The constructor ends with invalidateAll, so the
 * first pass binds everything.
 */
package com.welmelia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.BR;
import com.welmelia.home.R;

public class HomeFragmentMainBindingImpl extends HomeFragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 9 to 14 of the 15-slot array that mapBindings fills; the
        // constructor below casts each slot to its view type, and slots 0 to 8 hold the remaining
        // bound views.
        sViewsWithIds.put(R.id.home_app_bar_layout, 9);
        sViewsWithIds.put(R.id.home_category_vp, 10);
        sViewsWithIds.put(R.id.home_entrance_indicator, 11);
        sViewsWithIds.put(R.id.home_toolbar, 12);
        sViewsWithIds.put(R.id.viewpager_linear, 13);
        sViewsWithIds.put(R.id.home_viewPager, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @NonNull
    private final net.lucode.hackware.magicindicator.MagicIndicator mboundView8;

    public HomeFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching the local field ids 0, 1 and 2 used by
        // onFieldChange and by the registration calls in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.to.aboomy.banner.Banner) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.welmelia.common.widget.IndicatorView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Each view taken from the bindings array has its tag cleared, and then setRootTag tags
        // the root with this binding.
        this.homeBanner.setTag(null);
        this.homeClBar.setTag(null);
        this.homeTvLocation.setTag(null);
        this.homeTvSearch.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8];
        this.mboundView8.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidate bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is part of every mask tested in
                // executeBindings, so on its own it forces every view to be rebound, and other
                // pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by an observed field, counts as pending until
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known; any other id changes nothing and returns false, so the
        // caller can tell the value was not applied.
        if (BR.vm == variableId) {
            setVm((com.welmelia.home.bridge.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.home.bridge.HomeViewModel Vm) {
        // The field is written before the dirty bit is set, so the rebind pass reads the new
        // model. Bit 0x8 is in all four read masks, so a new model re-reads every value and
        // re-registers all three observed fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 for the banner state, 1 for the tab list and 2 for the location name.
        // An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBannerState((androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.AdvertiseResponse>>) object, fieldId);
            case 1 :
                return onChangeVmTabList((androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.HomeTabNamesResponse>>) object, fieldId);
            case 2 :
                return onChangeVmLocalName((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBannerState(androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.AdvertiseResponse>> VmBannerState, int fieldId) {
        // Only a whole-object change (BR._all) marks the banner bit; any specific field id is
        // ignored and returns false. The tab list and location name handlers below follow the same
        // rule with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTabList(androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.HomeTabNamesResponse>> VmTabList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocalName(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmLocalName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.welmelia.common.model.response.AdvertiseResponse> vmBannerStateGet = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration vmFunctionDivider = null;
        android.view.View.OnClickListener vmAreaSelect = null;
        com.welmelia.home.adapter.HomeFunctionCardAdapter vmFunctionAdapter = null;
        java.lang.String vmLocalNameGet = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.AdvertiseResponse>> vmBannerState = null;
        java.util.List<com.welmelia.common.model.response.HomeTabNamesResponse> vmTabListGet = null;
        com.welmelia.home.adapter.HomeAdvertiseAdapter vmAdvertiseAdapter = null;
        android.view.View.OnClickListener vmDoSearch = null;
        com.welmelia.common.bridge.callback.BannerCallback vmBannerCallback = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.HomeTabNamesResponse>> vmTabList = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmLocalName = null;
        // If the model is null, every local stays null: the views below get null adapters,
        // listeners, banner data and text, and null is passed to each registration call.
        com.welmelia.home.bridge.HomeViewModel vm = mVm;

        // 0x1f covers all five bits, and the inner tests pick the reads each bit needs. For
        // example, a tab list change sets only 0x2; of the masks 0x19, 0x18, 0x1a and 0x1c only
        // 0x1a matches, so only the tab indicator is rebound.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.bannerState
                        vmBannerState = vm.getBannerState();
                        // read vm.bannerCallback()
                        vmBannerCallback = vm.bannerCallback();
                    }
                    // Registering under slot 0 makes later changes to this LiveData arrive in
                    // onFieldChange with id 0. Because the call runs on every pass, the
                    // registration follows a different LiveData instance when the model returns
                    // one.
                    updateLiveDataRegistration(0, vmBannerState);


                    if (vmBannerState != null) {
                        // read vm.bannerState.getValue()
                        vmBannerStateGet = vmBannerState.getValue();
                    }
            }
            // 0x18 is just the model bit and the invalidate bit. The adapters, divider and click
            // listeners are not observed, so they are re-read only when the model itself is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.functionDivider
                        vmFunctionDivider = vm.getFunctionDivider();
                        // read vm.advertiseAdapter
                        vmAdvertiseAdapter = vm.getAdvertiseAdapter();
                        // read vm.areaSelect()
                        vmAreaSelect = vm.areaSelect();
                        // read vm.functionAdapter
                        vmFunctionAdapter = vm.getFunctionAdapter();
                        // read vm.doSearch()
                        vmDoSearch = vm.doSearch();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.tabList
                        vmTabList = vm.getTabList();
                    }
                    updateLiveDataRegistration(1, vmTabList);


                    if (vmTabList != null) {
                        // read vm.tabList.getValue()
                        vmTabListGet = vmTabList.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.localName
                        vmLocalName = vm.getLocalName();
                    }
                    // The location name is an observable field rather than LiveData, so it goes
                    // through updateRegistration, which reports through slot 2.
                    updateRegistration(2, vmLocalName);


                    if (vmLocalName != null) {
                        // read vm.localName.get()
                        vmLocalNameGet = vmLocalName.get();
                    }
            }
        }
        // The view updates reuse the masks of the read phase, so each view is touched only when
        // one of its inputs may have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            com.welmelia.common.databindingadapter.BindingBanner.bindingBanner(this.homeBanner, vmBannerStateGet, vmBannerCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.homeTvLocation.setOnClickListener(vmAreaSelect);
            this.homeTvSearch.setOnClickListener(vmDoSearch);
            // The divider goes through the shared RecycleViewBindingAdapter before the function
            // adapter is set on the same list.
            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.adapter(this.mboundView3, vmFunctionDivider);
            this.mboundView3.setAdapter(vmFunctionAdapter);
            this.mboundView4.setAdapter(vmAdvertiseAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The location view gets its click listener under 0x18 and its text under 0x1c, so a
            // name change updates only the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvLocation, vmLocalNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.welmelia.home.bindignadapter.HomeTabBinding.bindHomeTab(this.mboundView8, vmTabListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bannerState
        flag 1 (0x2L): vm.tabList
        flag 2 (0x4L): vm.localName
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
