/*
 * Drives an order detail screen, built from six included layouts, from one MeOrderDetailViewModel.
 * On every pass the shop section gets the current value of the vm.orderDetail LiveData. The other
 * five sections get the view model itself, but only when the vm is replaced or everything is
 * invalidated. This binding forwards invalidation, pending-state checks and the lifecycle owner to
 * each child. At the end of its own pass it runs each child's bindings at once, so the children
 * update in the same pass.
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
 * Binds the order detail page: the shop card gets vm.orderDetail, the other sections get vm.
 */
public class MeActivityOrderDetailBindingImpl extends MeActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. Includes are grouped by the parent slot that holds them: the root (0)
        // holds the bottom button at slot 7, the inner LinearLayout (1) holds the five sections at
        // slots 2 to 6, and the dotted line, found by id, takes slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"me_layout_bottom_button"},
            new int[] {7},
            new int[] {R.layout.me_layout_bottom_button});
        sIncludes.setIncludes(1,
            new String[] {"me_layout_order_detail_shop", "me_layout_order_roll_information", "me_layout_order_detail_package_info", "me_layout_order_detail_introduction", "me_layout_order_pay_info"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.me_layout_order_detail_shop, R.layout.me_layout_order_roll_information, R.layout.me_layout_order_detail_package_info, R.layout.me_layout_order_detail_introduction, R.layout.me_layout_order_pay_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.me_view_order_dotted_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.welmelia.me.databinding.MeLayoutBottomButtonBinding mboundView7;
    @Nullable
    private final com.welmelia.me.databinding.MeLayoutOrderDetailShopBinding mboundView2;
    @Nullable
    private final com.welmelia.me.databinding.MeLayoutOrderRollInformationBinding mboundView3;
    @Nullable
    private final com.welmelia.me.databinding.MeLayoutOrderDetailPackageInfoBinding mboundView4;
    @Nullable
    private final com.welmelia.me.databinding.MeLayoutOrderDetailIntroductionBinding mboundView5;
    @Nullable
    private final com.welmelia.me.databinding.MeLayoutOrderPayInfoBinding mboundView6;

    public MeActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MeActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the vm.orderDetail LiveData. Only the dotted line is
        // passed up to the superclass.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.welmelia.me.databinding.MeLayoutBottomButtonBinding) bindings[7];
        // Registering each included binding as contained ties it to this parent, so its rebind
        // requests go through the parent's pass.
        setContainedBinding(this.mboundView7);
        this.mboundView2 = (com.welmelia.me.databinding.MeLayoutOrderDetailShopBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.welmelia.me.databinding.MeLayoutOrderRollInformationBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.welmelia.me.databinding.MeLayoutOrderDetailPackageInfoBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.welmelia.me.databinding.MeLayoutOrderDetailIntroductionBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.welmelia.me.databinding.MeLayoutOrderPayInfoBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too; otherwise a full refresh of the page would leave the
        // sections showing stale values.
        mboundView7.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only in a child still counts as pending for the page.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welmelia.me.bridge.MeOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.me.bridge.MeOrderDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child lets the children's own LiveData expressions observe
        // under the same lifecycle as the page.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (vm.orderDetail) rebinds on any change of itself.
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // With only one field, the only bit set here is 1L << 0, which is 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.me.bridge.MeOrderDetailViewModel vm = mVm;
        // 0x6 means the vm was replaced (0x2) or everything was invalidated (0x4). Example:
        // orderDetail posting a value gives 0x1, so varChanged is false and only the shop card
        // receives the new order.
        boolean varChanged = (dirtyFlags & 0x6L) != 0;
        com.welmelia.common.model.response.OrderDetailResponse order = null;
        if (vm != null) {
            // read vm.orderDetail, observed as local field 0
            updateLiveDataRegistration(0, vm.getOrderDetail());
            // The value is null until the LiveData first holds one, and in that case the shop card
            // receives null.
            order = vm.getOrderDetail().getValue();
        } else {
            // With no vm the slot is cleared, so a previous vm's LiveData no longer triggers
            // rebinds; order stays null.
            updateLiveDataRegistration(0, null);
        }
        // The shop card takes the loaded order; every other section reads the view model itself.
        this.mboundView2.setOrder(order);
        // Skipped on field-only changes, because the children already hold the same vm from an
        // earlier pass.
        if (varChanged) {
            this.mboundView3.setVm(vm);
            this.mboundView4.setVm(vm);
            this.mboundView5.setVm(vm);
            this.mboundView6.setVm(vm);
            this.mboundView7.setVm(vm);
        }

        // Runs each child's pending bindings now, in this order, rather than waiting for their own
        // scheduled pass.
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderDetail
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
