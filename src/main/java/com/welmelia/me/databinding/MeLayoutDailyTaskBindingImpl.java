/*
 * Concrete binding that drives the daily-task section from a MeHomeViewModel: an ArrowText's
 * visibility, checked state and click listener, plus the RecyclerView's adapter and decoration.
 * Besides the view model variable, it observes two BooleanObservableFiled fields of it, state and
 * showDailyTask, registered in slots 0 and 1, so a change to either one sets its own dirty bit.
 * executeBindings reads and clears mDirtyFlags under the lock. It then evaluates only the groups
 * whose masks intersect those bits and writes just the matching views.
 */
package com.welmelia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.BR;
import com.welmelia.me.R;

public class MeLayoutDailyTaskBindingImpl extends MeLayoutDailyTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title TextView is looked up by its id, into slot 3; slots 0 to 2 are filled
        // without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_tv_daily_task, 3);
    }
    // views
    @NonNull
    private final com.welmelia.common.widget.ArrowText mboundView2;

    public MeLayoutDailyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, which the private constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeLayoutDailyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields, matching the two slots used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView2 = (com.welmelia.common.widget.ArrowText) bindings[2];
        this.mboundView2.setTag(null);
        this.meClDailyTask.setTag(null);
        this.meRvDailyTask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which each of the masks 0xd, 0xe and 0xc includes, so all
                // three groups run on the next pass.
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
            // Bit 0x4 is also part of all three masks, so a new view model rereads every field and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for vm.state and 1 for
        // vm.showDailyTask; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
            case 1 :
                return onChangeVmShowDailyTask((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmState(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmState, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDailyTask(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmShowDailyTask, int fieldId) {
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
        com.welmelia.me.adapter.MeDailyTaskAdapter vmAdapter = null;
        boolean vmShowDailyTaskGetValue = false;
        com.welmelia.common.widget.recyclerview.SpaceItemDecoration vmDivider = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmState = null;
        int vmShowDailyTaskGetValueInt8Int0 = 0;
        android.view.View.OnClickListener vmCheckMore = null;
        com.welmelia.me.bridge.MeHomeViewModel vm = mVm;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmShowDailyTask = null;
        boolean vmStateGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is the state bit 0x1, the view model bit 0x4 or the invalidate bit 0x8;
                // a change to showDailyTask alone skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.state
                            vmState = vm.getState();
                        }
                        // Runs even when vmState is null, so an earlier observable is dropped when
                        // the view model or its field goes away.
                        updateRegistration(0, vmState);


                        // safeUnbox turns a null Boolean into false, so a missing state leaves the
                        // arrow unchecked.
                        if (vmState != null) {
                            // read vm.state.get()
                            vmStateGetValue = ViewDataBinding.safeUnbox(vmState.get());
                        }
                }
                // Mask 0xe is the showDailyTask bit 0x2, the view model bit or the invalidate bit.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.showDailyTask
                            vmShowDailyTask = vm.getShowDailyTask();
                        }
                        updateRegistration(1, vmShowDailyTask);


                        // With a null view model or a null field the value stays false and so maps
                        // to GONE, hiding the ArrowText; true maps to VISIBLE.
                        if (vmShowDailyTask != null) {
                            // read vm.showDailyTask.get()
                            vmShowDailyTaskGetValue = ViewDataBinding.safeUnbox(vmShowDailyTask.get());
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmShowDailyTaskGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read vm.showDailyTask.get() ? View.VISIBLE : View.GONE
                        vmShowDailyTaskGetValueInt8Int0 = ((vmShowDailyTaskGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0xc covers only the view model and invalidate bits, because the adapter,
                // divider and click listener are plain getters that are not observed.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (vm != null) {
                            // read vm.adapter
                            vmAdapter = vm.getAdapter();
                            // read vm.divider
                            vmDivider = vm.getDivider();
                            // read vm.checkMore()
                            vmCheckMore = vm.checkMore();
                        }
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {

            // Only mboundView2 gets this visibility; the RecyclerView itself is not hidden here.
            this.mboundView2.setVisibility(vmShowDailyTaskGetValueInt8Int0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.welmelia.common.databindingadapter.ArrowTextBindingAdapter.arrowTextChecked(this.mboundView2, vmStateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(vmCheckMore);
            // With a null view model, the divider, adapter and click listener all reach the views
            // as null.
            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.adapter(this.meRvDailyTask, vmDivider);
            this.meRvDailyTask.setAdapter(vmAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.state
        flag 1 (0x2L): vm.showDailyTask
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.showDailyTask.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vm.showDailyTask.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
