/*
 * Backs a paged list of circle topics. getTopListData builds query parameters from page, adCode
 * and the JSON in parasms, fetches one page, and posts the outcome to circleDataState for the
 * screen to render. The init block wires the shared CircleAdapter. Taps on an item's buttons
 * change the row locally and then send follow, like or share requests, while a tap on the item
 * itself opens the topic detail screen. Local changes happen before each request returns, and only
 * a failed like request is rolled back.
 */
package com.welmelia.circle.bridge

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.circle.R
import com.welmelia.circle.adapter.CircleAdapter
import com.welmelia.circle.ui.CircleTopicDetailActivity
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.model.bean.ShareParams
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.model.response.TopicChildResponse
import com.welmelia.common.picturepreview.MediaPreviewActivity
import com.welmelia.common.picturepreview.bean.MediaBean
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.common.widget.dialog.ShareDialog
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration

class CircleChildViewModel internal constructor(application: Application) :
    BaseViewModel(
        application
    ) {
    /**
     * A JSON object of string pairs merged into every list query; while it is null, getTopListData
     * does nothing.
     */
    var parasms: String? = null
    /**
     * Reused across preview taps, and cleared and refilled each time so the preview shows only the
     * tapped item's images.
     */
    private var imageList: ArrayList<String>? = null

    var adCode: String? = null

    var user: LoginResponse? = null
    /**
     * Receives one ListDataUiState per load, success or failure, through postValue so the result
     * can be set from a background thread.
     */
    var circleDataState = MediatorLiveData<ListDataUiState<TopicChildResponse>>()
    var adapter = CircleAdapter()
    /**
     * The next page to request: starts at 1, is reset by a refresh and is incremented only after a
     * successful load.
     */
    var page = 1

    /**
     * Spacing between list rows, with 28dp converted to pixels for the current screen density.
     */
    var divider = SpaceItemDecoration(
        0,
        DisplayUtil.dp2Px(28f).toInt(), true
    )

    val gson = Gson()

    init {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            var data = adapter.data[position] as TopicChildResponse
            when (view.id) {
                R.id.circle_tv_attention -> {
                    // The server gets the value from before the toggle: a followed item (1) sends
                    // 1 and becomes 2, and any other value sends 2 and becomes 1.
                    var state = if (data.attentionState == 1) {
                        1
                    } else {
                        2
                    }
                    data.attentionState = if (data.attentionState == 1) {
                        2
                    } else {
                        1
                    }
                    changeAttention(data.createId, state)
                    // The payload lets the adapter rebind only part of the row; which part depends
                    // on how the adapter handles this string.
                    adapter.notifyItemChanged(position, "abc")
                }
                R.id.circle_tv_like -> {
                    // The like is toggled locally first; if the request fails, changeLikeState
                    // toggles it back.
                    data.toggleLike()
                    changeLikeState(data.id, data.createId)
                    adapter.notifyItemChanged(position, "bcd")
                }
                R.id.circle_iv_forward -> {
                    //转发
                    getShareParams(
                        data.id,
                        getString(R.string.circle_share),
                        1
                    )
                }
                // Items with a null imgList are ignored, and the preview always opens at the first
                // image, whichever one was tapped.
                R.id.circle_mutible_picture -> {
                    //预览图片
                    data.let {
                        if (it.imgList != null) {
                            if (imageList == null) imageList = ArrayList()
                            imageList?.clear()
                            imageList?.addAll(it.imgList!!)
                            // The intent is built from the top activity on the stack but started
                            // through ActivityManager.context().
                            val intent = Intent(
                                ActivityManager.instance.lastActivityFromStack,
                                MediaPreviewActivity::class.java
                            )
                            val bundle = Bundle()
                            bundle.putParcelable(
                                "media",
                                MediaBean(list = imageList!!, position = 0)
                            )
                            intent.putExtras(bundle)
                            ActivityManager.context()
                                .startActivity(intent)
                        }
                    }
                }
                R.id.circle_iv_user -> {
                    // The item's creator id is passed to the web page as the inviterId query
                    // value.
                    JsParams.goWeb("https://api.circle.example/h5/app/#/personal_center?","inviterId=" + data.createId)
                }
            }
        }
        // Tapping the row opens the detail screen and passes the topic id as a string under
        // "topic_id".
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as TopicChildResponse
            val intent = Intent(
                ActivityManager.context(), CircleTopicDetailActivity::class.java
            )
            val bundle = Bundle()
            bundle.putString("topic_id", bean.id.toString())
            intent.putExtras(bundle)
            ActivityManager.context().startActivity(intent)
        }
    }

    /**
     * A load-more call uses the current page. For example, after two successful loads page is 3; a
     * refresh then requests page 1 and leaves page at 2.
     */
    fun getTopListData(isRefresh: Boolean) {
        if (parasms != null) {
            if (isRefresh) {
                page = 1
            }
            val queryMap = HashMap<String, String>()
            queryMap["current"] = page.toString()
            queryMap["size"] = "20"
            // A null adCode is sent as the text "null".
            queryMap["areaNo"] = adCode.toString()
            val map: Map<String, String> = gson.fromJson(
                parasms,
                object : TypeToken<Map<String, String?>?>() {}.type
            )
            // Entries from parasms are copied last, so a key such as "size" in that JSON overrides
            // the default.
            for ((key, value) in map) {
                queryMap[key] = value
            }
            request({
                NetRequest
                    .getInstance()
                    .getCircleList(queryMap)
            }, {
                // The page is advanced only here, so a failed load leaves it unchanged and a retry
                // asks for the same page.
                page++
                val state = ListDataUiState(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.hasMore(),
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it.records
                )
                circleDataState.postValue(state)
            }, {
                // A failure posts an empty list with hasMore false and carries the server's error
                // message.
                val state = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errormsg,
                    isRefresh = isRefresh,
                    isEmpty = false,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = ArrayList<TopicChildResponse>()
                )
                circleDataState.postValue(state)
            }
            )
        }
    }

    /**
     * attentionState is the pre-toggle value chosen by the click handler. Success is only logged,
     * and on failure a toast is shown while the local flip stays.
     */
    private fun changeAttention(attentionId: Number, attentionState: Int) {
        request({
            NetRequest.getInstance().changeAttention(
                mapOf(
                    "attentionId" to attentionId.toString(),
                    "attentionState" to attentionState.toString()
                )
            )
        }, {
            LogUtils.debugInfo(it.toString())
        }, {
            showShortToast(it.errormsg)
        }
        )
    }

    /**
     * shareType is fixed at "8", and isShare defaults to 0 because the click handler never passes
     * it.
     */
    private fun changeLikeState(shareObjId: Number, authorId: Number, isShare: Int = 0) {
        request({
            NetRequest.getInstance().changeLikeState(
                mapOf(
                    "shareType" to "8",
                    "isShare" to isShare.toString(),
                    "shareObjId" to shareObjId.toString(),
                    "authorId" to authorId.toString()
                )
            )
        }, {
            Log.d("TAG", "changeLikeState: $it")
        }, {
            showShortToast(it.errormsg)
            // The item is found again by id rather than by position, because the list may have
            // changed while the request ran. If it is gone, indexOfFirst gives -1, getOrNull
            // returns null, and nothing is reverted.
            val index = adapter.data.indexOfFirst { item -> (item as? TopicChildResponse)?.id == shareObjId }
            val item = adapter.data.getOrNull(index) as? TopicChildResponse
            if (item != null) {
                item.toggleLike()
                adapter.notifyItemChanged(index, "bcd")
            }
        }
        )
    }

    /** Flips the like flag and moves the like count by one. */
    private fun TopicChildResponse.toggleLike() {
        // Any value other than 1 counts as not liked. For example, userIsLike 1 with a count of 5
        // becomes 0 and 4, and a second call restores 1 and 5.
        if (userIsLike == 1) {
            userIsLike = 0
            likeCountStr = likeCountStr - 1
        } else {
            userIsLike = 1
            likeCountStr = likeCountStr + 1
        }
    }

    /**
     * The forward button calls this with valueType 1. On success, a ShareDialog is shown with the
     * tag "share" on the top activity's fragment manager.
     */
    private fun getShareParams(shareObjId: Long, describe: String, valueType: Int = 0) {
        request({
            NetRequest.getInstance().getShareParams(
                mapOf(
                    "valueType" to valueType.toString(),
                    "id" to shareObjId.toString(),
                    "describe" to describe,
                    "flag" to "true"
                )
            )
        }, {
            val share = ShareDialog.newInstance(
                ShareParams(
                    title = it.title,
                    content = it.content,
                    imgUrl = it.imgUrl,
                    webPageUrl = it.webPageUrl,
                    describe = it.describe
                )
            )
            share.show(
                ActivityManager.instance.lastActivityFromStack.supportFragmentManager,
                "share"
            )
        }, {
            showShortToast(it.errormsg)
        }
        )
    }

}
