/*
 * Lists orders using a layout chosen by each order's itemType. Type 0 (pay), 1 (use) and 2 (talk)
 * have their own layouts, and 3 (refund) reuses the use layout and binding. For each row, convert
 * sets the order on the binding, registers that type's buttons as child click ids, and then
 * rebinds the holder's click listeners so taps on those buttons reach the adapter's child click
 * listener.
 */
package com.welmelia.me.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.model.response.OrderResponse
import com.welmelia.me.R
import com.welmelia.me.databinding.MeAdapterBePayBinding
import com.welmelia.me.databinding.MeAdapterBeUseBinding
import com.welmelia.me.databinding.MeAdapterOrderBeTalkBinding
import androidx.databinding.ViewDataBinding

class MeOrderAdapter : BaseMultiItemQuickAdapter<OrderResponse, BaseViewHolder>() {
  /**
   * These codes must equal the itemType values carried by OrderResponse, because both the layout
   * table and the when in convert are keyed on them.
   */
  private var bePay = 0
  private val beUse = 1
  private val beTalk = 2
  private val refund = 3

  init {
    addItemType(bePay, R.layout.me_adapter_be_pay)
    addItemType(beUse, R.layout.me_adapter_be_use)
    addItemType(beTalk, R.layout.me_adapter_order_be_talk)
    addItemType(refund, R.layout.me_adapter_be_use)
  }

  override fun convert(holder: BaseViewHolder, item: OrderResponse) {
    when (item.itemType) {
      bePay -> {
        BaseDataBindingHolder<ViewDataBinding>(holder.itemView).dataBinding?.let {
          (it as MeAdapterBePayBinding).order = item
        }
        // The ids are registered on the adapter as a whole rather than on this holder, so once a
        // type has been bound its ids stay registered for later rows.
        addChildClickViewIds(R.id.me_tv_go_pay)
      }
      beUse, refund -> {
        LogUtils.debugInfo(item.toString())
        BaseDataBindingHolder<ViewDataBinding>(holder.itemView).dataBinding?.let {
          (it as MeAdapterBeUseBinding).order = item
        }
        addChildClickViewIds(R.id.me_tv_order_again)
      }
      beTalk -> {
        BaseDataBindingHolder<ViewDataBinding>(holder.itemView).dataBinding?.let {
          (it as MeAdapterOrderBeTalkBinding).order = item
        }
        addChildClickViewIds(R.id.me_tv_order_evaluate, R.id.me_tv_order_again)
      }
    }
    // The library first attaches click listeners when the holder is created, before any ids are
    // registered here, so this call is needed for the ids added above to take effect on this row.
    bindViewClickListener(holder, item.itemType)
  }
}
