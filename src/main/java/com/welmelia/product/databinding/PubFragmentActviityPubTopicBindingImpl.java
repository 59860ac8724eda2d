/*
 * The constructor finds the six views through mapBindings, clears their tags and calls
 * invalidateAll. requestRebind then schedules executeBindings, which reads the vm's four
 * click-listener getters and sets them on three TextViews and the image at index 4. setVm and
 * invalidateAll only mark bits and schedule, so nothing changes on screen until that pass runs.
 */
package com.welmelia.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.product.BR;
import com.welmelia.product.R;
import com.welmelia.product.bridge.ProductMainViewModel;

/**
 * Binding of pub_fragment_actviity_pub_topic, the publish menu: the blurred backdrop and the part-time job, topic, same-city activity and close entries. Bits of mDirtyFlags: 0x1 vm, 0x2 full invalidation.
 */
public class PubFragmentActviityPubTopicBindingImpl extends PubFragmentActviityPubTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the backdrop is found by id, at index 5 of the bindings array; views 0 to 4 are
        // found through binding tags in the inflated layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_iv_bg, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final AppCompatImageView mboundView4;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PubFragmentActviityPubTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PubFragmentActviityPubTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags were only needed to find the views; clearing them leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping a pending 0x1 bit; both bits lie inside
                // executeBindings' 0x3 mask, so the pass is the same.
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
            setVm((ProductMainViewModel) variable);
        }
        else {
            // Any other variable id returns false, so the caller learns this layout does not
            // declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProductMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // The listeners change only in the next executeBindings, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setVm arriving during the pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductMainViewModel vm = mVm;
        // vm.partTimeJob()
        View.OnClickListener vmPartTimeJob = null;
        // vm.topic()
        View.OnClickListener vmTopic = null;
        // vm.sameCityActivities()
        View.OnClickListener vmSameCityActivities = null;
        // vm.finishProductPage()
        View.OnClickListener vmFinishProductPage = null;
        // Example: after setVm(null), dirtyFlags is 0x1 and 0x1 & 0x3 is non-zero, but the getters
        // are skipped, so all four views get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    vmPartTimeJob = vm.partTimeJob();
                    vmTopic = vm.topic();
                    vmSameCityActivities = vm.sameCityActivities();
                    vmFinishProductPage = vm.finishProductPage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Index 1 is the part-time job entry, 2 the topic, 3 the same-city activities and 4
            // the close button.
            this.mboundView1.setOnClickListener(vmPartTimeJob);
            this.mboundView2.setOnClickListener(vmTopic);
            this.mboundView3.setOnClickListener(vmSameCityActivities);
            this.mboundView4.setOnClickListener(vmFinishProductPage);
        }
    }
}
