/*
 * Loads pages of topics for a list screen and publishes each outcome as a ListDataUiState on
 * topicList, which observers use to fill the adapter. getTopList(true) restarts paging, and each
 * successful load moves page forward so the next getTopList(false) fetches the following batch of
 * 30. A failed load posts an empty list with the error message and leaves page unchanged. The
 * adapter's item taps open the detail screen with the tapped topic, and divider supplies the item
 * spacing.
 */
package com.welmelia.circle.bridge

import android.app.Application
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.circle.adapter.CircleTopicListAdapter
import com.welmelia.circle.ui.CircleTopicDetailClassActivity
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.model.response.TopicResponse
import com.welmelia.common.widget.recyclerview.SpaceTopicItemDecoration
import com.yuyh.library.imgsel.utils.DisplayUtils

class CircleTopicListViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Every request posts exactly one state, on success or failure; postValue allows the callbacks
     * to run off the main thread.
     */
    var topicList: MutableLiveData<ListDataUiState<TopicResponse>> = MutableLiveData()
    var page = 1

    var adapter =CircleTopicListAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // The whole tapped item travels as a Parcelable under "topic_data", the same key
            // CircleServiceImpl uses for the detail screen.
            bundle.putParcelable("topic_data", adapter.data[position] as Parcelable)
            (ActivityManager.instance.lastActivityFromStack as BaseActivity<*>).startActivity(
                CircleTopicDetailClassActivity::class.java, bundle, "bind_data"
            )
        }
    }

    var divider:SpaceTopicItemDecoration

    init {
        // Both spacings are given in dp and converted to pixels for the device's display density.
        divider = SpaceTopicItemDecoration(
            DisplayUtils.dip2px(application, 11.0f),
            DisplayUtils.dip2px(application, 12.0f),
            true
        )
    }



    fun getTopList(isRefresh: Boolean){
        // A load-more call uses whatever page the last successful load left.
        if (isRefresh) page = 1
        request({
            // Example: after a successful refresh page is 2, so the next load-more sends
            // current=2, size=30.
            NetRequest.instance.getTopicList(mapOf("current" to page.toString(),"size" to "30"))
        },{

            // Only success advances the page, so a failed load-more asks for the same page again
            // on the next call.
            page++

            var listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.records
            )

            topicList.postValue(listDataUiState)

        },{
                //请求失败回调
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errormsg,
                    isRefresh = isRefresh,
                    listData = arrayListOf<TopicResponse>()
                )

                topicList.postValue(listDataUiState)
        })
    }


}
