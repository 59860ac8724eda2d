/*
 * Pages a local-information list from the network and publishes each result as a ListDataUiState
 * through LiveData for the list UI to observe. getHomeInformationList builds the query from the
 * optional mapParams, the page counter and adCode, then posts either a success state with the
 * records or a failure state with an empty list. The page counter is shared between calls, so
 * refresh and load-more calls must go through this one method to keep paging in step.
 */
package com.welmelia.home.bridge

import android.app.Application
import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.model.response.LocalInformationResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.home.adapter.HomeLocalInformationAdapter

class HomeLocalInformationViewModel(application: Application) : BaseViewModel(application){

    /**
     * Extra query parameters copied in before the paging keys, so any "current", "size" or
     * "areaNo" entries here are overwritten.
     */
    var mapParams:Map<String,String> ?= null

    var adapter: HomeLocalInformationAdapter = HomeLocalInformationAdapter()

    var localInformationState: MutableLiveData<ListDataUiState<LocalInformationResponse>> = MutableLiveData()

    /**
     * Next page to request: it starts at 1, goes back to 1 on refresh and rises only after a
     * successful response, so a failed load asks for the same page again.
     */
    var page = 1

    var divide = SpaceItemDecoration(0,DisplayUtil.dp2Px(24f).toInt(),true)

    val category = StringObservableFiled()

    val adCode = StringObservableFiled()

     fun getHomeInformationList(isRefresh: Boolean){
        if(isRefresh){
            page = 1
        }
        val map = ArrayMap<String,String>()
        mapParams?.forEach { (t, u) ->
            map[t] = u
        }
        map["current"] = page.toString()
        map["size"] = "20"
        // The cast throws if adCode holds no value, so adCode must be set before the first load.
        map["areaNo"] = adCode.get() as String
        request({
            NetRequest.getInstance().getLocalInformationList(reqMap = map)
        },{
            // For example, a refresh loads page 1 and leaves page at 2, so the next non-refresh
            // call asks for page 2.
            page++

            localInformationState.postValue(ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.records
            ))
        },{
            // The page stays unchanged here, and an empty list with the error message is posted.
            localInformationState.postValue(ListDataUiState(
                isSuccess = false,
                errMessage = it.errormsg,
                isRefresh = isRefresh,
                listData = ArrayList()
            ))

        })
    }
}
