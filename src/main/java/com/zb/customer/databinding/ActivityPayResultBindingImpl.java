/*
 * Concrete payment result binding. It locates twelve views with mapBindings, hands them to the
 * base constructor, and wires the check-order and go-home actions from PayResultViewModel onto
 * three views. Setting the model through setVm or setVariable sets a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the bits; when either bit is set, it reads
 * fresh listeners from the model. Every read and write of mDirtyFlags is synchronized on this.
 */
package com.zb.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.customer.BR;
import com.zb.customer.R;
import com.zb.customer.bridge.PayResultViewModel;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the twelve-entry bindings array. Slots 1 to 3 are absent from
        // this table, so mapBindings fills them from the views' own tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.app_view_pay_top, 4);
        sViewsWithIds.put(R.id.ll_pay, 5);
        sViewsWithIds.put(R.id.iv_pay_success, 6);
        sViewsWithIds.put(R.id.tv_pay_success, 7);
        sViewsWithIds.put(R.id.view_pay_top_bg, 8);
        sViewsWithIds.put(R.id.tv_pay_money_title, 9);
        sViewsWithIds.put(R.id.ll_pay_money, 10);
        sViewsWithIds.put(R.id.view_line, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPayResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (LinearLayoutCompat) bindings[5]
            , (LinearLayoutCompat) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[11]
            , (View) bindings[8]
            );
        // These three views and the root had their slots filled through tags, so their tags are
        // reset once mapping is done.
        this.appTvCheckOrder.setTag(null);
        this.appTvGoHome.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit not tied to any variable. It still falls inside the 0x3 mask, so
                // a full invalidate re-reads the listeners even when vm is unchanged.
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
        // BR.vm is 19. Any other id is ignored and reported as not set, and a value of the wrong
        // type fails the cast.
        if (BR.vm == variableId) {
            setVm((PayResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PayResultViewModel Vm) {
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
            // Copying and zeroing the flags under the lock means a setVm that arrives during the
            // rest of this method sets a fresh bit, which leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayResultViewModel vm = mVm;
        View.OnClickListener vmBackHomeAndroidViewViewOnClickListener = null;
        View.OnClickListener vmCheckOrderAndroidViewViewOnClickListener = null;

        // Example: after setVm alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the listeners are
        // re-read. After invalidateAll it is 0x2, which is also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm::checkOrder
                    vmCheckOrderAndroidViewViewOnClickListener = vm.checkOrder();
                    // read vm::backHome
                    vmBackHomeAndroidViewViewOnClickListener = vm.backHome();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vm both listeners stay null, and null is passed to each of the three
            // views. ivBack and appTvGoHome share the backHome listener.
            this.appTvCheckOrder.setOnClickListener(vmCheckOrderAndroidViewViewOnClickListener);
            this.appTvGoHome.setOnClickListener(vmBackHomeAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(vmBackHomeAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
