/*
 * Binds each city entry to a row of the city layout through data binding. The binding is created
 * with the holder, and each convert hands it the current item.
 */
package com.welmelia.home.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmelia.home.R
import com.welmelia.home.databinding.HomeAdapterCityBinding
import com.welmelia.home.model.CityListBean

class HomeCityListAdapter : BaseQuickAdapter<CityListBean, BaseViewHolder>(R.layout.home_adapter_city) {

    /**
     * Binding once at holder creation means convert only looks up the existing binding.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CityListBean) {
        val binding = BaseDataBindingHolder<HomeAdapterCityBinding>(holder.itemView).dataBinding

        // If no binding is found, the row keeps whatever it showed before.
        binding?.city = item
    }
}
