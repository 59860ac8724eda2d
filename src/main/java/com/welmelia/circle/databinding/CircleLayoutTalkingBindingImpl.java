/*
 * Binds a CircleHomeViewModel to a section holding a clickable TextView and a RecyclerView. setVm
 * sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings
 * attaches the model's click listener, topic adapter and divider on either bit, but sets the grid
 * layout manager only under 0x2.
 */
package com.welmelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.BR;
import com.welmelia.circle.R;

public class CircleLayoutTalkingBindingImpl extends CircleLayoutTalkingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // circle_tv_talking has an id but no binding tag, so mapBindings finds it by id and puts
        // it in slot 3, after the tagged views in slots 0 to 2, for 4 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_tv_talking, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public CircleLayoutTalkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CircleLayoutTalkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the public circleTvTalking; its tag is not cleared, since the view was
        // found by id rather than by tag.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this, so the first pass carries 0x2 and installs the
                // layout manager.
                mDirtyFlags = 0x2L;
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
            setVm((com.welmelia.circle.bridge.CircleHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.circle.bridge.CircleHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.circle.adapter.CircleHomeTopicAdapter vmTopicAdapter = null;
        com.welmelia.circle.bridge.CircleHomeViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration vmDivider = null;
        android.view.View.OnClickListener vmTopicList = null;

        // Runs for a new model or a full refresh. With a null vm the listener, adapter and divider
        // stay null and are applied as null, which replaces what the views held.
        if ((dirtyFlags & 0x3L) != 0) {



                // topicList() is called again on every such pass, and mboundView1 gets whatever
                // listener that call returns.
                if (vm != null) {
                    // read vm.topicAdapter
                    vmTopicAdapter = vm.getTopicAdapter();
                    // read vm.topicList()
                    vmTopicList = vm.topicList();
                    // read vm.getDivider()
                    vmDivider = vm.getDivider();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(vmTopicList);
            this.mboundView2.setAdapter(vmTopicAdapter);
            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.adapter(this.mboundView2, vmDivider);
        }
        // Only 0x2 reaches this branch, and setVm never sets it, so replacing the model keeps the
        // current layout manager; it is set again only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.welmelia.common.databindingadapter.RecycleViewBindingAdapter.gridLayoutManager(this.mboundView2, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
