/*
 * Concrete binding that wires a MeHomeViewModel into the information manager section. Four click
 * listeners taken from the view model go onto the VerticalImageText entries, and the user
 * information LiveData feeds GrouperBinding.inflateInformationParams for the product entry. The
 * LiveData is registered in slot 0, so a new value sets dirty bit 0x1; setVm sets 0x2 and
 * invalidateAll sets 0x4. executeBindings reads and clears the bits under the lock. It runs the
 * listener group only for 0x2 or 0x4, but the user information group for any of the three bits.
 */
package com.welmelia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.BR;
import com.welmelia.me.R;

public class MeLayoutInformationManagerBindingImpl extends MeLayoutInformationManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title TextView is looked up by its id, and it lands in slot 5.
        sViewsWithIds.put(R.id.me_tv_information_manager, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeLayoutInformationManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5; slot 0 holds the root layout, which is kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeLayoutInformationManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the LiveData. Slots are passed out of numeric order: 3 is
        // the address entry, 1 information, 2 product and 4 suggestion.
        super(bindingComponent, root, 1
            , (com.welmelia.common.widget.VerticalImageText) bindings[3]
            , (com.welmelia.common.widget.VerticalImageText) bindings[1]
            , (com.welmelia.common.widget.VerticalImageText) bindings[2]
            , (com.welmelia.common.widget.VerticalImageText) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mePigImageAddressManager.setTag(null);
        this.mePigImageInformationManager.setTag(null);
        this.mePigImageProductManager.setTag(null);
        this.mePigImageSuggestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x6 and 0x7, so the first pass sets the listeners and
                // the user information.
                mDirtyFlags = 0x4L;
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
            setVm((com.welmelia.me.bridge.MeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.me.bridge.MeHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 also lies in both masks, so a new view model refreshes the listeners and
            // re-registers the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // LiveData callbacks arrive with slot 0; any other slot is ignored.
                return onChangeVmUserInformation((androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.UserInfoResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserInformation(androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.UserInfoResponse> VmUserInformation, int fieldId) {
        // Only BR._all marks the LiveData dirty and asks for a rebind; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        android.view.View.OnClickListener vmAddressManager = null;
        com.welmelia.common.model.response.UserInfoResponse vmUserInformationGetValue = null;
        com.welmelia.me.bridge.MeHomeViewModel vm = mVm;
        android.view.View.OnClickListener vmProductManager = null;
        android.view.View.OnClickListener vmSuggestion = null;
        android.view.View.OnClickListener vmInformationManager = null;
        androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.UserInfoResponse> vmUserInformation = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The listeners depend only on the view model, so a new user information value,
                // which sets bit 0x1 alone, skips this block.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (vm != null) {
                            // read vm.addressManager()
                            vmAddressManager = vm.addressManager();
                            // read vm.suggestion()
                            vmSuggestion = vm.suggestion();
                            // read vm.informationManager()
                            vmInformationManager = vm.informationManager();
                            // read vm.productManager()
                            vmProductManager = vm.productManager();
                        }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                        if (vm != null) {
                            // read vm.userInformation
                            vmUserInformation = vm.getUserInformation();
                        }
                        // Runs for bit 0x1 as well; passing null drops the earlier LiveData, for
                        // example when setVm(null) follows a valid view model.
                        updateLiveDataRegistration(0, vmUserInformation);


                        // getValue can be null before the LiveData holds a value, and that null is
                        // passed on to the adapter.
                        if (vmUserInformation != null) {
                            // read vm.userInformation.getValue()
                            vmUserInformationGetValue = vmUserInformation.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mePigImageAddressManager.setOnClickListener(vmAddressManager);
            this.mePigImageInformationManager.setOnClickListener(vmInformationManager);
            this.mePigImageProductManager.setOnClickListener(vmProductManager);
            this.mePigImageSuggestion.setOnClickListener(vmSuggestion);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // User information is applied to the product entry only; the other three entries get
            // just their click listeners.
            com.welmelia.me.bindingadapter.GrouperBinding.inflateInformationParams(this.mePigImageProductManager, vmUserInformationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userInformation
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
