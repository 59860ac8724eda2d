/*
 * Keeps the views of a shop-creation layout in step with a HomeCreateShopViewModel in both
 * directions. Nine observable fields of the vm are watched, and each change notice sets one bit in
 * mDirtyFlags; executeBindings then reads only the values whose bits are set and pushes them into
 * views. Five inverse listeners copy user edits back into the matching vm fields, reading mVm when
 * the edit happens. The constructor calls invalidateAll, which sets bit 10 so the first pass
 * installs text watchers and fixed label strings; setVm sets bit 9, so every field is read again
 * from the new vm. All access to mDirtyFlags is done under synchronized(this).
 */
package com.welmelia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.BR;
import com.welmelia.home.R;

public class HomeActivityCreateShopBindingImpl extends HomeActivityCreateShopBinding  {

    /**
     * Null because the layout is mapped without included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 13 to 18 of the bindings array
        // here, and mapBindings fills those slots by id. The private constructor reads the same
        // indexes, for example line_mobile from bindings[13] and tv_produce from bindings[18], so
        // the two places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_mobile, 13);
        sViewsWithIds.put(R.id.line_main_project, 14);
        sViewsWithIds.put(R.id.line_address, 15);
        sViewsWithIds.put(R.id.tv_work_hours, 16);
        sViewsWithIds.put(R.id.line_work_hour, 17);
        sViewsWithIds.put(R.id.tv_produce, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etProduceandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of etProduce into vm.shopAdvertiser. setTextWatcher registers it
        // during a pass where bit 10 is set.
        @Override
        public void onChange() {
            // Inverse of vm.shopAdvertiser.get()
            //         is vm.shopAdvertiser.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProduce);
            // localize variables for thread safety
            // vm.shopAdvertiser != null
            boolean vmShopAdvertiserJavaLangObjectNull = false;
            // vm
            com.welmelia.home.bridge.HomeCreateShopViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.shopAdvertiser
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmShopAdvertiser2 = null;
            // vm.shopAdvertiser
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmShopAdvertiser1 = null;


            // mVm is read when the edit happens, so the listener always writes to the vm set most
            // recently; with no vm, or a null field, the typed text is not stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmShopAdvertiser1 = vm.getShopAdvertiser();

                vmShopAdvertiser2 = (vmShopAdvertiser1);
                vmShopAdvertiserJavaLangObjectNull = (vmShopAdvertiser2) != (null);
                if (vmShopAdvertiserJavaLangObjectNull) {




                    // Writing the field notifies its observers, which can mark bit 5 dirty and
                    // write the same string back through TextViewBindingAdapter.setText.
                    vmShopAdvertiser2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the content of the inputFileMobile widget, read through
     * NormalInputBinding.getContent, into vm.shopMobile; it is handed to the widget by
     * normalInputAttrChanged.
     */
    private androidx.databinding.InverseBindingListener inputFileMobilenormalInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of NormalInputBinding.getContent(inputFileMobile)
            //         is vm.shopMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.welmelia.common.databindingadapter.NormalInputBinding.getContent(inputFileMobile);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.shopMobile != null
            boolean vmShopMobileJavaLangObjectNull = false;
            // vm.shopMobile
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmShopMobile1 = null;
            // vm.shopMobile
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmShopMobile2 = null;
            // vm
            com.welmelia.home.bridge.HomeCreateShopViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmShopMobile2 = vm.getShopMobile();

