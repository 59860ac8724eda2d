/*
 * Lists strings bound as hours, each with a delete icon. Tapping the icon removes that entry from
 * the adapter, and once the list is empty it runs the callback passed to the constructor so the
 * owner can react.
 */
package com.welmelia.home.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeAdapterWorkHoursBinding

class HomeWorkHoursAdapter(action: () -> Unit) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_adapter_work_hours) {
    private val callback: () -> Unit = action

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
    override fun convert(holder: BaseViewHolder, item: String) {
        BaseDataBindingHolder<HomeAdapterWorkHoursBinding>(holder.itemView).dataBinding?.apply {
            hours = item
        }
        BaseDataBindingHolder<ViewDataBinding>(holder.itemView).getView<AppCompatImageView>(R.id.iv_delete)
            .setOnClickListener {
            // Removal goes by value, so with two equal strings the earlier one is removed, not
            // necessarily the row that was tapped.
            remove(item)
            // The callback runs only on the removal that leaves the list empty, for example when
            // the single remaining entry is deleted.
            if(data.size == 0) {
                callback()
            }
        }
    }
}
