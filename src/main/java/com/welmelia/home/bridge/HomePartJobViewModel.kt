/*
 * Loads paged part-time job listings for the home screen and handles like and share actions.
 * getParJobList builds query parameters from the location area code, a page counter and optional
 * extra pairs parsed from type. It posts a ListDataUiState to recruitJobState after both success
 * and failure. The page counter advances only on success, so consecutive non-refresh calls fetch
 * successive pages.
 */
package com.welmelia.home.bridge

import android.app.Application
import android.util.ArrayMap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.api.network.AppException
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.model.bean.ShareParams
import com.welmelia.common.model.response.PartJobResponse
import com.welmelia.common.model.response.ShareParamsResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.widget.dialog.ShareDialog
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.home.adapter.HomePartJobAdapter

class HomePartJobViewModel(
    application: Application
) : CommonViewModel(application) {
    /**
     * When set, type must hold a JSON object of string pairs. Those pairs are copied in after
     * areaNo, current and size, so a "size" key replaces the default 20. Text that is not such an
     * object makes Gson throw before any request is sent.
     */
    var type : String? = null;
    var adapter = HomePartJobAdapter()
    var recruitJobState: MutableLiveData<ListDataUiState<PartJobResponse>> = MutableLiveData()
    /**
     * Next page to request, starting at 1. A refresh resets it, and each successful response
     * increments it.
     */
    private var page = 1
    var divider =
        SpaceItemDecoration(0, DisplayUtil.dp2Px(24f).toInt(), true)
    val gson = Gson()
    fun getParJobList(isRefresh: Boolean) {
        if (isRefresh) {
            // Example: after two successful loads page is 3; a refresh sets it back to 1, and that
            // refresh's success moves it to 2.
            page = 1
        }
        val params = ArrayMap<String,String>()
        params["areaNo"] = location.adCode
        params["current"] = page.toString()
        params["size"] = "20"
        // extra query parameters are stored as a JSON object in type
        type?.let {
            val param: Map<String, String> = gson.fromJson(it, object : TypeToken<Map<String, String>>(){}.type)
            for (water in param) {
                params[water.key] = water.value
            }
        }
        request(
            {
                return@request NetRequest.getInstance()
                    .getRecruitJob(params)
            },
            {
                // Because the increment happens only here, a failed load asks for the same page
                // again next time.
                page++
                recruitJobState.postValue(
                    ListDataUiState(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = it.hasMore(),
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        listData = it.records
                    )
                )
            },
            {
                // Failure also posts a state, carrying the error message and an empty list, so
                // observers hear about every completed call.
                recruitJobState.postValue(
                    ListDataUiState(
                        isSuccess = false,
                        errMessage = it.errormsg,
                        isRefresh = isRefresh,
                        listData = ArrayList()
                    )
                )
            }
        )
    }

    fun changeLikeState(shareObjId: Number, authorId: Number, isShare : Int = 0) {
        request(
            {
                // shareType is fixed at "9", and every id is sent as a string; the success result
                // is only logged.
                return@request NetRequest.getInstance().changeLikeState(
                    mapOf(
                        "shareType" to "9",
                        "isShare" to isShare.toString(),
                        "shareObjId" to shareObjId.toString(),
                        "authorId" to authorId.toString()
                    )
                )
            },
            {
                Log.d("TAG", "changeLikeState: $it")
            },
            {

            }
        );
    }

    /**
     * On success the dialog is shown over the top activity on the stack; an error is shown as a toast.
     */
    fun getShareParams(shareObjId: Long, describe: String, valueType: Int = 0) {
        // flag is always sent as "true". The response's title, content, image, page URL and
        // describe fill ShareParams, and the remaining fields get null, zeros and an empty string.
        request(
            { NetRequest.getInstance().getShareParams(mapOf("valueType" to valueType.toString(), "id" to shareObjId.toString(), "describe" to describe, "flag" to "true")) },
            { data: ShareParamsResponse ->//成功
                ShareDialog.newInstance(ShareParams(data.title,data.content,data.imgUrl,null,data.webPageUrl,0,0,data.describe,"")).show(ActivityManager.getInstance().lastActivityFromStack.supportFragmentManager,"share")
            },
            { error: AppException -> showShortToast(error.errormsg) }
        )
    }
}
