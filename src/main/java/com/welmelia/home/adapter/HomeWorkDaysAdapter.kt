/*
 * Lists WorkDaysBean entries as checkable rows and writes each check-box change back into the
 * adapter's data, so the owner can read the chosen days from the list afterwards.
 */
package com.welmelia.home.adapter

import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeAdapterWorkDaysBinding
import com.welmelia.home.model.WorkDaysBean

class HomeWorkDaysAdapter : BaseQuickAdapter<WorkDaysBean, BaseViewHolder>(R.layout.home_adapter_work_days) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: WorkDaysBean) {
        //设置Bean
        DataBindingUtil.bind<HomeAdapterWorkDaysBinding?>(holder.itemView)?.apply {
            vm = item
        }
        holder.getView<CheckBox>(R.id.weeks_check_box).apply {
            // The bean is looked up by adapterPosition at toggle time rather than captured from
            // item, so the flag lands on the entry the row shows when it is toggled.
            this.setOnCheckedChangeListener { buttonView, isChecked ->
                data[holder.adapterPosition].isCheck = isChecked
            }
        }
    }
}
