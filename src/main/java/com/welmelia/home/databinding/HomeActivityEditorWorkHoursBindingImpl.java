/*
 * Connects the work-hours layout to a HomeEditorWorkHourViewModel and keeps one observable,
 * vm.showHours, subscribed in slot 0. Three events set dirty bits and schedule a rebind:
 * invalidateAll sets 0x4, setVm sets 0x2, and a showHours change reported through onFieldChange
 * sets 0x1. executeBindings reads only what those bits require. showHours drives the visibility of
 * rvWorkHours, a vm change re-reads both adapters and both click listeners, and the grid setup on
 * rvWorkDays runs only after a full invalidation.
 */
package com.welmelia.home.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.welmelia.home.BR;
import com.welmelia.home.R;

public class HomeActivityEditorWorkHoursBindingImpl extends HomeActivityEditorWorkHoursBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 5 and 6; slots 0 to 4 hold the root,
        // tvAllSelect, rvWorkDays, rvWorkHours and the text view kept as mboundView4.
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.view_center_line, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held here because it is not among the base class fields, yet it receives the complete click
     * listener.
     */
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public HomeActivityEditorWorkHoursBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeActivityEditorWorkHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which executeBindings fills with
        // vm.showHours.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvWorkDays.setTag(null);
        this.rvWorkHours.setTag(null);
        this.tvAllSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but every mask in executeBindings includes it, so a full
                // invalidation reruns every block, including the grid setup.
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
            setVm((com.welmelia.home.bridge.HomeEditorWorkHourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.home.bridge.HomeEditorWorkHourViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id falls through to false.
                return onChangeVmShowHours((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowHours(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmShowHours, int fieldId) {
        // A change of the whole field, reported as BR._all, sets 0x1, which only the 0x7 masks
        // include; adapters and listeners are not reapplied for it.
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
        int ViewsRvWorkHoursVISIBLEViewsRvWorkHoursGONE = 0;
        com.welmelia.home.adapter.HomeWorkDaysAdapter vmWorkDaysAdapter = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmShowHours = null;
        com.welmelia.home.adapter.HomeWorkHoursAdapter vmWorkHourAdapter = null;
        android.view.View.OnClickListener vmCompleteAndroidViewViewOnClickListener = null;
        com.welmelia.home.bridge.HomeEditorWorkHourViewModel vm = mVm;
        android.view.View.OnClickListener vmSelectAllDaysAndroidViewViewOnClickListener = null;
        boolean vmShowHoursGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showHours
                    vmShowHours = vm.getShowHours();
                }
                // Moves slot 0 to the current showHours object and drops the old subscription when
                // vm or its field changed; with vm null it registers null and stops listening.
                updateRegistration(0, vmShowHours);


                if (vmShowHours != null) {
                    // read vm.showHours.get()
                    vmShowHoursGet = androidx.databinding.ViewDataBinding.safeUnbox(vmShowHours.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmShowHoursGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read vmShowHours.get() ? View.VISIBLE : View.GONE
                ViewsRvWorkHoursVISIBLEViewsRvWorkHoursGONE = ((vmShowHoursGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 covers only setVm and invalidateAll, so a showHours change alone leaves the
        // adapters and listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.getWorkDaysAdapter()
                    vmWorkDaysAdapter = vm.getWorkDaysAdapter();
                    // read vm.complete
                    vmCompleteAndroidViewViewOnClickListener = vm.complete();
                    // read vm.getWorkHourAdapter()
                    vmWorkHourAdapter = vm.getWorkHourAdapter();
                    // read vm.selectAllDays
                    vmSelectAllDaysAndroidViewViewOnClickListener = vm.selectAllDays();
                }
        }
        // With vm null all four values are null, so both adapters and both click listeners are
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setOnClickListener(vmCompleteAndroidViewViewOnClickListener);
            this.rvWorkDays.setAdapter(vmWorkDaysAdapter);
            this.rvWorkHours.setAdapter(vmWorkHourAdapter);
            this.tvAllSelect.setOnClickListener(vmSelectAllDaysAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x4, and the constructor calls it, so the grid layout manager
        // with argument 7 is applied on the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.gridLayoutManager(this.rvWorkDays, 7);
        }
        // Example: a showHours change from false to true sets only 0x1, so just the earlier 0x7
        // read and this visibility update run.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rvWorkHours.setVisibility(ViewsRvWorkHoursVISIBLEViewsRvWorkHoursGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showHours
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.showHours.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.showHours.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
