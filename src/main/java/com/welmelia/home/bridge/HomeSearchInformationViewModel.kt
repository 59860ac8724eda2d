package com.welmelia.home.bridge

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.model.response.SearchInformationResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.home.adapter.HomeSearchInformationAdapter

class HomeSearchInformationViewModel(application: Application) : CommonViewModel(application) {

    val adapter: HomeSearchInformationAdapter = HomeSearchInformationAdapter()
    var searchShopData: MutableLiveData<ListDataUiState<SearchInformationResponse>> = MutableLiveData()
    /**
     * 1-based page for the next request. A refresh resets it to 1.
     */
    private var page: Int = 1
    private val gson = Gson()
    /**
     * Spacing is 0 on the first side and 24dp, converted to pixels, on the second.
     */
    var divider: SpaceItemDecoration = SpaceItemDecoration(0, DisplayUtil.dp2Px(24f).toInt(), false)

    init {
        adapter.setOnItemClickListener { adapter, _, position ->
            // only logged-in users can open the article page
            if (getUser() != null) {
                val model: SearchInformationResponse = adapter.data[position] as SearchInformationResponse

                JsParams.goWeb("https://api.shop.example/h5/app/#/article/${model.id}")
            }
        }
    }

    fun getGoodsData(isRefresh: Boolean, key:String) {
        if (isRefresh) {
            page = 1
        }
        // This is the shared search endpoint. INDEX_INFO makes it return information results, 20
        // per page.
        request({ NetRequest.getInstance().searchGoods(mapOf("keywords" to key,"current" to page.toString(),"size" to "20","indexSearchEnum" to "INDEX_INFO")) },
                {
                    // The page advances only when highlight terms come back. A response without
                    // them leaves the next load on the same page.
                    if (it.highList!!.isNotEmpty()) {
                        adapter.setKey(it.highList!!.first())
                        page += 1
                    }
                    // rows come back as shop items; convert them to information items via JSON
                    val s: String = gson.toJson(it.page!!.rows)
                    // The TypeToken keeps the element type that erasure would drop, so Gson builds
                    // SearchInformationResponse objects.
                    val studyType = object : TypeToken<List<SearchInformationResponse>>() {}.type
                    val uiState = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.page!!.isEmpty(),
                            hasMore = it.page!!.hasMore(),
                            isFirstEmpty = isRefresh && it.page!!.isEmpty(),
                            listData = gson.fromJson<MutableList<SearchInformationResponse>>(
                                    s, studyType
                            )
                    )
                    // postValue works from any thread. If several posts arrive before dispatch,
                    // observers get only the last.
                    searchShopData.postValue(uiState)
                },
                {
                    val uiState = ListDataUiState(
                            isSuccess = false,
                            errMessage = it.errormsg,
                            isRefresh = isRefresh,
                            listData = arrayListOf<SearchInformationResponse>())
                    searchShopData.postValue(uiState)
                })
    }
}
