/*
 * Data binding adapter that sets both the refresh and load-more listeners on a SmartRefreshLayout
 * from layout attributes.
 */
package com.welmelia.me.bindingadapter

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

object RefreshBinding {

    /**
     * requireAll defaults to true, so both attributes must be set in the layout for this adapter
     * to apply.
     */
    @BindingAdapter(value = ["bindRefresh", "bindLoadMore"])
    @JvmStatic
    fun bindRefreshEvent(refreshView: SmartRefreshLayout, refresh: OnRefreshListener,
                         loadMore: OnLoadMoreListener) {
        refreshView.setOnRefreshListener(refresh)
        refreshView.setOnLoadMoreListener(loadMore)
    }

}
