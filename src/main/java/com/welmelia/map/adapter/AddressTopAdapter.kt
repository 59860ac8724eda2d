/*
 * Shows map search Tip results as rows, binding each Tip into the row layout's address variable. A
 * tap anywhere on the row's parent layout is reported to the listener as the holder's adapter
 * position, so setClickListener has to be called before any row can be tapped.
 */
package com.welmelia.map.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.amap.api.services.help.Tip
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.home.R
import com.welmelia.home.databinding.AdapterAddressTopBinding

class AddressTopAdapter : BaseQuickAdapter<Tip, BaseViewHolder>(R.layout.adapter_address_top) {
  override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    // Attaches a binding to the item view once per holder, which is what lets convert fetch it
    // through getBinding on every later bind.
    DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
  }

  override fun convert(holder: BaseViewHolder, item: Tip) {
    holder.getBinding<ViewDataBinding>()!!.let {
      (it as AdapterAddressTopBinding).address = item
    }
    // The lambda reads adapterPosition when the tap happens, so it reports the row's current
    // position even after items shift.
    holder.getView<ConstraintLayout>(R.id.cl_address_parent)
        .setOnClickListener { clickListener!!.clickListener(holder.adapterPosition) }
  }

  private var clickListener: AddressTopClickListener? = null

  fun setClickListener(clickListener: AddressTopClickListener) {
    this.clickListener = clickListener
  }

  interface AddressTopClickListener {

    fun clickListener(position: Int)
  }
}
