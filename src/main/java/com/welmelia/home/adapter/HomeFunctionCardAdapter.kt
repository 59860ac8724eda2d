/*
 * Binds each system navigation response to a function card through data binding. Each holder gets
 * its binding at creation, and convert points that binding at the current item.
 */
package com.welmelia.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.common.model.response.SystemNavigationResponse
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeAdapterFunctionCardBinding

class HomeFunctionCardAdapter : BaseQuickAdapter<SystemNavigationResponse, BaseViewHolder>(R.layout.home_adapter_function_card) {

    /**
     * Creating the binding here spares convert from binding the view on every scroll.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SystemNavigationResponse) {
        val binding = BaseDataBindingHolder<HomeAdapterFunctionCardBinding>(holder.itemView).dataBinding

        // The safe call means a row without a binding is left as it was.
        binding?.data = item
    }
}
