/*
 * Holds the three views of the vote selector layout and copies the current
 * PubVoteSelectorViewModel into them. setVm stores the model, raises a dirty bit and asks for a
 * rebind. executeBindings then takes and clears the bits under the lock. If either bit is set, it
 * pushes the model's adapter into the RecyclerView and its add handler onto the TextView. Changes
 * inside the model are not observed, so they reach the views only through another setVm or
 * invalidateAll.
 */
package com.welmelia.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.product.BR;
import com.welmelia.product.R;
import com.welmelia.product.bridge.PubVoteSelectorViewModel;

/**
 * Binding of pub_fragment_vote_selector: the vote option list (vm.adapter) and the add-option entry. Bits of mDirtyFlags: 0x1 vm, 0x2 full invalidation.
 */
public class PubFragmentVoteSelectorBindingImpl extends PubFragmentVoteSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings collects just the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * Starts with every bit set; the constructor narrows it to the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public PubFragmentVoteSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the count of tagged views to collect: root, list and add entry, at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PubFragmentVoteSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // The tags served only to locate the views during mapping, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views reach a defined state (no adapter, no listener)
        // even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the full-invalidation one, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false, so a caller can tell that the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((PubVoteSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PubVoteSelectorViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending full-invalidation bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there are no observed fields whose change
        // could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setVm that arrives during the rest of this pass
            // raises a new bit and gets its own rebind rather than being lost.
            mDirtyFlags = 0;
        }
        PubVoteSelectorViewModel vm = mVm;
        // vm.adapter
        com.welmelia.product.adapter.PubVoteAdapter vmAdapter = null;
        // vm.addVoteItem()
        View.OnClickListener vmAddVoteItem = null;
        // Mask 0x3 covers both bits, so a new model and a full invalidation each recompute the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both values stay null: the list loses its adapter and the add
                // entry loses its click handler.
                if (vm != null) {
                    vmAdapter = vm.getAdapter();
                    // addVoteItem() is called on every pass, so the entry gets whatever listener
                    // the model returns at that moment.
                    vmAddVoteItem = vm.addVoteItem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(vmAdapter);
            this.mboundView2.setOnClickListener(vmAddVoteItem);
        }
    }
}
