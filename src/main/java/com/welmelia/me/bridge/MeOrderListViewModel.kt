package com.welmelia.me.bridge

import android.app.Application
import android.content.Context
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.model.response.OrderResponse
import com.welmelia.common.model.response.ResponseOrderPayResult
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.WxManger
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.me.adapter.MeOrderAdapter

class MeOrderListViewModel(application: Application) : BaseViewModel(application) {

    var adapter: MeOrderAdapter = MeOrderAdapter()
    var orderDateState: MutableLiveData<ListDataUiState<OrderResponse>> = MutableLiveData()
    /**
     * Next page to request, shared by listData and refundOrderList. Starts at 1 and advances only
     * after a successful load.
     */
    private var page = 1
    private val gson = Gson()
    //列表的间距
    var divider: SpaceItemDecoration =
        SpaceItemDecoration(
            DisplayUtil.dp2Px(12f).toInt(),
            DisplayUtil.dp2Px(10f).toInt(), true
        )

    /**
     * 订单列表
     */
    fun listData(isRefresh: Boolean = false, orderState: String?) {
        // A refresh restarts from the first page. Otherwise the stored page continues the current
        // list.
        if (isRefresh) page = 1
        val map = ArrayMap<String, String>()
        map["current"] = page.toString()
        // Each request asks for 20 rows. With page 3 this fetches rows 41 to 60.
        map["size"] = "20"
        // When orderState is null the key is left out entirely rather than sent empty.
        orderState?.let {
            map["orderState"] = orderState
        }
        request({
            NetRequest.getInstance().orderListData(map)
        }, {
            // Advance only on success, so a failed load retries the same page next time.
            page++
            val listDataUiState: ListDataUiState<OrderResponse> = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.rows
            )
            // postValue can be called from any thread, but only the latest pending value reaches
            // observers.
            orderDateState.postValue(listDataUiState)
        }, {
            // Failures still report isRefresh and an empty list, so the observer can end its
            // loading state without adding rows.
            val listDataUiState: ListDataUiState<OrderResponse> = ListDataUiState(
                isSuccess = false,
                errMessage = it.errormsg,
                isRefresh = isRefresh,
                listData = ArrayList<OrderResponse>()
            )
            orderDateState.postValue(listDataUiState)
        })

    }

    /**
     * 售后/退款订单列表
     */
    fun refundOrderList(isRefresh: Boolean = false) {
        // Uses the same page counter as listData, so switching lists needs a refresh.
        if (isRefresh) page = 1
        val map = ArrayMap<String, String>()
        map["current"] = page.toString()
        map["size"] = "20"
        request({
            NetRequest.getInstance().refundOrderList(map)
        }, {
            page++
            val listDataUiState: ListDataUiState<OrderResponse> = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.rows
            )
            orderDateState.postValue(listDataUiState)
        }, {
            val listDataUiState: ListDataUiState<OrderResponse> = ListDataUiState(
                isSuccess = false,
                errMessage = it.errormsg,
                isRefresh = isRefresh,
                listData = ArrayList<OrderResponse>()
            )
            orderDateState.postValue(listDataUiState)
        })
    }

    /**
     * 微信 去支付
     */
    fun payOrder(orderCode: String, payType: String) {
        request({
            NetRequest.getInstance().payGroupOrder(mapOf("orderCode" to orderCode, "payType" to payType))
        }, {
            val wxManger = WxManger
            // Round-trips through JSON to turn the response into ResponseOrderPayResult whatever
            // its declared type.
            val result =
                gson.fromJson(gson.toJson(it), ResponseOrderPayResult::class.java)
            wxManger.wxPay(
                result,
                wxManger.registerToWx(ActivityManager.getInstance().lastActivityFromStack as Context)
            )
        }, {
            showShortToast(it.errormsg)
        }, true)
    }
}
