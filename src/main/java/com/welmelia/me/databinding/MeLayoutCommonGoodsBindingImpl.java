/*
 * Concrete binding that copies fields of one OrderResponse into its views. The constructor maps
 * five views out of the inflated tree, hands three to the parent and keeps the two unnamed text
 * views itself, then calls invalidateAll so the first pass binds everything. setOrder and
 * invalidateAll each set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one synchronized step and writes the views
 * when either bit is set.
 */
package com.welmelia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.me.BR;

public class MeLayoutCommonGoodsBindingImpl extends MeLayoutCommonGoodsBinding  {

    /**
     * Both tables stay null: there are no included layouts, and no view here has to be located
     * through its id.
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MeLayoutCommonGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: mapBindings fills indexes 0 to 4 of the array that the private constructor
        // then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeLayoutCommonGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Each captured view has its tag cleared once it is held in a field, since the tag was
        // only needed while mapping the tree.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.meClCommonGoods.setTag(null);
        this.meIvGoodsThem.setTag(null);
        this.meTvPayMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so only the invalidate bit 0x2 remains; that is
                // enough because every update in executeBindings checks the mask 0x3, which covers
                // both bits.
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
        // Returns false for any variable id other than order, so a caller can tell that the id
        // does not belong to this layout.
        if (BR.order == variableId) {
            setOrder((com.welmelia.common.model.response.OrderResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.welmelia.common.model.response.OrderResponse Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 marks the order as changed; the lock pairs with the read-and-clear in
            // executeBindings, so a bit set during a pass stays for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order object itself is not observed, so changes inside an OrderResponse never
        // trigger a refresh; only calling setOrder again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double etvalue = 0;
        int orderbuyCount = 0;
        // Snapshot of mOrder that is used for the whole pass, even if setOrder runs meanwhile.
        com.welmelia.common.model.response.OrderResponse order = mOrder;
        java.lang.String gtvalueOrderDetailListIndex0GoodsName = null;
        java.lang.String gtvalueOrderDetailListIndex0GoodsImg = null;
        java.util.List<com.welmelia.common.model.response.OrderPackageResponse> orderOrderDetailList = null;
        com.welmelia.common.model.response.OrderPackageResponse orderDetailListIndex0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the defaults stay in place: zero buy count, zero pay money,
                // and null name and image, and these reach the views unchanged.
                if (order != null) {
                    // read order.buyCount
                    orderbuyCount = order.getBuyCount();
                    // read order.orderDetailList
                    orderOrderDetailList = order.getOrderDetailList();
                    // read order.payMoney
                    etvalue = order.getPayMoney();
                }


                // read order.orderDetailList != null
                boolean orderOrderDetailListJavaLangObjectNull = false;
                // read order.orderDetailList[0]
                boolean orderDetailListIndex0JavaLangObjectNull = false;



                // Only the first element is shown: a null or empty list, or a null first element,
                // leaves name and image null; for example, a list of three packages shows the
                // goods of index 0 only.
                orderOrderDetailListJavaLangObjectNull = (orderOrderDetailList) != (null) && !orderOrderDetailList.isEmpty();
                if (orderOrderDetailListJavaLangObjectNull) {


                    orderDetailListIndex0 = orderOrderDetailList.get(0) ;

                    orderDetailListIndex0JavaLangObjectNull = (orderDetailListIndex0) != (null);
                    if (orderDetailListIndex0JavaLangObjectNull) {




                        gtvalueOrderDetailListIndex0GoodsName = orderDetailListIndex0.getGoodsName();
                        gtvalueOrderDetailListIndex0GoodsImg = orderDetailListIndex0.getGoodsImg();
                    }
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gtvalueOrderDetailListIndex0GoodsName);
            com.welmelia.me.bindingadapter.MeTextBinding.bindGoodsNumber(this.mboundView3, orderbuyCount);
            // Loads the first package's image into the image view, passing 0 and a fixed string as
            // the adapter's extra arguments.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.meIvGoodsThem, gtvalueOrderDetailListIndex0GoodsImg, 0, "?x-oss-process=style/a3");
            com.welmelia.me.bindingadapter.MeTextBinding.bindMoney(this.meTvPayMoney, etvalue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