                vmShopMobile1 = (vmShopMobile2);
                vmShopMobileJavaLangObjectNull = (vmShopMobile1) != (null);
                if (vmShopMobileJavaLangObjectNull) {




                    // Only reached when both vm and its shopMobile field are non-null.
                    vmShopMobile1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the inputFileShopName content into vm.shopName, following the same null checks as the
     * mobile listener.
     */
    private androidx.databinding.InverseBindingListener inputFileShopNamenormalInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of NormalInputBinding.getContent(inputFileShopName)
            //         is vm.shopName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.welmelia.common.databindingadapter.NormalInputBinding.getContent(inputFileShopName);
            // localize variables for thread safety
            // vm.shopName != null
            boolean vmShopNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.shopName
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmShopName2 = null;
            // vm
            com.welmelia.home.bridge.HomeCreateShopViewModel vm = mVm;
            // vm.shopName
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmShopName1 = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmShopName1 = vm.getShopName();

                vmShopName2 = (vmShopName1);
                vmShopNameJavaLangObjectNull = (vmShopName2) != (null);
                if (vmShopNameJavaLangObjectNull) {




                    vmShopName2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of tvMainProjectSelect into vm.mainProjectStr. The same view is written from
     * that field in executeBindings, so a value pushed from the vm fires this watcher, which sets
     * the field to the string it already holds.
     */
    private androidx.databinding.InverseBindingListener tvMainProjectSelectandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mainProjectStr.get()
            //         is vm.mainProjectStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMainProjectSelect);
            // localize variables for thread safety
            // vm.mainProjectStr
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmMainProjectStr1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mainProjectStr != null
            boolean vmMainProjectStrJavaLangObjectNull = false;
            // vm.mainProjectStr
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmMainProjectStr2 = null;
            // vm
            com.welmelia.home.bridge.HomeCreateShopViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmMainProjectStr2 = vm.getMainProjectStr();

                vmMainProjectStr1 = (vmMainProjectStr2);
                vmMainProjectStrJavaLangObjectNull = (vmMainProjectStr1) != (null);
                if (vmMainProjectStrJavaLangObjectNull) {




                    vmMainProjectStr1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of tvWorkHoursSelect into vm.workHoursStr, in the same round trip as the
     * main-project listener.
     */
    private androidx.databinding.InverseBindingListener tvWorkHoursSelectandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.workHoursStr.get()
            //         is vm.workHoursStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvWorkHoursSelect);
            // localize variables for thread safety
            // vm.workHoursStr != null
            boolean vmWorkHoursStrJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.welmelia.home.bridge.HomeCreateShopViewModel vm = mVm;
            // vm.workHoursStr
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmWorkHoursStr2 = null;
            // vm.workHoursStr
            com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmWorkHoursStr1 = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmWorkHoursStr2 = vm.getWorkHoursStr();

                vmWorkHoursStr1 = (vmWorkHoursStr2);
                vmWorkHoursStrJavaLangObjectNull = (vmWorkHoursStr1) != (null);
                if (vmWorkHoursStrJavaLangObjectNull) {




                    vmWorkHoursStr1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public HomeActivityCreateShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 19 covers indexes 0 to 12 for bound, tagged views and 13 to 18 for the
        // id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeActivityCreateShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable fields this binding registers, matching local ids 0 to 8
        // in onFieldChange and in the updateRegistration calls. The casts must follow the order of
        // the parameters of the base class constructor.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.welmelia.common.widget.NormalInputFile) bindings[5]
            , (com.welmelia.common.widget.ItemView) bindings[2]
            , (com.welmelia.common.widget.NormalInputFile) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find bound views, leaving the
        // tags free for other use.
        this.etProduce.setTag(null);
        this.inputFileMobile.setTag(null);
        this.inputFileShopLogo.setTag(null);
        this.inputFileShopName.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddressDetail.setTag(null);
        this.tvAddressTitle.setTag(null);
        this.tvMainProject.setTag(null);
        this.tvMainProjectSelect.setTag(null);
        this.tvWorkHoursSelect.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first executeBindings with bit 10 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits, including the all-ones initial value,
                // are replaced by bit 10 alone. Each read mask in executeBindings includes 0x400,
                // so this one bit is enough to refresh every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable id this layout accepts; for any other id it returns false and
        // leaves its state as it was.
        if (BR.vm == variableId) {
            setVm((com.welmelia.home.bridge.HomeCreateShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.home.bridge.HomeCreateShopViewModel Vm) {
        // The field is stored before the bit is set, so the pass that the flag triggers reads the
        // new vm.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 9 (0x200) is in every read mask, so all nine fields are read again and their
            // registrations move to the new vm's fields.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding's own vm property that it changed, separate from the
        // view refresh scheduled next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used in updateRegistration, so 0 is shopName through 8
        // shopAddressStr, as in the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShopName((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 1 :
                return onChangeVmMainProjectStr((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 2 :
                return onChangeVmDefaultLogo((com.welmelia.architecture.viewmodel.brige.databinding.IntObservableFiled) object, fieldId);
            case 3 :
                return onChangeVmWorkHoursStr((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 4 :
                return onChangeVmClickEnable((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
            case 5 :
                return onChangeVmShopAdvertiser((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 6 :
                return onChangeVmShopMobile((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 7 :
                return onChangeVmShopLogoUrl((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 8 :
                return onChangeVmShopAddressStr((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
        }
        // Unknown ids return false, which means no rebind is requested.
        return false;
    }
    private boolean onChangeVmShopName(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmShopName, int fieldId) {
        // Only BR._all, a notice that the whole object changed, sets the bit and returns true to
        // request a rebind. Any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMainProjectStr(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmMainProjectStr, int fieldId) {
        // Bit 1 only meets mask 0x602, so only the text of tvMainProjectSelect is written again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDefaultLogo(com.welmelia.architecture.viewmodel.brige.databinding.IntObservableFiled VmDefaultLogo, int fieldId) {
        // Bit 2 meets mask 0x684, which reloads the logo image; it also reads shopLogoUrl again,
        // since the load needs both values.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkHoursStr(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmWorkHoursStr, int fieldId) {
        // Bit 3 only meets mask 0x608, which refreshes the work-hours text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClickEnable(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmClickEnable, int fieldId) {
        // Bit 4 only meets mask 0x610, which sets the enabled state of the button.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShopAdvertiser(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmShopAdvertiser, int fieldId) {
        // Bit 5 only meets mask 0x620, which writes etProduce.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShopMobile(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmShopMobile, int fieldId) {
        // Bit 6 only meets mask 0x640, which writes the mobile input.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShopLogoUrl(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmShopLogoUrl, int fieldId) {
        // Bit 7 shares mask 0x684 with defaultLogo, so a new URL also reads the default logo
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShopAddressStr(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmShopAddressStr, int fieldId) {
        // Bit 8 only meets mask 0x700, which writes tvAddressDetail.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // pass is running sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.welmelia.home.bridge.HomeCreateShopViewModel.complete
        android.view.View.OnClickListener VmCompleteAndroidViewViewOnClickListener = null;
        // field com.welmelia.home.bridge.HomeCreateShopViewModel.workHours
        android.view.View.OnClickListener VmWorkHoursAndroidViewViewOnClickListener = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.IntObservableFiled.get()
        int defaultLogoGet = 0;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vm.shopLogoUrl
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmShopLogoUrl = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vm.shopName
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmShopName = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vm.shopAddressStr
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmShopAddressStr = null;
        // vm.shopName != null
        boolean vmShopNameJavaLangObjectNull = false;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled.get()
        java.lang.String vmShopMobileGet = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled.get()
        java.lang.String vmWorkHoursStrGet = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled.get()
        java.lang.String vmShopNameGet = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled.get()
        java.lang.String vmShopLogoUrlGet = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vm.clickEnable
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmClickEnable = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled.get()
        boolean vmClickEnableGet = false;
        // vm.mainProjectStr != null
        boolean vmMainProjectStrJavaLangObjectNull = false;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled.get()
        java.lang.String vmMainProjectStrGet = null;
        // vm
        com.welmelia.home.bridge.HomeCreateShopViewModel vm = mVm;
        // field com.welmelia.home.bridge.HomeCreateShopViewModel.shopAddress
        android.view.View.OnClickListener VmShopAddressAndroidViewViewOnClickListener = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vm.shopAdvertiser
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmShopAdvertiser = null;
        // field com.welmelia.home.bridge.HomeCreateShopViewModel.mainProject
        android.view.View.OnClickListener VmMainProjectAndroidViewViewOnClickListener = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vm.workHoursStr
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmWorkHoursStr = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled.get()
        java.lang.String vmShopAddressStrGet = null;
        // field com.welmelia.home.bridge.HomeCreateShopViewModel.shopLogo
        android.view.View.OnClickListener VmShopLogoAndroidViewViewOnClickListener = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled.get()
        java.lang.String vmShopAdvertiserGet = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.IntObservableFiled vm.defaultLogo
        com.welmelia.architecture.viewmodel.brige.databinding.IntObservableFiled vmDefaultLogo = null;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vm.mainProjectStr
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmMainProjectStr = null;
        // vm.workHoursStr != null
        boolean vmWorkHoursStrJavaLangObjectNull = false;
        // field com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vm.shopMobile
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmShopMobile = null;
        // vm.shopMobile != null
        boolean vmShopMobileJavaLangObjectNull = false;

        // 0x7ff covers all eleven bits 0 to 10; with none set, no value is read.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is bit 0, bit 9 and bit 10. For example, dirtyFlags 0x1 gives 0x1 & 0x601 =
            // 0x1, which is non-zero, so shopName is read again after its own change, after a new
            // vm, or after invalidateAll.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read vm.shopName
                    vmShopName = (vm != null) ? vm.getShopName() : null;
                    // Watches this field under local id 0 and replaces any earlier field under
                    // that id; a null field removes the registration.
                    updateRegistration(0, vmShopName);
                    // read vm.shopName != null
                    vmShopNameJavaLangObjectNull = (vmShopName) != (null);
                    if (vmShopNameJavaLangObjectNull) {
                        // read vm.shopName.get()
                        vmShopNameGet = vmShopName.get();
                    }
            }
            // 0x602 reads mainProjectStr again after its own change, a new vm, or a full
            // invalidation.
            if ((dirtyFlags & 0x602L) != 0) {
                    // read vm.mainProjectStr
                    vmMainProjectStr = (vm != null) ? vm.getMainProjectStr() : null;
                    updateRegistration(1, vmMainProjectStr);
                    // read vm.mainProjectStr != null
                    vmMainProjectStrJavaLangObjectNull = (vmMainProjectStr) != (null);
                    if (vmMainProjectStrJavaLangObjectNull) {
                        // read vm.mainProjectStr.get()
                        vmMainProjectStrGet = vmMainProjectStr.get();
                    }
            }
            // 0x684 joins bits 2 and 7, because loadImageCircleUrlUniversally needs both the logo
            // URL and the default logo value.
            if ((dirtyFlags & 0x684L) != 0) {
                if (vm != null) {
                    // read vm.shopLogoUrl
                    vmShopLogoUrl = vm.getShopLogoUrl();
                    // read vm.defaultLogo
                    vmDefaultLogo = vm.getDefaultLogo();
                }
                    // Both registrations run even when vm is null, which drops the watchers on the
                    // previous vm's fields.
                    updateRegistration(2, vmDefaultLogo);
                    updateRegistration(7, vmShopLogoUrl);
                    // read vm.defaultLogo.get()
                    defaultLogoGet = androidx.databinding.ViewDataBinding.safeUnbox((vmDefaultLogo != null) ? vmDefaultLogo.get() : null);
                    if (vmShopLogoUrl != null) {
                        // read vm.shopLogoUrl.get()
                        vmShopLogoUrlGet = vmShopLogoUrl.get();
                    }
            }
            // 0x608 reads workHoursStr again after its own change, a new vm, or a full
            // invalidation.
            if ((dirtyFlags & 0x608L) != 0) {
                    // read vm.workHoursStr
                    vmWorkHoursStr = (vm != null) ? vm.getWorkHoursStr() : null;
                    updateRegistration(3, vmWorkHoursStr);
                    // read vm.workHoursStr != null
                    vmWorkHoursStrJavaLangObjectNull = (vmWorkHoursStr) != (null);
                    if (vmWorkHoursStrJavaLangObjectNull) {
                        // read vm.workHoursStr.get()
                        vmWorkHoursStrGet = vmWorkHoursStr.get();
                    }
            }
            // A null vm or field is unboxed to false, so the button is then disabled by
            // setEnabled.
            if ((dirtyFlags & 0x610L) != 0) {
                    // read vm.clickEnable
                    vmClickEnable = (vm != null) ? vm.getClickEnable() : null;
                    updateRegistration(4, vmClickEnable);
                    // read vm.clickEnable.get()
                    vmClickEnableGet = androidx.databinding.ViewDataBinding.safeUnbox((vmClickEnable != null) ? vmClickEnable.get() : null);
            }
            // 0x600 depends only on bits 9 and 10, so the five click listeners are fetched from
            // the vm again only when the vm changes or all is invalidated, never on a field
            // change.
            if ((dirtyFlags & 0x600L) != 0) {
                if (vm != null) {
                    // read vm.complete
                    VmCompleteAndroidViewViewOnClickListener = vm.complete();
                    // read vm.workHours
                    VmWorkHoursAndroidViewViewOnClickListener = vm.workHours();
                    // read vm.shopAddress
                    VmShopAddressAndroidViewViewOnClickListener = vm.shopAddress();
                    // read vm.shopLogo
                    VmShopLogoAndroidViewViewOnClickListener = vm.shopLogo();
                    // read vm.mainProject
                    VmMainProjectAndroidViewViewOnClickListener = vm.mainProject();
                }
            }
            // 0x620 reads shopAdvertiser again; with no field, etProduce later receives null text.
            if ((dirtyFlags & 0x620L) != 0) {
                    // read vm.shopAdvertiser
                    vmShopAdvertiser = (vm != null) ? vm.getShopAdvertiser() : null;
                    updateRegistration(5, vmShopAdvertiser);
                    if (vmShopAdvertiser != null) {
                        // read vm.shopAdvertiser.get()
                        vmShopAdvertiserGet = vmShopAdvertiser.get();
                    }
            }
            // 0x640 reads shopMobile again after its own change, a new vm, or a full invalidation.
            if ((dirtyFlags & 0x640L) != 0) {
                    // read vm.shopMobile
                    vmShopMobile = (vm != null) ? vm.getShopMobile() : null;
                    updateRegistration(6, vmShopMobile);
                    // read vm.shopMobile != null
                    vmShopMobileJavaLangObjectNull = (vmShopMobile) != (null);
                    if (vmShopMobileJavaLangObjectNull) {
                        // read vm.shopMobile.get()
                        vmShopMobileGet = vmShopMobile.get();
                    }
            }
            // 0x700 is bit 8 with bits 9 and 10; unlike the other string fields, the null check is
            // folded into the ternary.
            if ((dirtyFlags & 0x700L) != 0) {
                    // read vm.shopAddressStr
                    vmShopAddressStr = (vm != null) ? vm.getShopAddressStr() : null;
                    updateRegistration(8, vmShopAddressStr);
                    // read vm.shopAddressStr.get()
                    vmShopAddressStrGet = (vmShopAddressStr != null) ? vmShopAddressStr.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x620L) != 0) {
            // The view-writing phase repeats the same masks as the read phase, so each view is
            // written only when the value it shows was read again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProduce, vmShopAdvertiserGet);
        }
        // Bit 10 alone: the inverse watchers and the fixed label strings are installed only on a
        // full invalidation, not when the vm changes. The listeners read mVm when an edit happens,
        // so they need no reinstalling after setVm.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProduce, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProduceandroidTextAttrChanged);
            // The label text comes from string resources through the view's own Resources, so it
            // follows the view's configuration.
            com.welmelia.common.databindingadapter.NormalInputBinding.normalInputAttrChangedRed(this.inputFileMobile, this.inputFileMobile.getResources().getString(R.string.connect_mobile_special));
            com.welmelia.common.databindingadapter.NormalInputBinding.normalInputAttrChanged(this.inputFileMobile, inputFileMobilenormalInputAttrChanged);
            com.welmelia.common.databindingadapter.NormalInputBinding.normalInputAttrChangedRed(this.inputFileShopName, this.inputFileShopName.getResources().getString(R.string.enter_shop_name_special));
            com.welmelia.common.databindingadapter.NormalInputBinding.normalInputAttrChanged(this.inputFileShopName, inputFileShopNamenormalInputAttrChanged);
            com.welmelia.home.bindignadapter.HomeTextBinding.endTextRed(this.tvAddressTitle, this.tvAddressTitle.getResources().getString(R.string.enter_shop_address_special));
            com.welmelia.home.bindignadapter.HomeTextBinding.bindMainProjectText(this.tvMainProject, this.tvMainProject.getResources().getString(R.string.main_project));
            // Both selector views get text watchers, so any change to their text, including one
            // set by code, is copied back to the vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMainProjectSelect, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMainProjectSelectandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWorkHoursSelect, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWorkHoursSelectandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Runs for bit 6, 9 or 10 and may pass null when the vm or field is missing.
            com.welmelia.common.databindingadapter.NormalInputBinding.normalInputText(this.inputFileMobile, vmShopMobileGet);
        }
        // With a null vm all five listeners are null, which removes the click handlers from these
        // views.
        if ((dirtyFlags & 0x600L) != 0) {
            this.inputFileShopLogo.setOnClickListener(VmShopLogoAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(VmCompleteAndroidViewViewOnClickListener);
            this.tvAddressDetail.setOnClickListener(VmShopAddressAndroidViewViewOnClickListener);
            this.tvMainProjectSelect.setOnClickListener(VmMainProjectAndroidViewViewOnClickListener);
            this.tvWorkHoursSelect.setOnClickListener(VmWorkHoursAndroidViewViewOnClickListener);
        }
        // Writes the shop name into its input for bit 0, 9 or 10.
        if ((dirtyFlags & 0x601L) != 0) {
            com.welmelia.common.databindingadapter.NormalInputBinding.normalInputText(this.inputFileShopName, vmShopNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // vmClickEnableGet defaults to false, so the button stays disabled until a vm with a
            // true clickEnable is bound.
            this.mboundView12.setEnabled(vmClickEnableGet);
        }
        if ((dirtyFlags & 0x684L) != 0) {
            // Both values are passed in one call, so a change to either the URL or the default
            // logo reloads mboundView3.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageCircleUrlUniversally(this.mboundView3, vmShopLogoUrlGet, defaultLogoGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // Address text is shown as read, and can be null when the vm or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, vmShopAddressStrGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Writing here also fires the inverse watcher installed on this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainProjectSelect, vmMainProjectStrGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Same round trip as the main-project text: a new value written here fires the
            // work-hours inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkHoursSelect, vmWorkHoursStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.shopName
        flag 1 (0x2L): vm.mainProjectStr
        flag 2 (0x4L): vm.defaultLogo
        flag 3 (0x8L): vm.workHoursStr
        flag 4 (0x10L): vm.clickEnable
        flag 5 (0x20L): vm.shopAdvertiser
        flag 6 (0x40L): vm.shopMobile
        flag 7 (0x80L): vm.shopLogoUrl
        flag 8 (0x100L): vm.shopAddressStr
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
