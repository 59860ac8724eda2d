/*
 * Keeps the chat page's notice TextView in step with a ChatPageViewModel through the data binding
 * dirty-flag cycle. setVm and the field-change callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the lock, reads the view
 * model, re-registers the observable fields it found and writes only the views whose paths were
 * flagged. The combined masks 0xd and 0xe separate the text path from the visibility path.
 */
package com.welmelia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.message.BR;

/**
 * Shows the group notice banner: its text is vm.groupNotice (local field 0) and it is visible
 * while vm.showNotice (local field 1) is true. The container is only looked up by id.
 */
public class MessageActivityChatPageBindingImpl extends MessageActivityChatPageBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the container by its id at slot 2, so mapBindings can place it in the bindings
        // array even though no expression is bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welmelia.message.R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MessageActivityChatPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: 0 is the root LinearLayout, 1 is the notice
        // TextView and 2 is the container found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MessageActivityChatPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching slots 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate this view, so the view no longer carries
        // it.
        this.messageTvGroupNotice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to evaluate every path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 is part of every mask in executeBindings
                // and so on its own marks every path dirty.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a flagged change and the executeBindings pass that zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is known here; any other id returns false to tell the caller the variable was
        // not taken.
        if (BR.vm == variableId) {
            setVm((com.welmelia.message.bridge.ChatPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.message.bridge.ChatPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new view model re-reads both the notice text and
            // its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is groupNotice and 1 is
        // showNotice. A true result asks the base class for a rebind, and any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGroupNotice((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 1 :
                return onChangeVmShowNotice((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGroupNotice(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmGroupNotice, int fieldId) {
        // Only a BR._all notification marks the field dirty; a change reported under any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowNotice(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmShowNotice, int fieldId) {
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
            // Copying and zeroing under the lock means a change flagged while the views are being
            // written lands in a fresh mDirtyFlags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.message.bridge.ChatPageViewModel vm = mVm;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmGroupNotice = null;
        java.lang.String vmGroupNoticeGet = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmShowNotice = null;
        int vmShowNoticeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, meaning groupNotice changed, vm replaced or all invalidated.
            // For example, flags of 0x2 from showNotice alone skip this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.groupNotice
                        vmGroupNotice = vm.getGroupNotice();
                    }
                    // Moves the slot 0 listener onto the current field, or only drops the old one
                    // when it is null, so an old view model's field stops triggering rebinds.
                    updateRegistration(0, vmGroupNotice);

                    if (vmGroupNotice != null) {
                        // read vm.groupNotice.get()
                        vmGroupNoticeGet = vmGroupNotice.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.showNotice
                        vmShowNotice = vm.getShowNotice();
                    }
                    updateRegistration(1, vmShowNotice);

                    // Without a vm or a showNotice field the default 0 stays, which is
                    // View.VISIBLE; a null value inside the field unboxes to false and gives GONE.
                    if (vmShowNotice != null) {
                        // read vm.showNotice.get() ? View.VISIBLE : View.GONE
                        vmShowNoticeViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(vmShowNotice.get()) ? View.VISIBLE : View.GONE;
                    }
            }
        }
        // Uses the same mask as the read above, so the text is written only when it was freshly
        // read; a missing notice passes null to the adapter.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTvGroupNotice, vmGroupNoticeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.messageTvGroupNotice.setVisibility(vmShowNoticeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.groupNotice
        flag 1 (0x2L): vm.showNotice
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
