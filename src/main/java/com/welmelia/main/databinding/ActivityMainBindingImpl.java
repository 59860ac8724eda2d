/*
 * Keeps the bottom menu in step with a MainViewModel by observing two of its LiveData fields. It
 * runs one binding adapter again whenever the model or either value changes. setVm and the
 * LiveData callbacks only set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes all bits at once, reads the model again, registers the two LiveData
 * slots again and calls bindBottomMenuData. The LiveData slots are observed only when the binding
 * has a lifecycle owner.
 */
package com.welmelia.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.main.BR;
import com.welmelia.main.R;

/**
 * Binds activity_main to a MainViewModel: the bottom menu gets vm.menuData, the FragmentManager of
 * vm.activity and vm.product (bindBottomMenuData). Flag 0x1 is vm.menuData, 0x2 vm.activity, 0x4 a
 * new vm, 0x8 a full invalidate.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two containers are found by id in slots 2 and 3. Slot 0 is the root and slot 1 the
        // bottom menu, which mapBindings locates without an id entry here.
        sViewsWithIds.put(R.id.main_fragment_container, 2);
        sViewsWithIds.put(R.id.product_container, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds vm.menuData and slot 1 holds
        // vm.activity, the same ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.welmelia.main.widget.BottomMenuNavigation) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mainBottomMenu.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flag 0x8 makes the first executeBindings call the adapter even if setVm never runs, and
        // then all three arguments are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((com.welmelia.main.bridge.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.main.bridge.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new model sets 0x4. The old model's LiveData stay registered until executeBindings
            // replaces them in slots 0 and 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and an unknown slot
        // changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMenuData((androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.main.model.MenuItem>>) object, fieldId);
            case 1 :
                return onChangeVmActivity((androidx.lifecycle.MutableLiveData<com.welmelia.common.base.BaseActivity<?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMenuData(androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.main.model.MenuItem>> VmMenuData, int fieldId) {
        // Only a change reported for the whole value (_all) marks the flag. Returning true makes
        // the runtime request a rebind, while false leaves the binding as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActivity(androidx.lifecycle.MutableLiveData<com.welmelia.common.base.BaseActivity<?>> VmActivity, int fieldId) {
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
            mDirtyFlags = 0;
        }
        java.util.List<com.welmelia.main.model.MenuItem> vmMenuDataGetValue = null;
        androidx.fragment.app.FragmentManager vmActivitySupportFragmentManager = null;
        android.view.View.OnClickListener vmProduct = null;
        com.welmelia.main.bridge.MainViewModel vm = mVm;

        // Example: vm.menuData receives a new list and onChangeVmMenuData sets 0x1. Because 0x1 &
        // 0xf is nonzero, the adapter gets the new list together with the current fragment manager
        // and click listener.
        if ((dirtyFlags & 0xfL) != 0) {


            // All three values feed one adapter call, so any flag re-reads all of them.
            if ((dirtyFlags & 0xfL) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.main.model.MenuItem>> vmMenuData = null;

                    if (vm != null) {
                        // read vm.menuData
                        vmMenuData = vm.getMenuData();
                    }
                    // Registering the current LiveData in slot 0 drops the observer on whatever
                    // was there before. When vm is null, passing null just clears the slot.
                    updateLiveDataRegistration(0, vmMenuData);


                    if (vmMenuData != null) {
                        // read vm.menuData.getValue()
                        vmMenuDataGetValue = vmMenuData.getValue();
                    }
            }
            if ((dirtyFlags & 0xfL) != 0) {
                    androidx.lifecycle.MutableLiveData<com.welmelia.common.base.BaseActivity<?>> vmActivity = null;
                    com.welmelia.common.base.BaseActivity<?> vmActivityGetValue = null;

                    if (vm != null) {
                        // read vm.activity
                        vmActivity = vm.getActivity();
                    }
                    updateLiveDataRegistration(1, vmActivity);


                    if (vmActivity != null) {
                        // read vm.activity.getValue()
                        vmActivityGetValue = vmActivity.getValue();
                    }


                    // An activity LiveData holding null leaves the fragment manager null, and that
                    // null is passed on unchanged.
                    if (vmActivityGetValue != null) {
                        // read vm.activity.getValue().supportFragmentManager
                        vmActivitySupportFragmentManager = vmActivityGetValue.getSupportFragmentManager();
                    }
            }
            if ((dirtyFlags & 0xfL) != 0) {

                    if (vm != null) {
                        // read vm.product
                        vmProduct = vm.getProduct();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Each argument may be null here. The list is null when vm, menuData or its value is
            // null. The manager is null when no activity value is set, and the listener is null
            // when vm is null.
            com.welmelia.main.bindingadapter.BottomMenuBinding.bindBottomMenuData(this.mainBottomMenu, vmMenuDataGetValue, vmActivitySupportFragmentManager, vmProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.menuData
        flag 1 (0x2L): vm.activity
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
