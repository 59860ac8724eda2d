package com.welmelia.home.bridge

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.model.response.SearchShopResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.home.adapter.HomeSearchShopAdapter

class HomeSearchShopViewModel (application: Application) : CommonViewModel(application){
    //adapter
    val adapter = HomeSearchShopAdapter()
    var searchShopData = MutableLiveData<ListDataUiState<SearchShopResponse>>()

    private var page = 1

    private val gson = Gson()

    var divider =
        SpaceItemDecoration(0, DisplayUtil.dp2Px(24f).toInt(),false)

    init {
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            // only logged-in users open the shop page
            if (getUser() != null) {
                val data = baseQuickAdapter.data[position] as SearchShopResponse
                JsParams.goWeb(
                    "https://h5.example/h5/app/#/shop/index?",
                    "shopId=" + data.id
                )
            }
        }
    }

    /**
     * A refresh restarts from page 1; other calls ask for 20 rows of the current page.
     */
    fun getGoodsData(isRefresh: Boolean,key: String) {
        if (isRefresh) {
            page = 1
        }

        request({
            val params = mapOf(
                "keywords" to key,
                "current" to "$page",
                "size" to "20",
                "indexSearchEnum" to "INDEX_SHOP"
            )
            NetRequest.getInstance().searchGoods(params)
        }, {
            // The page counter advances only when highList is non-empty; otherwise the next call
            // requests the same page again. Its first entry becomes the adapter's key.
            if (it.highList!!.isNotEmpty()) {
                adapter.setKey(keywords = it.highList!!.first())
                ++page
            }
            // Rows are written to JSON and parsed back so they arrive as a typed list of
            // SearchShopResponse.
            val data = gson.toJson(it.page!!.rows)
            val listData = gson.fromJson<List<SearchShopResponse>>(
                data,
                object : TypeToken<List<SearchShopResponse>>() {}.type
            )
            // isRefreshEmpty is true only when a refresh comes back with an empty page.
            val bean =
                ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = it.page!!.isEmpty,
                    hasMore = it.page!!.hasMore(),
                    isFirstEmpty = (isRefresh && it.page!!.isEmpty),
                    listData = listData
                )
            searchShopData.postValue(bean)
        }, {
            // On failure the list is empty, and the error message and refresh flag are passed on.
            val bean = ListDataUiState<SearchShopResponse>(
                false, it.errormsg, isRefresh,
                listData = arrayListOf()
            )
            searchShopData.postValue(bean)

        })
    }
}
