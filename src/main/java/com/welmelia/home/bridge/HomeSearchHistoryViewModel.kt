package com.welmelia.home.bridge

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.custom.showTipDialog
import com.welmelia.common.model.response.SearchHotBoardResponse
import com.welmelia.common.utils.CacheUtil
import com.welmelia.home.R
import com.zhy.view.flowlayout.TagFlowLayout

class HomeSearchHistoryViewModel(application: Application) : BaseViewModel(application) {
    var hotList: MutableLiveData<List<SearchHotBoardResponse>> = MutableLiveData<List<SearchHotBoardResponse>>()
    val hotWord: MutableLiveData<String> = MutableLiveData()

    val historyList: MutableLiveData<List<String>> = MutableLiveData()

    init {
        // The hot board is fetched once, when this ViewModel is created.
        hotSearchBoard()
    }

    //网络数据
    private fun hotSearchBoard() {
        request(
            request = { NetRequest.getInstance().searchHotBoard() },
            success = {
                hotList.postValue(it)
            },
            error = {
                showShortToast(it.errormsg)
            }
        )
    }

    //点击热门搜索
    fun hotWordClick() = TagFlowLayout.OnTagClickListener { _, position, _ ->
        val t = hotList.value!!
        // Hot-word and history taps both post into hotWord, so one observer handles either source.
        hotWord.postValue(t[position].name)
        true
    }

    //点击历史搜索
    fun historyClick() = TagFlowLayout.OnTagClickListener { _, position, _ ->
        val t = historyList.value!!
        hotWord.postValue(t[position])
        true
    }

    //清除历史搜索
    val cleanHistoryState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * History is cleared only in confirmFun, so dismissing the dialog keeps it; the dialog opens
     * on the top activity of the stack.
     */
    fun cleanHistory() = View.OnClickListener {
        //确认弹窗
        showTipDialog(ActivityManager.getInstance().lastActivityFromStack,
            title = getString(R.string.home_clean_description),
            confirm = getString(R.string.confirm),
            clickListener = {
                CacheUtil.setHistorySearch(arrayListOf())
                cleanHistoryState.postValue(true)
            }
        )
    }
}
