package com.welmelia.home.bridge

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.model.response.SearchPartJobResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.home.adapter.HomeSearchPartJobAdapter

class HomeSearchParJobViewModel(application: Application) : CommonViewModel(application) {

    val adapter: HomeSearchPartJobAdapter = HomeSearchPartJobAdapter()
    var searchShopData: MutableLiveData<ListDataUiState<SearchPartJobResponse>> = MutableLiveData()
    /**
     * 1-based page for the next request. A refresh resets it to 1.
     */
    private var page: Int = 1
    private val gson = Gson()
    var divider: SpaceItemDecoration = SpaceItemDecoration(0, DisplayUtil.dp2Px(24f).toInt(), false)

    init {
        adapter.setOnItemClickListener { adapter, _, position ->
            // only logged-in users can open the job detail page
            if (getUser() != null) {
                val model: SearchPartJobResponse = adapter.data[position] as SearchPartJobResponse
                // The path, which already ends in "?", and the id query go to goWeb as separate
                // arguments.
                JsParams.goWeb("https://api.shop.example/h5/app/#/job/Detail?","id=${model.id}")
            }
        }
    }

    fun getData(isRefresh: Boolean, key:String) {
        if (isRefresh) {
            page = 1
        }
        // INDEX_JOB makes the shared search endpoint return part-time job results, 20 per page.
        request({ NetRequest.getInstance().searchGoods(mapOf("keywords" to key,"current" to page.toString(),"size" to "20","indexSearchEnum" to "INDEX_JOB")) },
                {
                    // Without highlight terms the page stays put, so the next load repeats the
                    // same page.
                    if (it.highList!!.isNotEmpty()) {
                        adapter.setKey(it.highList!!.first())
                        page += 1
                    }
                    // rows come back as shop items; convert them to part-job items via JSON
                    val s: String = gson.toJson(it.page!!.rows)
                    // The TypeToken carries the generic element type past erasure, so Gson builds
                    // SearchPartJobResponse objects.
                    val studyType = object : TypeToken<List<SearchPartJobResponse>>() {}.type
                    val uiState = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isEmpty = it.page!!.isEmpty(),
                            hasMore = it.page!!.hasMore(),
                            isFirstEmpty = isRefresh && it.page!!.isEmpty(),
                            listData = gson.fromJson<MutableList<SearchPartJobResponse>>(s, studyType)
                    )
                    searchShopData.postValue(uiState)
                },
                {
                    // A failure still reports isRefresh and carries an empty, non-null list.
                    val uiState = ListDataUiState(
                            isSuccess = false,
                            errMessage = it.errormsg,
                            isRefresh = isRefresh,
                            listData = arrayListOf<SearchPartJobResponse>())
                    searchShopData.postValue(uiState)
                })
    }
}
