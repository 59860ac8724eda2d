/*
 * Shows daily task details in a list by setting each DailyTaskDetailResponse as the item variable
 * of its row's binding. The binding is created once per holder and then looked up by convert on
 * each bind.
 */
package com.welmelia.me.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.DailyTaskDetailResponse
import com.welmelia.me.R
import com.welmelia.me.databinding.MeAdapterDailyTaskBindingImpl

class MeDailyTaskAdapter :
    BaseQuickAdapter<DailyTaskDetailResponse, BaseViewHolder>(R.layout.me_adapter_daily_task) {
  override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    super.onItemViewHolderCreated(viewHolder, viewType)
    // Attaching the binding here lets convert find it on itemView for every later bind of the same
    // holder.
    DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
  }

  override fun convert(holder: BaseViewHolder, item: DailyTaskDetailResponse) {
    val binding = BaseDataBindingHolder<MeAdapterDailyTaskBindingImpl>(holder.itemView).dataBinding
    binding?.let {
      it.item = item
    }
  }
}
