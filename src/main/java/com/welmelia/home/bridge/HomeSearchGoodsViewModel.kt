/*
 * Loads a keyword's goods search results one page at a time and publishes each load through
 * searchData, and it also holds the list adapter and its item spacing. getGoodsData resets page to
 * 1 on refresh and requests the current page with 20 items. On success it passes the first
 * highlight term to the adapter, advances page and posts a successful ListDataUiState. On error it
 * posts a failed state with an empty list and leaves page unchanged. Clicking an item opens a web
 * detail page with the goods id, but only when user is non-null.
 */
package com.welmelia.home.bridge

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.model.response.ApiSearchResponse
import com.welmelia.common.model.response.SearchGoodsResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.home.adapter.HomeSearchGoodsAdapter

class HomeSearchGoodsViewModel(application: Application) : CommonViewModel(application) {

    val adapter: HomeSearchGoodsAdapter = HomeSearchGoodsAdapter()
    var searchData: MutableLiveData<ListDataUiState<SearchGoodsResponse>> = MutableLiveData()

    /**
     * Next page to request: it starts at 1, returns to 1 on refresh and goes up only after a
     * successful load, so two loads fetch pages 1 and 2 and a failed load retries the same page.
     */
    var page = 1

    init {
        adapter.setOnItemClickListener { adapter, view, position ->
            if (user != null) {
                // The cast assumes the adapter only ever holds SearchGoodsResponse items.
                val response = adapter.data[position] as SearchGoodsResponse
                JsParams.goWeb("https://api.shop.example/h5/shopapp/#/goodsDetail?", "goodsId=${response.id}")
            }
        }
    }

    private val gson = Gson()

    fun getGoodsData(isRefresh: Boolean, key: String) {
        if (isRefresh) {
            page = 1
        }
        // The rows are written to JSON and read back as a typed list of SearchGoodsResponse.
        // isFirstEmpty is set only when a refresh comes back empty.
        request(
            block = { NetRequest.getInstance().searchGoods<SearchGoodsResponse>(mapOf("keywords" to key, "current" to "$page", "size" to "20", "indexSearchEnum" to "INDEX_GOODS")) },
            success = { it: ApiSearchResponse<SearchGoodsResponse> ->
                //修正搜索值
                val highList = it.highList!!
                if (highList.isNotEmpty()) {
                    // The adapter is given the first highlight term and the rest are ignored, and
                    // an empty highlight list leaves the adapter's earlier key in place.
                    adapter.setKey(highList.first())
                }
                page += 1

                //数据填充
                val pager = it.page!!
                val s = gson.toJson(pager.rows)
                val goodsList: List<SearchGoodsResponse> = gson.fromJson(s, object : TypeToken<List<SearchGoodsResponse>>() {}.type)
                searchData.postValue(
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = pager.isEmpty(),
                        hasMore = pager.hasMore(),
                        isFirstEmpty = if (isRefresh) pager.isEmpty() else false,
                        listData = goodsList.toMutableList()
                    )
                )
            },
            error = {
                searchData.postValue(
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errormsg,
                        isRefresh = isRefresh,
                        listData = arrayListOf()
                    )
                )
            }
        )
    }


    /**
     * The spacing is built once, with 24 dp converted to pixels.
     */
    var divider: SpaceItemDecoration = SpaceItemDecoration(0, DisplayUtil.dp2Px(24f).toInt(), false)
}
