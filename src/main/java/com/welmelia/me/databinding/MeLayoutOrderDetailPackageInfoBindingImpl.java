/*
 * Binds the package-info section of an order detail screen to a MeOrderDetailViewModel. It shows
 * the shop name and address from the view model's orderDetail LiveData, sets the package list
 * adapter and three click listeners, and drives the checked state and visibility of an ArrowText.
 * Changes are tracked as bits in mDirtyFlags: setVm and the three observable callbacks each set
 * one bit and request a rebind. executeBindings later takes and clears those bits under the object
 * lock and refreshes only the views whose mask matches. Every value is read through the vm, so
 * nothing but empty values appears until setVm is called.
 */
package com.welmelia.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmelia.me.BR;
import com.welmelia.me.R;

public class MeLayoutOrderDetailPackageInfoBindingImpl extends MeLayoutOrderDetailPackageInfoBinding {

    /**
     * sIncludes is null because no sub-layouts are included; sViewsWithIds maps the two id-only
     * views to slots 7 and 8 of the bindings array so mapBindings can find them by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.me_iv_location, 7);
        sViewsWithIds.put(R.id.me_view_package_line, 8);
    }
    // views
    @NonNull
    private final com.welmelia.common.widget.ArrowText packageArrowText;

    /**
     * The 9 is the size of the bindings array, slots 0 to 8; slots 0 to 6 are found through the
     * views' binding tags and slots 7 and 8 through sViewsWithIds.
     */
    public MeLayoutOrderDetailPackageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeLayoutOrderDetailPackageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch: id 0 for orderDetail, 1 for
        // packageState and 2 for showPackageArrow, matching the cases in onFieldChange; slot 6 is
        // kept here as packageArrowText instead of going to the base class.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.packageArrowText = (com.welmelia.common.widget.ArrowText) bindings[6];
        // Clears the tags mapBindings used to locate each view, and setRootTag then links the root
        // view to this binding.
        this.packageArrowText.setTag(null);
        this.meClPackageInfo.setTag(null);
        this.meIvCallShop.setTag(null);
        this.meIvMapGuide.setTag(null);
        this.meRvPackageInfo.setTag(null);
        this.meTvShopDetailAddress.setTag(null);
        this.meTvShopName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and is part of every mask in executeBindings
                // (0x18, 0x19, 0x1a, 0x1c), so this one bit refreshes all views; assigning instead
                // of OR-ing drops finer bits it already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is pending; there are no child bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so a caller setting variables by id can tell
        // this layout does not use that one.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welmelia.me.bridge.MeOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all four masks, so a new vm, including null, refreshes every view on the next
     * pass; requestRebind schedules executeBindings instead of running it now.
     */
    public void setVm(@Nullable com.welmelia.me.bridge.MeOrderDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations made in executeBindings; an unknown id returns false,
        // which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderDetail((androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.OrderDetailResponse>) object, fieldId);
            case 1 :
                return onChangeVmPackageState((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
            case 2 :
                return onChangeVmShowPackageArrow((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderDetail(androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.OrderDetailResponse> VmOrderDetail, int fieldId) {
        // Only a BR._all notice counts as a change; any other field id returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPackageState(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmPackageState, int fieldId) {
        // Sets bit 0x2, which only mask 0x1a contains, so only the arrow's checked state is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPackageArrow(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmShowPackageArrow, int fieldId) {
        // Sets bit 0x4, which only mask 0x1c contains, so only the arrow's visibility is
        // refreshed.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, false or 0 and keep those values whenever vm or a nested value
        // is null, so a null vm clears both texts, the adapter and all three listeners, unchecks
        // the arrow and hides it.
        java.lang.String vmOrderDetailShopAddress = null;
        java.lang.String vmOrderDetailShopName = null;
        boolean vmPackageStateGet = false;
        com.welmelia.me.bridge.MeOrderDetailViewModel vm = mVm;
        boolean vmShowPackageArrowGet = false;
        com.welmelia.common.model.response.OrderDetailResponse vmOrderDetail = null;
        com.welmelia.me.adapter.MePackageInfoAdapter vmPackageAdapter = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmShowPackageArrow = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmPackageState = null;
        androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.OrderDetailResponse> vmOrderDetail1 = null;
        int vmShowPackageArrowViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmCheckMorePackageInfoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmMapGuideAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmCallPhoneAndroidViewViewOnClickListener = null;

        // 0x1f covers bits 0 to 4. For example, after only onChangeVmPackageState, dirtyFlags is
        // 0x2, which passes 0x1a but not 0x18, 0x19 or 0x1c, so only packageState is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 is the vm bit or full invalidate; the adapter and listeners come straight from
            // the vm with no observable of their own, so only a new vm changes them.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm::packageAdapter
                        vmPackageAdapter = vm.getPackageAdapter();
                        // read vm::checkMorePackageInfo()
                        vmCheckMorePackageInfoAndroidViewViewOnClickListener = vm.checkMorePackageInfo();
                        // read vm::callPhone()
                        vmCallPhoneAndroidViewViewOnClickListener = vm.callPhone();
                        // read vm::mapGuide()
                        vmMapGuideAndroidViewViewOnClickListener = vm.mapGuide();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm::orderDetail
                        vmOrderDetail1 = vm.getOrderDetail();
                    }
                    // Registers the current LiveData at id 0 so its later changes return through
                    // onFieldChange case 0; the call runs even with a null argument when vm is
                    // null, and LiveData is only observed once a lifecycle owner is set on the
                    // binding.
                    updateLiveDataRegistration(0, vmOrderDetail1);


                    if (vmOrderDetail1 != null) {
                        // read vm::orderDetail.getValue()
                        vmOrderDetail = vmOrderDetail1.getValue();
                    }


                    if (vmOrderDetail != null) {
                        // read vm::orderDetail.getValue().shopName
                        vmOrderDetailShopName = vmOrderDetail.getShopName();
                        // read vm::orderDetail.getValue().shopAddress
                        vmOrderDetailShopAddress = vmOrderDetail.getShopAddress();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm::packageState
                        vmPackageState = vm.getPackageState();
                    }
                    // Re-registering at id 1 on every pass keeps the watch on whatever
                    // packageState the current vm returns.
                    updateRegistration(1, vmPackageState);


                    if (vmPackageState != null) {
                        // read vm::packageState.get()
                        vmPackageStateGet = safeUnbox(vmPackageState.get());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm::showPackageArrow
                        vmShowPackageArrow = vm.getShowPackageArrow();
                    }
                    updateRegistration(2, vmShowPackageArrow);


                    // safeUnbox turns a null Boolean into false, so a missing value hides the
                    // arrow.
                    if (vmShowPackageArrow != null) {
                        // read vm::showPackageArrow.get()
                        vmShowPackageArrowGet = safeUnbox(vmShowPackageArrow.get());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmShowPackageArrowGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read vm.showPackageArrow.get() ? View.VISIBLE : View.GONE
                    vmShowPackageArrowViewGONEViewVISIBLE = ((vmShowPackageArrowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write block uses the same mask as the read that produced its value, so a view is
        // never set from a default left by a skipped read: with only 0x2 dirty, the still-null
        // shop texts are not written because 0x19 fails.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.welmelia.common.databindingadapter.ArrowTextBindingAdapter.arrowTextChecked(this.packageArrowText, vmPackageStateGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.packageArrowText.setOnClickListener(vmCheckMorePackageInfoAndroidViewViewOnClickListener);
            this.meIvCallShop.setOnClickListener(vmCallPhoneAndroidViewViewOnClickListener);
            this.meIvMapGuide.setOnClickListener(vmMapGuideAndroidViewViewOnClickListener);
            this.meRvPackageInfo.setAdapter(vmPackageAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // VISIBLE when showPackageArrow holds true, GONE for false or null.
            this.packageArrowText.setVisibility(vmShowPackageArrowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meTvShopDetailAddress, vmOrderDetailShopAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meTvShopName, vmOrderDetailShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderDetail
        flag 1 (0x2L): vm.packageState
        flag 2 (0x4L): vm.showPackageArrow
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.showPackageArrow.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.showPackageArrow.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
