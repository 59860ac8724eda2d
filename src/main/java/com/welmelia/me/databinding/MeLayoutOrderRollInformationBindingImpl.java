/*
 * Concrete binding for the voucher card. The constructor maps the seven tagged views and calls
 * invalidateAll, which queues the first executeBindings. setVm and changes to the two observed
 * view-model fields set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, re-registers both observers against the current vm, then rewrites the QR image, the
 * three texts and the refund visibility on every pass. The list adapter and the refund click
 * listener are set only when the vm bit or the initial bit is set.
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
 * Binds the voucher card to vm.orderDetail and vm.showRefund.
 */
public class MeLayoutOrderRollInformationBindingImpl extends MeLayoutOrderRollInformationBinding {

    /**
     * Both stay null: the layout has no include tags and no id-only views, so mapBindings fills
     * just the seven bound slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * QR image, filled by bindQrBase64 from the write-off's QR string or null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Receives the write-off count and sort through bindQrCount, both 0 when there is no
     * write-off.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Write-off code text, null when there is no write-off.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * bindEnableNumber gets the whole order, which may be null.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Gets the vm's adapter only when vm changes or on the first pass.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    /**
     * Refund entry: visibility is recomputed every pass, its click listener only when vm changes.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public MeLayoutOrderRollInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeLayoutOrderRollInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: index 0 tracks vm.orderDetail as LiveData, index 1 tracks vm.showRefund
        // as an Observable.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first bind; without it the views keep their inflated defaults until setVm is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) marks a full refresh; it lies inside the 0xc mask, so the first
                // pass also sets the adapter and listener.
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
            // Flag 2 (0x4) records a new vm, so the next pass re-registers observers and replaces
            // the adapter and listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field (vm.orderDetail, vm.showRefund) rebinds on any change of itself.
        if (localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // Field 0 sets 0x1, field 1 sets 0x2; a single-property notification (fieldId
                // other than BR._all) is ignored.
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
            // Copying and clearing under the lock means a change made during this pass leaves a
            // fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.me.bridge.MeOrderDetailViewModel vm = mVm;
        // 0xc covers flags 2 and 3. Example: a pass started only by showRefund has 0x2, and 0x2 &
        // 0xc = 0, so adapter and listener are left as they are.
        boolean varChanged = (dirtyFlags & 0xcL) != 0;
        com.welmelia.common.model.response.OrderDetailResponse order = null;
        if (vm != null) {
            // read vm.orderDetail, observed as local field 0
            updateLiveDataRegistration(0, vm.getOrderDetail());
            // A null LiveData value leaves order null, so the adapters below get nulls and zeros.
            order = vm.getOrderDetail().getValue();
        } else {
            // With no vm the registration is dropped, so an earlier vm's LiveData no longer
            // triggers rebinds.
            updateLiveDataRegistration(0, null);
        }
        boolean showRefund = false;
        if (vm != null) {
            // read vm.showRefund, observed as local field 1
            updateRegistration(1, vm.getShowRefund());
            // safeUnbox turns a null Boolean into false, which keeps the refund entry hidden.
            showRefund = androidx.databinding.ViewDataBinding.safeUnbox(vm.getShowRefund().get());
        } else {
            updateRegistration(1, (androidx.databinding.Observable) null);
        }
        // writeOff stays null when the order or its write-off part is missing.
        com.welmelia.common.model.response.OrderWriteOffResponse writeOff = order != null ? order.getOrderWriteOff() : null;
        com.welmelia.me.bindingadapter.ImageBinding.bindQrBase64(this.mboundView1, writeOff != null ? writeOff.getQrCode() : null);
        com.welmelia.me.bindingadapter.MeTextBinding.bindQrCount(this.mboundView2, writeOff != null ? writeOff.getCount() : 0, writeOff != null ? writeOff.getSort() : 0);
        com.welmelia.me.bindingadapter.MeTextBinding.bindWriteOffCode(this.mboundView3, writeOff != null ? writeOff.getWriteOffCode() : null);
        // The refund visibility after this needs all three conditions: showRefund true and
        // payState 2 gives VISIBLE; payState 1, a null order or showRefund false gives GONE.
        com.welmelia.me.bindingadapter.MeTextBinding.bindEnableNumber(this.mboundView4, order);
        // Refund is offered while it has not been asked for on this page and the order is paid.
        this.mboundView6.setVisibility(showRefund && order != null && order.getPayState() == 2 ? View.VISIBLE : View.GONE);
        if (varChanged) {
            // Adapter and click listener depend only on vm, so they change only on a new vm or a
            // full refresh; with no vm both are cleared to null.
            this.mboundView5.setAdapter(vm != null ? vm.getAdapter() : null);
            this.mboundView6.setOnClickListener(vm != null ? vm.refundOrder() : null);
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.orderDetail
        flag 1 (0x2L): vm.showRefund
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
