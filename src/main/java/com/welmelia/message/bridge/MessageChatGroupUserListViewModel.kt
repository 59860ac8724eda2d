package com.welmelia.message.bridge

import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.custom.showTipDialog
import com.welmelia.common.model.response.ChatGroupUserResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.message.R
import com.welmelia.message.adapter.MessageChatGroupUserAdapter
import com.welmelia.message.ui.MessageUserInfoActivity

class MessageChatGroupUserListViewModel(application: Application) :
    CommonViewModel(application) {

    lateinit var targetId: String
    var divider: RecyclerView.ItemDecoration
    var showDelete: Boolean = false

    var userList: MutableList<ChatGroupUserResponse>? = null
    var userListState = MutableLiveData<ListDataUiState<ChatGroupUserResponse>>()

    var page: Int = 1

    var adapter = MessageChatGroupUserAdapter().apply {
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val bundle = Bundle()
                // The profile screen is keyed by messageUserId, while deletion uses userId.
                bundle.putString("targetId", (adapter.data[position] as ChatGroupUserResponse).messageUserId)
                bundle.putBoolean("isDetail", false)
                (ActivityManager.context() as BaseActivity<*>).startActivity(MessageUserInfoActivity::class.java, bundle, "bind_data")
            }
        })
        setOnItemChildClickListener(
            OnItemChildClickListener { adapter, _, position ->
                if (userList == null) {
                    // Created on first delete click; it collects the members removed in this
                    // screen.
                    userList = ArrayList()
                }
                val data = adapter.data[position] as ChatGroupUserResponse
                showTipDialog(
                    ActivityManager.context(),
                    String.format(
                        getString(R.string.message_delete_user),
                        data.nickName
                    ),
                    confirmTextColor = ResourcesUtil.getColor(
                        ActivityManager.context(),
                        R.color.color_red
                    ),
                    clickListener = {
                        request({
                            NetRequest.getInstance().mangerDeleteUser(
                                mapOf(
                                    Pair("rongCloudTokenId", targetId),
                                    Pair("userId", data.userId)
                                )
                            )
                        }, {
                            // Only after the server confirms is the member recorded and dropped
                            // from the list. Position is the one captured when the dialog opened.
                            userList?.add(data)
                            adapter.data.remove(data)
                            adapter.notifyItemRemoved(position)
                        }, {
                            showShortToast(it.errormsg)
                        }, true)
                    }
                )

            })

    }



    init {
        divider = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The default implementation zeroes outRect, so every side not set below stays 0.
                super.getItemOffsets(outRect, view, parent, state)
                //获取每列的位置
                val layoutManager = parent.layoutManager
                val spanCount =
                    if (layoutManager is StaggeredGridLayoutManager) layoutManager.spanCount else if (layoutManager is GridLayoutManager) layoutManager.spanCount else -1
                // Example with 4 spans and spacing 40: column 0 gets left 0 and right 30, column 1
                // gets 10 and 20, and column 3 gets 30 and 0. Every item loses 30 in total, so all
                // cells keep equal width.
                val column = parent.getChildAdapterPosition(view) % spanCount
                //item左侧间隔
                outRect.left = column * spacing / spanCount
                //item右侧间隔
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount
                //设置底部间距
                outRect.bottom = DisplayUtil.dp2Px(20f).toInt()

            }
        }
    }

    /**
     * Initialised after the init block, but getItemOffsets reads spacing only at layout time, once
     * construction has finished. Example: a 1080px screen at density 3 gives (1080 - 915) / 4 =
     * 41px.
     */
    private val spacing =
        ((DisplayUtil.getWidth() - DisplayUtil.dp2Px(305f) - 0).toInt()) / 4

    fun getChatGroupUserList(targetId: String) {
        val params = ArrayMap<String, String>()
        params["current"] = page.toString()
        // Page size; hasMore() on the response decides whether another page is requested.
        params["size"] = "30"
        params["rongCloudTokenId"] = targetId
        request({
            NetRequest.getInstance().getUserChatGroupUserList(params)
        }, {
            // Advanced only on success, so a failed load asks for the same page again.
            page++
            userListState.postValue(
                ListDataUiState(
                    true,
                    null,
                    true,
                    it.isEmpty(),
                    it.hasMore(),
                    it.isEmpty(),
                    it.rows
                )
            )
        }, {
            // On failure an empty list is posted with isRefresh false, so the rows already shown
            // are kept.
            userListState.postValue(
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errormsg,
                    isRefresh = false,
                    isEmpty = false,
                    hasMore = false,
                    isFirstEmpty = false,
                    listData = ArrayList()
                )
            )
        })
    }

}
