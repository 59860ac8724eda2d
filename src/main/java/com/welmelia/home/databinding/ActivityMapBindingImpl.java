/*
 * Keeps the map screen's views in step with its three variables through a bitmask of pending
 * changes. Each setter stores its value, sets its bit and requests a rebind. The two observable
 * fields read from vm are watched as local fields 0 and 1, and their change callbacks also set
 * bits. executeBindings takes and clears the mask under the lock, then re-reads and applies only
 * the parts whose bits are set. For example, setAdapter alone sets 0x8, so only mboundView2 gets
 * the new adapter and vm is not read.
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
 * Dirty bits: 0x1 vmTopViewShow, 0x2 vmRightText, 0x4 vm, 0x8 adapter, 0x10 topAdapter, 0x20 full rebind.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array; slots 0 to 3 are the
        // views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.map_view, 5);
        sViewsWithIds.put(R.id.imageView44, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.amap.api.maps.MapView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with the full-rebind bit makes the first pass apply every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x20, which every test in executeBindings includes, so
                // all parts run.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare, so callers can tell that the
        // variable was not taken. A wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welmelia.home.map.MapViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.welmelia.home.map.adapter.AddressAdapter) variable);
        }
        else if (BR.topAdapter == variableId) {
            setTopAdapter((com.welmelia.map.adapter.AddressTopAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.home.map.MapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of the binding hear of the new vm first; the views update on the next pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.welmelia.home.map.adapter.AddressAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setTopAdapter(@Nullable com.welmelia.map.adapter.AddressTopAdapter TopAdapter) {
        this.mTopAdapter = TopAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.topAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTopViewShow((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
            case 1 :
                return onChangeVmRightText((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTopViewShow(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmTopViewShow, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; a change reported with any other
        // field id leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightText(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmRightText, int fieldId) {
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
            // Because the mask is taken and cleared under the lock, a change that arrives during
            // this pass sets new bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.welmelia.home.map.MapViewModel vm = mVm;
        com.welmelia.home.map.adapter.AddressAdapter adapter = mAdapter;
        com.welmelia.map.adapter.AddressTopAdapter topAdapter = mTopAdapter;
        // These stay null when vm or its fields are null, so the text becomes null.
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmTopViewShow = null;
        java.lang.Boolean vmTopViewShowGet = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmRightText = null;
        java.lang.String vmRightTextGet = null;
        android.view.View.OnClickListener vmCancel = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x25 covers topViewShow, vm and full rebind, since a new vm means a new field to
            // read.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.getTopViewShow()
                        vmTopViewShow = vm.getTopViewShow();
                    }
                    // Watches this field at slot 0 in place of whatever was there; with null,
                    // nothing is watched.
                    updateRegistration(0, vmTopViewShow);

                    if (vmTopViewShow != null) {
                        vmTopViewShowGet = vmTopViewShow.get();
                    }
            }

            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.getRightText()
                        vmRightText = vm.getRightText();
                    }
                    updateRegistration(1, vmRightText);

                    if (vmRightText != null) {
                        vmRightTextGet = vmRightText.get();
                    }
            }
            // cancel() is called again on each pass that includes the vm or full-rebind bit, and
            // its result becomes the text's click listener.
            if ((dirtyFlags & 0x24L) != 0) {
                    if (vm != null) {
                        // read vm.cancel()
                        vmCancel = vm.cancel();
                    }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmRightTextGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView1.setOnClickListener(vmCancel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView2.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setAdapter(topAdapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing vm or value hides the top
            // list.
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmTopViewShowGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmTopViewShow
        flag 1 (0x2L): vmRightText
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): topAdapter
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
