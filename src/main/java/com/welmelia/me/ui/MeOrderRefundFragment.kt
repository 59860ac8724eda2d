/*
 * Lists refund orders page by page with the same MeOrderListViewModel and orderDateState handling
 * as the order tabs, but without pull-to-refresh or a status filter. lazyLoadData builds the
 * load-state page and footer, then asks for the first page; createObserver turns each result into
 * the empty, error or content view.
 */
package com.welmelia.me.ui

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.custom.LoadServiceInit
import com.welmelia.common.custom.initFooter
import com.welmelia.common.custom.setErrorText
import com.welmelia.common.widget.pagecallback.EmptyCallback
import com.welmelia.common.widget.pagecallback.ErrorCallback
import com.welmelia.common.widget.pagecallback.LoadingCallback
import com.welmelia.me.BR
import com.welmelia.me.R
import com.welmelia.me.bridge.MeOrderListViewModel
import com.welmelia.me.databinding.MeFragmentOrderRefundBinding
import com.kingja.loadsir.core.LoadService

/**
 * 退款订单
 */
class MeOrderRefundFragment : BaseFragment<MeOrderListViewModel>() {
    /**
     * Assigned in lazyLoadData and used by the observer, so it must exist before the first result
     * arrives.
     */
    private lateinit var loadSir: LoadService<Any>
    override fun lazyLoadData() {
        // The retry block shows the loading view and requests the first page again by passing
        // true.
        loadSir = LoadServiceInit(currentBinding.refreshLayout) {
            loadSir.showCallback(LoadingCallback::class.java)
            mViewModel.refundOrderList(true)
        }
        currentBinding.recycleView.initFooter {
            mViewModel.refundOrderList(false)
        }
        mViewModel.refundOrderList(true)

    }

    override fun getBR() = BR.vm

    override fun createViewModel(): MeOrderListViewModel {
        return getFragmentViewModel(MeOrderListViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.me_fragment_order_refund, mViewModel)
    }

    override fun createObserver() {
        mViewModel.orderDateState.observe(this) { state ->
            // Settles the footer, so that it asks for the next page while there is one.
            currentBinding.recycleView.loadMoreFinish(state.isEmpty, state.hasMore)
            // An empty first page shows the empty view; otherwise a refresh replaces adapter data
            // and a later page appends to it.
            if (state.isSuccess) {
                if (state.isFirstEmpty) loadSir.showCallback(EmptyCallback::class.java)
                else if (state.isRefresh) {
                    loadSir.showSuccess()
                    mViewModel.adapter.setNewInstance(state.listData)
                } else mViewModel.adapter.addData(state.listData)
            } else {
                // Only a failed first page switches to the error view; a failed later page just
                // marks the footer.
                if (state.isRefresh) {
                    loadSir.setErrorText(state.errMessage)
                    loadSir.showCallback(ErrorCallback::class.java)
                } else currentBinding.recycleView.loadMoreError(0, state.errMessage)
            }
        }
    }

    private val currentBinding: MeFragmentOrderRefundBinding
        get() = bind as MeFragmentOrderRefundBinding

    override fun initViews() {}
}
