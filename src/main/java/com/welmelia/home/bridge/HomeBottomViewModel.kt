/*
 * Loads a paged topic list for the current area and publishes each page, or a failure, as a
 * ListDataUiState. The page counter is shared between calls. A refresh resets it to 1, and each
 * successful response moves it forward, so the next call without a refresh fetches the following
 * page. adCode is sent as the area number, so it should be set before loading.
 */
package com.welmelia.home.bridge

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.model.response.TopicChildResponse

/**
 *des 首页底部列表（分类）
 **/
class HomeBottomViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 当前页面小区码
     */
    var adCode: String? = null

    /**
     * 当前页数
     */
    var page = 1

    /**
     * 分类列表数据
     */
    var topicDataState = MutableLiveData<ListDataUiState<TopicChildResponse>>()

    fun getTopListData(isRefresh: Boolean, viewType: Int) {
        if (isRefresh) {
            page = 1
        }
        // Each request sends the current page, a fixed size of 30, the viewType and adCode, all as
        // strings.
        request({
            NetRequest.getInstance().getCircleList(
                mapOf(
                    "current" to page.toString(),
                    "size" to "30",
                    "viewType" to viewType.toString(),
                    "areaNo" to adCode.toString(),
                )
            )
        }, {
            // The page only advances on success, so a failed load retries the same page. For
            // example, a refresh loads page 1 and sets page to 2, and the next load requests page
            // 2.
            page++
            val data = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.records
            )
            // isFirstEmpty is true only when a refresh comes back empty.
            topicDataState.postValue(data)
        }, {
            // A failure carries errormsg and an empty list, and keeps isRefresh so the observer
            // can tell which kind of load failed.
            val data = ListDataUiState<TopicChildResponse>(
                false, it.errormsg, isRefresh, listData = arrayListOf()
            )
            topicDataState.postValue(data)
        })
    }

}
