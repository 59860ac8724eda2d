/*
 * Connects the industry layout to a HomeIndustryViewModel and to a nested title binding. Three
 * observed slots feed onFieldChange: slot 0 is the nested binding, slot 1 the banner LiveData and
 * slot 2 the shop-count field. setVm sets 0x8, and invalidateAll sets 0x10 and also invalidates
 * the nested binding. executeBindings groups work by masks, so each source reruns only what
 * depends on it, and it always ends by running the nested binding's pending work.
 */
package com.welmelia.home.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welmelia.home.BR;
import com.welmelia.home.R;

public class HomeActivityIndustryBindingImpl extends HomeActivityIndustryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: slot 0 is the root, whose include of the title layout is placed at
        // index 6. Views with an id only take 7 and 8, which leaves 1 to 5 for the bound views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"home_shop_industry_title"},
            new int[] {6},
            new int[] {R.layout.home_shop_industry_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.home_cl_sort, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * banner, tvShopNumbers and ivCreateShop have bound expressions but no field on the base
     * class, so they are held here.
     */
    private final com.to.aboomy.banner.Banner banner;
    private final android.widget.TextView tvShopNumbers;
    private final androidx.appcompat.widget.AppCompatImageView ivCreateShop;

    public HomeActivityIndustryBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeActivityIndustryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.CheckedTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (com.welmelia.home.databinding.HomeShopIndustryTitleBinding) bindings[6]
            );
        this.homeCbScore.setTag(null);
        this.homeFragmentContainer.setTag(null);
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.homeIndustryBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.banner = (com.to.aboomy.banner.Banner) bindings[1];
        this.banner.setTag(null);
        this.tvShopNumbers = (android.widget.TextView) bindings[2];
        this.tvShopNumbers.setTag(null);
        this.ivCreateShop = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.ivCreateShop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below, so a full invalidation reruns all blocks; the
                // nested binding is invalidated too, since its flags are kept separately.
                mDirtyFlags = 0x10L;
        }
        homeIndustryBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as well, because this binding's
        // executeBindings is what runs it.
        if (homeIndustryBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welmelia.home.bridge.HomeIndustryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.home.bridge.HomeIndustryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so it observes LiveData under the same
        // lifecycle.
        homeIndustryBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeIndustryBar((com.welmelia.home.databinding.HomeShopIndustryTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmBannerState((androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.AdvertiseResponse>>) object, fieldId);
            case 2 :
                return onChangeVmTotalShopNumbers((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeIndustryBar(com.welmelia.home.databinding.HomeShopIndustryTitleBinding HomeIndustryBar, int fieldId) {
        // Only a BR._all change sets 0x1, and none of the masks in executeBindings includes 0x1;
        // the nested binding is updated by executeBindingsOn at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBannerState(androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.AdvertiseResponse>> VmBannerState, int fieldId) {
        // A LiveData change sets 0x2, which only the 0x1a mask includes, so only the banner is
        // rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalShopNumbers(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmTotalShopNumbers, int fieldId) {
        // Sets 0x4, which only 0x1c covers, so a count change reruns only the shop-number text.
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
            // Snapshot and clear under the lock, so bits set during this pass trigger a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.welmelia.common.model.response.AdvertiseResponse> androidxLifecycleMutableLiveDataGet = null;
        int vmIndustryId = 0;
        com.welmelia.common.bridge.callback.BannerCallback vmBindBannerCallback = null;
        java.lang.String vmTotalShopNumbersGet = null;
        android.view.View.OnClickListener vmCreateShopAndroidViewViewOnClickListener = null;
        com.welmelia.home.bridge.HomeIndustryViewModel vm = mVm;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmTotalShopNumbers = null;
        android.view.View.OnClickListener vmScoreAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.AdvertiseResponse>> vmBannerState = null;

        // 0x1a combines vm (0x8), full invalidation (0x10) and bannerState (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.bannerState
                    vmBannerState = vm.getBannerState();
                    // read vm.bindBannerCallback()
                    vmBindBannerCallback = vm.bindBannerCallback();
                }
                // Re-registers slot 1 on the current LiveData, so a new vm's banner state is
                // observed and the old one dropped; with vm null nothing is observed.
                updateLiveDataRegistration(1, vmBannerState);


                // getValue returns null until the LiveData holds a value, and in that case
                // bindingBanner receives null.
                if (vmBannerState != null) {
                    // read vm.bannerState.getValue()
                    androidxLifecycleMutableLiveDataGet = vmBannerState.getValue();
                }
        }
        // Example: with vm null both listeners stay null and vmIndustryId stays 0, so the calls
        // below clear the click handlers and pass industry id 0.
        if ((dirtyFlags & 0x18L) != 0) {



                if (vm != null) {
                    // read vm.createShop
                    vmCreateShopAndroidViewViewOnClickListener = vm.createShop();
                    // read vm.score
                    vmScoreAndroidViewViewOnClickListener = vm.score();
                    // read vm.getIndustryId()
                    vmIndustryId = vm.getIndustryId();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vm != null) {
                    // read vm.totalShopNumbers
                    vmTotalShopNumbers = vm.getTotalShopNumbers();
                }
                updateRegistration(2, vmTotalShopNumbers);


                if (vmTotalShopNumbers != null) {
                    // read vm.totalShopNumbers.get()
                    vmTotalShopNumbersGet = vmTotalShopNumbers.get();
                }
        }
        // vm is pushed into the nested binding only on setVm or invalidateAll; a bannerState or
        // count change does not resend it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.homeCbScore.setOnClickListener(vmScoreAndroidViewViewOnClickListener);
            com.welmelia.home.bindignadapter.HomeTabBinding.bindHomeShopFragment(this.homeFragmentContainer, vmIndustryId);
            this.homeIndustryBar.setVm(vm);
            this.ivCreateShop.setOnClickListener(vmCreateShopAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.welmelia.common.databindingadapter.BindingBanner.bindingBanner(this.banner, androidxLifecycleMutableLiveDataGet, vmBindBannerCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.welmelia.home.bindignadapter.HomeTextBinding.bindShopNumbers(this.tvShopNumbers, vmTotalShopNumbersGet);
        }
        // Runs unconditionally, so pending work in the nested binding is executed even when none
        // of this binding's masks matched.
        executeBindingsOn(homeIndustryBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeIndustryBar
        flag 1 (0x2L): vm.bannerState
        flag 2 (0x4L): vm.totalShopNumbers
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
