/*
 * Drives the home search screen, which has one typed query, two fragments in a shared container
 * and an in-memory search history. The history is loaded from CacheUtil at creation and written
 * back on ON_DESTROY. Every search, from the button or the Enter key, goes through
 * doSearch(String). That method hides the keyboard, shows the results fragment, posts the keyword
 * to key and records new keywords in the history. Clearing the input swaps back to the history
 * fragment. initFragment must add the first fragment before any switch happens.
 */
package com.welmelia.home.bridge

import android.app.Application
import android.view.KeyEvent
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.custom.hideSoftKeyboard
import com.welmelia.common.utils.CacheUtil
import com.welmelia.home.R
import com.welmelia.home.ui.HomeSearchHistoryFragment
import com.welmelia.home.ui.HomeSearchMainFragment

/**
 * Describe： 首页搜索界面 对应的 HomeSearchViewModel
 */
class HomeSearchViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null only until init assigns it; it is then mutated in place and posted to historyChange.
     */
    var historyList: MutableList<String>? = null

    var searchContent = StringObservableFiled()

    /**
     * Order matters: first() is the history fragment and last() the results fragment, and
     * switchContent calls rely on that.
     */
    var fragments = arrayListOf<Fragment>()//整个页面的碎片

    //关键词数据事件
    var key = MutableLiveData<String>()

    //搜索关键词发生改变
    var historyChange = MutableLiveData<MutableList<String>>()

    /**
     * fragment 版本的 TextWatcher，监听输入框editText内容改变
     */
    private val textWatch =
        object : Observable.OnPropertyChangedCallback() {
            // Runs on every change to searchContent but acts only when the text becomes null or
            // empty, hiding results and showing history each time.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val search = searchContent.get()
                if (search.isNullOrEmpty()) {
                    switchContent(fragments.last(), fragments.first(), HomeSearchHistoryFragment::class.java.simpleName)
                }
            }
        }

    init {
        searchContent.addOnPropertyChangedCallback(textWatch)
        //添加最近搜索
        fragments.add(HomeSearchHistoryFragment.newInstance())
        //添加搜索结果
        fragments.add(HomeSearchMainFragment.newInstance())
        // 加载历史搜索数据
        historyList = CacheUtil.getHistorySearch().toMutableList()
        historyChange.postValue(historyList)
    }

    /**
     * 初始化Fragment
     */
    fun initFragment() {
        ActivityManager.instance.getLastActivityFromStack().supportFragmentManager.beginTransaction()
            .add(R.id.home_fragment_search_container, fragments.first()).commit()
    }


    //关键字搜索
    fun doSearch(keyWord: String) {
        hideSoftKeyboard(ActivityManager.instance.getLastActivityFromStack())
        // Hides history and shows results; the class simple name becomes the fragment tag the
        // first time results is added.
        switchContent(fragments.first(), fragments.last(), HomeSearchMainFragment::class.java.simpleName)
        key.postValue(keyWord)
        historyList?.apply {
            // The duplicate check and stored entry use the trimmed keyword, while key receives it
            // untrimmed; searching " shoes" posts " shoes" but stores "shoes".
            if (!this.contains(keyWord.trim())){
                this.add(keyWord.trim())
                historyChange.postValue(this)
            }
        }
    }


    //搜索事件
    fun doSearch(): View.OnClickListener {
        return View.OnClickListener {
            if (searchContent.get().isNullOrEmpty()) {
                showShortToast(getString(R.string.enter_key_word))
            } else {
                searchContent.get()?.let {
                    doSearch(it)
                }
            }
        }
    }

    /**
     * 切换Fragment
     */
    private fun switchContent(from: Fragment, to: Fragment, tag: String) {
        val transaction = ActivityManager.instance.getLastActivityFromStack().supportFragmentManager.beginTransaction()
        // The first switch to a fragment adds it; later switches only hide and show, so each
        // fragment instance and its state are reused.
        if (to.isAdded) {
            transaction.hide(from).show(to).commit()
        } else {
            transaction.hide(from).add(R.id.home_fragment_search_container, to, tag).commit()
        }
    }

    fun finish(): View.OnClickListener {
        return View.OnClickListener {
            ActivityManager.instance.finishTopPage()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Saves the whole list, including keywords added during this screen's lifetime.
        historyList?.let { CacheUtil.setHistorySearch(it) }
    }

    /**
     * 虚拟键盘回车监听
     */
    fun onKeyListener() = View.OnKeyListener { _, keyCode, event ->

        if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {//判断触发键为回车键
            hideSoftKeyboard(ActivityManager.instance.getLastActivityFromStack())
            if (searchContent.get().isNullOrEmpty()) {
                showShortToast(getString(R.string.enter_key_word))
            } else {
                searchContent.get()?.let { doSearch(it) }
            }
        }
        // Returning false leaves the key event unconsumed, so other handlers still receive Enter.
        return@OnKeyListener false
    }

}
