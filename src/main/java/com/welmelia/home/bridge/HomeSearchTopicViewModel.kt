package com.welmelia.home.bridge

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.model.response.SearchTopicResponse
import com.welmelia.common.service.CircleService
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.home.adapter.HomeSearchTopicAdapter

class HomeSearchTopicViewModel (application: Application) : CommonViewModel(application){
    //adapter
    val adapter = HomeSearchTopicAdapter()
    var searchTopicData = MutableLiveData<ListDataUiState<SearchTopicResponse>>()

    private var page = 1

    private val gson = Gson()

    var divider =
        SpaceItemDecoration(0, DisplayUtil.dp2Px( 24f).toInt(),false)

    init {
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val data = baseQuickAdapter.data[position] as SearchTopicResponse
            // If no CircleService is loaded, the click does nothing. The topic id is passed as a
            // string.
            ServiceLoaders.load(CircleService::class.java)?.topicDetail(topicId =data.id.toString() )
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
                "indexSearchEnum" to "INDEX_INFO_TOPIC "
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
            // SearchTopicResponse.
            val data = gson.toJson(it.page!!.rows)
            val listData = gson.fromJson<List<SearchTopicResponse>>(
                data,
                object : TypeToken<List<SearchTopicResponse>>() {}.type
            )
            val bean =
                ListDataUiState(
                    true,
                    isRefresh = isRefresh,
                    isEmpty = it.page!!.isEmpty,
                    hasMore = it.page!!.hasMore(),
                    isFirstEmpty = (isRefresh && it.page!!.isEmpty),
                    listData = listData
                )
            searchTopicData.postValue(bean)
        }, {
            // On failure the list is empty, and the error message and refresh flag are passed on.
            val bean = ListDataUiState<SearchTopicResponse>(
                false, it.errormsg, isRefresh,
                listData = arrayListOf()
            )
            searchTopicData.postValue(bean)

        })
    }
}
