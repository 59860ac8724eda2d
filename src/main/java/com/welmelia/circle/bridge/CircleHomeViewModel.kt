/*
 * Backs a home screen with advertisement banners, a two-column topic grid and entry buttons.
 * Construction requests the first four topics into topicAdapter at once. getBanner must be called
 * separately, and it posts its list to bannerState for the view to observe. Both outcomes of the
 * topic request post true to finishRefresh so a refresh can stop. Click listeners hand off to
 * JsParams or a MessageService, or start activities through the top activity on ActivityManager's
 * stack.
 */
package com.welmelia.circle.bridge

import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.architecture.ext.request
import com.welmelia.circle.R
import com.welmelia.circle.adapter.CircleHomeTopicAdapter
import com.welmelia.circle.ui.CircleTopicDetailClassActivity
import com.welmelia.circle.ui.CircleTopicListActivity
import com.welmelia.common.api.NetRequest
import com.welmelia.common.advertise.AdvertiseDispatcher
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.callback.BannerCallback
import com.welmelia.common.model.response.AdvertiseResponse
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.service.MessageService
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.JsParams

class CircleHomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     *   轮播图响应处理
     */
    fun bannerCallback() = object : BannerCallback {
        // Only responses that carry an appJumpPage are dispatched, and the argument is assumed to
        // be an AdvertiseResponse.
        override fun bannerCallback(any: Any) {
            (any as AdvertiseResponse).appJumpPage?.let { AdvertiseDispatcher.getInstance().dispatcherAdvertiseCommand(it) }
        }
    }

    /**
     *   轮播图
     */
    fun getBanner() {
        // Sends one position code as a JSON array string and reads back the field of the same
        // name; a failure only shows its error message as a toast.
        request({ NetRequest.getInstance().getHomeAdvertise(mapOf("posCodes" to "[\"ZBAPP0013\"]", "areaCode" to adCode.toString())) }, { bannerState.postValue(it.ZBAPP0013) }, { showShortToast(it.errormsg) })
    }

    /**
     *  获取话题
     */
    fun getTopListData(showLoading: Boolean = false) {
        // Always fetches page 1 with four records and replaces the adapter contents; success and
        // failure both post true, so the refresh indicator stops either way.
        request({ NetRequest.getInstance().getTopicList(mapOf("current" to "1", "size" to "4")) }, {
            topicAdapter.setNewInstance(it.records.toMutableList())
            finishRefresh.postValue(true)
        }, { finishRefresh.postValue(true) }, showLoading)
    }

    /**
     *   群聊
     */
    fun groupChat(): View.OnClickListener = View.OnClickListener {
        // The service is looked up on every click; if none is found, the click does nothing.
        val service = ServiceLoaders.load(MessageService::class.java)
        service?.let {
            it.startActivityLocalGroupChat()
        }
    }

    /**
     *   ID卡
     */
    fun idCard(): View.OnClickListener = View.OnClickListener {
        JsParams.goWeb("https://api.app.example/h5/zbapp/#/card?")
    }

    /**
     *   话题列表
     */
    fun topicList(): View.OnClickListener = View.OnClickListener {
        (ActivityManager.getInstance().lastActivityFromStack as BaseActivity<*>).startActivity(CircleTopicListActivity::class.java)
    }

    /**
     *   图标
     */
    var cardResId = R.mipmap.circle_id_card
    var groupChardId = R.mipmap.circle_group_chat


    var user: LoginResponse? = null

    /**
     *   行政编码
     */
    var adCode: String? = null

    /**
     *   话题id
     */
    var topicId = "-1"

    //  分割线间距
    private var edgeH = 0    //左右边缘
    private val gridSize = 2 //表格大小 （列数）
    private val spaceH = DisplayUtil.dp2Px(7f).toInt() //水平
    private val spaceV = DisplayUtil.dp2Px(7f).toInt() //垂直

    /**
     * Spaces the grid cells so the gap between columns is spaceH, while each item gets the same
     * total horizontal offset and the columns stay equal in width.
     */
    var divider: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val index = parent.getChildAdapterPosition(view) // 获取view 在adapter中的位置。
            val column = index % gridSize
            // Every row except the first gets spaceV above it, so vertical gaps appear only
            // between rows.
            if (index / gridSize != 0) outRect.top = spaceV
            // 算法核心部分
            val f = (edgeH * 2 + spaceH * (gridSize - 1)) * 1f / gridSize
            // Example with edgeH 0 and spaceH 14 px: f is 7, column 0 gets left 0 and right 7, and
            // column 1 gets left 7 and right 0, so the columns sit 14 px apart.
            val left = edgeH + column * (spaceH - f)
            outRect.left = Math.round(left)
            outRect.right = Math.round(f - left)
        }
    }

    /**
     *   adapter
     */

    var topicAdapter = CircleHomeTopicAdapter()


    /**
     *   轮播图数据
     */
    var bannerState = MutableLiveData<List<AdvertiseResponse>>()

    /**
     *  刷新结束
     */
    var finishRefresh = MutableLiveData<Boolean>()

    /**
     *   tabLayout 数据
     */
    var tabList: List<String> = mutableListOf<String>(getString(R.string.circle_newest), getString(R.string.circle_recommend))

    // 需在所有属性初始化之后执行
    init {
        getTopListData()
        topicAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // Items must be Parcelable to pass through the Bundle under topic_data.
            bundle.putParcelable("topic_data", adapter.data[position] as Parcelable)
            (ActivityManager.getInstance().lastActivityFromStack as BaseActivity<*>).startActivity(CircleTopicDetailClassActivity::class.java, bundle, "bind_data")
        }
    }
}
