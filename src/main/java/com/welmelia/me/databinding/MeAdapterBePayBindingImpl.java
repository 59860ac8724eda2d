/*
 * Keeps one order row's views in step with an OrderResponse. The constructor maps the inflated
 * tree into six slots: root, three text views, the included goods binding at slot 3 and the pay
 * button found by id at slot 5. It then queues a first pass. setOrder stores the order, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the bits under the lock,
 * writes shop name, pay state and creation time, hands the order to the goods binding and runs
 * that child's pass.
 */
package com.welmelia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.BR;
import com.welmelia.me.R;

/**
 * Binds one order row: shop, state, goods (included) and its actions.
 */
public class MeAdapterBePayBindingImpl extends MeAdapterBePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include inside the root view at index 0: me_layout_common_goods fills binding slot 3
        // of the six.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"me_layout_common_goods"},
            new int[] {3},
            new int[] {R.layout.me_layout_common_goods});
        sViewsWithIds = new SparseIntArray();
        // The pay button has no binding expression, so it is located by id and put in slot 5,
        // which the constructor passes up as meTvGoPay.
        sViewsWithIds.put(R.id.me_tv_go_pay, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final com.welmelia.me.databinding.MeLayoutCommonGoodsBinding mboundView3;

    public MeAdapterBePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a six-element array indexed as in the
        // two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeAdapterBePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag by which mapBindings located this view, so the tag is free again once the
        // binding is built.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView3 = (com.welmelia.me.databinding.MeLayoutCommonGoodsBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Queues a first full pass, so the row is drawn even if setOrder is never called; with no
        // order every text gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2, the full-rebind bit mapped to null below,
                // replaces any earlier bits; for example 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The goods binding is invalidated too, so a full rebind of the row also refreshes the
        // included goods section.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the goods binding counts as pending for the whole row, even when this
        // row's own flags are 0.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.order == variableId) {
            // A value of any other type throws ClassCastException here; null passes the cast and
            // clears the order.
            setOrder((com.welmelia.common.model.response.OrderResponse) variable);
        }
        else {
            // Unknown ids return false and leave the current order untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.welmelia.common.model.response.OrderResponse Order) {
        this.mOrder = Order;
        synchronized(this) {
            // ORs, so a pending full rebind is kept; after the constructor's 0x2 the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        // Only schedules executeBindings; the views still show the old order until that pass runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the goods binding, so both parts of the row observe under one
        // lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (none) rebinds on any change of itself.
        if (localFieldId < 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock means a setOrder that arrives during the
            // pass sets new bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.common.model.response.OrderResponse order = mOrder;
        boolean varChanged = (dirtyFlags & 0x3L) != 0;
        // Every view is rewritten on each pass whichever bits were set; a null order gives null
        // shop name and state text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, order != null ? order.getShopName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, order != null ? order.getPayStateStr() : null);
        // Must run before executeBindingsOn, so the child's pass below already sees this order.
        this.mboundView3.setOrder(order);
        com.welmelia.me.bindingadapter.MeTextBinding.bindOrderTime(this.mboundView4, order != null ? order.getCreateTime() : null);

        // Runs the goods binding's pending pass now, inside this row's pass, rather than waiting
        // for the child's own schedule.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
