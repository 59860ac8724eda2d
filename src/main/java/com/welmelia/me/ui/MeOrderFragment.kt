/*
 * Shows one tab of the order list, filtered by a status code derived from the label passed to
 * newInstance. lazyLoadData wires the load-state page, pull-to-refresh and footer paging, sets
 * orderState, then requests the first page; the callbacks read orderState only when they fire, so
 * they see the value set after them. createObserver renders each orderDateState result, and the
 * click listeners open details, start payment or open web pages.
 */
package com.welmelia.me.ui

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.custom.LoadServiceInit
import com.welmelia.common.custom.init
import com.welmelia.common.custom.initFooter
import com.welmelia.common.custom.setErrorText
import com.welmelia.common.model.response.OrderResponse
import com.welmelia.common.utils.JsParams
import com.welmelia.common.widget.pagecallback.EmptyCallback
import com.welmelia.common.widget.pagecallback.ErrorCallback
import com.welmelia.common.widget.pagecallback.LoadingCallback
import com.welmelia.me.BR
import com.welmelia.me.R
import com.welmelia.me.bridge.MeOrderListViewModel
import com.welmelia.me.databinding.MeFragmentOrderBinding
import com.kingja.loadsir.core.LoadService

/**
 * 订单列表页
 */
class MeOrderFragment : BaseFragment<MeOrderListViewModel>() {
    /**
     * Assigned in lazyLoadData and used by the observer, so no result may reach the observer
     * before lazyLoadData has run.
     */
    private lateinit var loadSir: LoadService<Any>

    companion object {
        // Stores the tab label under the "state" key, which lazyLoadData later compares against
        // string resources to pick the status code.
        fun newInstance(stateStr: String): Fragment {
            val args = Bundle()
            args.putString("state", stateStr)
            val fragment = MeOrderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var orderState: String? = null
    override fun initViews() {
        // One Bundle is reused for every row click and cleared before refilling, so only the
        // latest order_id goes to the detail activity.
        val bundle = Bundle()
        //列表项点击
        mViewModel.adapter.setOnItemClickListener { adapter, view, position ->
            if (!bundle.isEmpty) bundle.clear()
            val itemData = adapter.data[position] as OrderResponse
            bundle.putLong("order_id", itemData.id)
            startActivity(MeOrderDetailActivity::class.java, bundle, "bind_data")
        }
        //子View点击
        mViewModel.adapter.setOnItemChildClickListener { adapter, view, position ->
            val itemData = adapter.data[position] as OrderResponse
            when (view.id) {
                R.id.me_tv_go_pay -> {
                    val orderNo = (adapter.data[position] as OrderResponse).orderCode
                    val payType = getString(com.welmelia.me.R.string.wx_pay)
                    // Passes the order code, the text of the wx_pay string resource and the
                    // numeric id of the tapped row.
                    mViewModel.payOrder(orderNo, payType, itemData.id)
                }
                //再次购买
                R.id.me_tv_order_again -> {
                    // Only the first detail line's goodsId is used; if orderDetailList is null or
                    // empty, the string template writes the word null in its place.
                    JsParams.goWeb(
                        "https://api.shop.example/h5/app/#/orderDetail?",
                        "goodsId=${itemData.orderDetailList?.firstOrNull()?.goodsId}&count=${itemData.buyCount}"
                    )
                }
                //评价
                R.id.me_tv_order_evaluate -> {
                    // Image URL and shop name are encoded because they go into a query string; the
                    // numeric id needs no encoding.
                    JsParams.goWeb(
                        "https://api.shop.example/h5/app/#/shop/evaluate?",
                        "portrait=${Uri.encode(itemData.shopImgUrl)}&orderId=${itemData.id}&title=${Uri.encode(itemData.shopName)}"
                    )
                }
            }
        }
    }

    override fun lazyLoadData() {
        loadSir = LoadServiceInit(currentBinding.refreshLayout) {
            loadSir.showCallback(LoadingCallback::class.java)
            mViewModel.listData(true, orderState)
        }

        currentBinding.refreshLayout.init {
            mViewModel.listData(true, orderState)
        }

        currentBinding.recycleView.initFooter {
            mViewModel.listData(false, orderState)
        }
        //根据传入的状态确定订单状态
        arguments?.getString("state")?.let {
            when (it) {
                getString(R.string.me_order_be_use) -> {
                    orderState = "6"
                }
                getString(R.string.me_order_be_pay) -> {
                    orderState = "1"
                }
                getString(R.string.me_order_be_talk) -> {
                    orderState = "8"
                }
                else -> null
            }
        }
        mViewModel.listData(true, orderState)
    }

    override fun getBR() = BR.vm

    override fun createViewModel(): MeOrderListViewModel {
        return getFragmentViewModel(MeOrderListViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.me_fragment_order, mViewModel)
    }

    /**
     * Reloads the first page each time the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mViewModel.listData(true, orderState)
        }
    }

    override fun createObserver() {
        // The spinner stops for every result; isFirstEmpty is checked before isRefresh, so an
        // empty first page shows the empty view and leaves adapter data untouched.
        mViewModel.orderDateState.observe(this) { state ->
            currentBinding.refreshLayout.isRefreshing = false
            currentBinding.recycleView.loadMoreFinish(state.isEmpty, state.hasMore)
            if (state.isSuccess) {
                if (state.isFirstEmpty) loadSir.showCallback(EmptyCallback::class.java)
                else if (state.isRefresh) {
                    loadSir.showSuccess()
                    mViewModel.adapter.setNewInstance(state.listData)
                } else mViewModel.adapter.addData(state.listData)
            } else {
                // A failed refresh replaces the page with the error view and message; a failed
                // later page only marks the footer, so earlier rows stay visible.
                if (state.isRefresh) {
                    loadSir.setErrorText(state.errMessage)
                    loadSir.showCallback(ErrorCallback::class.java)
                } else currentBinding.recycleView.loadMoreError(0, state.errMessage)
            }
        }
    }
    private val currentBinding: MeFragmentOrderBinding
        get() = bind as MeFragmentOrderBinding

}
