/*
 * Shows a shop name and the first entry of an order's package list, with its name, image and
 * amount, from one OrderDetailResponse. No observables are registered, so setOrder is the only way
 * to change what is shown. It sets a dirty bit and requests a rebind, and executeBindings then
 * reads the order and writes all four views together. Changes made inside an order after it is set
 * are not shown until setOrder or invalidateAll runs again.
 */
package com.welmelia.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmelia.me.BR;
import com.welmelia.me.R;

public class MeLayoutOrderDetailShopBindingImpl extends MeLayoutOrderDetailShopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider line is looked up by id, at slot 5; slots 0 to 4 come from binding
        // tags, within the bindings array of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.me_view_order_detail_line, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView amountText;

    public MeLayoutOrderDetailShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeLayoutOrderDetailShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding registers no observables, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.meClOrderDetailShop.setTag(null);
        this.meIvPackageThem.setTag(null);
        this.meTvPackageName.setTag(null);
        this.meTvShopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; the single mask 0x3 in executeBindings covers it
                // together with the order bit 0x1.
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
        if (BR.order == variableId) {
            setOrder((com.welmelia.common.model.response.OrderDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrder(@Nullable com.welmelia.common.model.response.OrderDetailResponse Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Setting 0x1 refreshes all four views on the next pass, whether the new order is null
            // or not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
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
        // With a null order, a null or empty list, or a null first entry, the name, image URL and
        // shop name stay null and the amount stays 0.0, and the views receive exactly those
        // values; for example, an order with a shop name and an empty list shows the shop name, no
        // package name and a money value of 0.0.
        com.welmelia.common.model.response.OrderDetailResponse order = mOrder;
        double amountAmountDouble0 = 0.0;
        java.lang.String OrderDetailListShopName = null;
        java.lang.String amountGoodsImg = null;
        java.lang.String amountGoodsName = null;
        com.welmelia.common.model.response.OrderPackageResponse amount = null;
        java.util.List<com.welmelia.common.model.response.OrderPackageResponse> orderDetailList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (order != null) {
                    // read order.shopName
                    OrderDetailListShopName = order.getShopName();
                    // read order.orderDetailList
                    orderDetailList = order.getOrderDetailList();
                }


                // Only element 0 is shown. An empty list is treated like a missing one, since
                // get(0) on an empty list throws IndexOutOfBoundsException.
                if (orderDetailList != null && !orderDetailList.isEmpty()) {
                    // read order.orderDetailList.get(0)
                    amount = orderDetailList.get(0);
                }


                if (amount != null) {
                    // read order.orderDetailList.get(0).goodsName
                    amountGoodsName = amount.getGoodsName();
                    // read order.orderDetailList.get(0).goodsImg
                    amountGoodsImg = amount.getGoodsImg();
                    // read order.orderDetailList.get(0).amount
                    amountAmountDouble0 = amount.getAmount();
                }
        }
        // All four views are written in one block because they depend on the same two bits as the
        // reads above.
        if ((dirtyFlags & 0x3L) != 0) {

            com.welmelia.me.bindingadapter.MeTextBinding.bindMoney(this.amountText, amountAmountDouble0);
            // The image load passes the URL with the same placeholder argument 0 and fixed string
            // for every order.
            com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageUrl(this.meIvPackageThem, amountGoodsImg, 0, "?x-oss-process=style/a3");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meTvPackageName, amountGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meTvShopName, OrderDetailListShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
