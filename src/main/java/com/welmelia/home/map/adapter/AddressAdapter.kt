/*
 * Shows a list of map POI results. Each holder gets its data binding once, when it is created, and
 * convert reuses that binding to bind every PoiItem shown in the adapter_address layout. Tapping a
 * row reports its position to the registered listener.
 */
package com.welmelia.home.map.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.home.R
import com.welmelia.home.databinding.AdapterAddressBinding

class AddressAdapter : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.adapter_address) {
    private var clickListener:AddressItemClickListener?=null
    interface AddressItemClickListener{
        fun itemClick(position: Int)
    }
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        val binding = holder.getBinding<ViewDataBinding>()
        (binding!! as AdapterAddressBinding).apply {
            this.address = item
        }

        // The position is read when the tap happens, not when the row is bound, so it matches the
        // row's current place in the list. Without a listener the tap does nothing.
        holder.getView<ConstraintLayout>(R.id.cl_address_parent).setOnClickListener{
            clickListener?.itemClick(holder.adapterPosition)
        }
    }

    fun setItemClickListener(listener: AddressItemClickListener){
        clickListener = listener
    }

}
