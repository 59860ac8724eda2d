/*
 * Backs the home screen: it loads home data and advertisements over the network, hands the results
 * to adapters and LiveData, and turns taps into navigation. Constructing it calls getHomeData and
 * wires both click listeners. getHomeAdvertise is not called here, so the screen has to call it.
 * Its success handler stores jump targets in advertiseUrs by position code, and
 * onAdvertiseChildClick reads them later, so an image tap before that response arrives dispatches
 * nothing.
 */
package com.welmelia.home.bridge

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.advertise.AdvertiseDispatcher
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.BannerCallback
import com.welmelia.common.model.response.AdvertiseJumpResponse
import com.welmelia.common.model.response.AdvertiseResponse
import com.welmelia.common.model.response.HomeTabNamesResponse
import com.welmelia.common.model.response.ShopIndustriesResponse
import com.welmelia.common.model.response.SystemNavigationResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.home.R
import com.welmelia.home.adapter.HomeAdvertiseAdapter
import com.welmelia.home.adapter.HomeFunctionCardAdapter
import com.welmelia.home.model.HomeAdvertiseBean
import com.welmelia.home.ui.HomeAreaActivity
import com.welmelia.home.ui.HomeSearchActivity

class HomeViewModel(application: Application) : CommonViewModel(application) {
    var functionAdapter: HomeFunctionCardAdapter = HomeFunctionCardAdapter()
    var advertiseAdapter: HomeAdvertiseAdapter = HomeAdvertiseAdapter()
    /**
     * Horizontal spacing for the function cards: the first item gets 20dp on the left, the last
     * gets 26dp left and 20dp right, and all others get 26dp left. With four items this gives 20,
     * 26, 26 and 26+20. With a single item only the first branch matches, so it gets no right
     * inset.
     */
    var functionDivider: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.left = DisplayUtil.dp2Px(20f).toInt()
            } else if (position == functionAdapter.data.size - 1) {
                outRect.right = DisplayUtil.dp2Px(20f).toInt()
                outRect.left = DisplayUtil.dp2Px(26f).toInt()
            } else {
                outRect.left = DisplayUtil.dp2Px(26f).toInt()
            }
        }
    }
    var categoryList = MutableLiveData<List<ShopIndustriesResponse>>()
    var bannerState = MutableLiveData<List<AdvertiseResponse>?>()
    var tabList = MutableLiveData<List<HomeTabNamesResponse?>>()
    var localName = StringObservableFiled()
    /**
     * Keys are ZBAPP0003 to ZBAPP0005, and values are the jump target of the first advert for that
     * code. Entries are only ever written, so a code that comes back empty later keeps its earlier
     * target.
     */
    var advertiseUrs = ArrayMap<String, AdvertiseJumpResponse?>()
    private fun onFunctionItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        // The cast holds because getHomeData fills functionAdapter from sysNavigations.
        val response = adapter.data[position] as SystemNavigationResponse
        // jumpType 2 opens a native activity by class name, anything else a web page
        if (response.jumpType == 2) {
            // androidUrl must be a fully qualified class name. Class.forName throws
            // ClassNotFoundException for any other value.
            val clazz = Class.forName(response.androidUrl)
            val intent = Intent(ActivityManager.instance!!.lastActivityFromStack, clazz)
            ActivityManager.instance!!.lastActivityFromStack.startActivity(intent)
        } else {
            JsParams.goWeb(response.url)
        }
    }

    private fun onAdvertiseChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        // Each of the three image views is tied to one position code. If the map has no entry or a
        // null target for that code, the tap does nothing.
        when (view.id) {
            R.id.home_iv_advertise1 -> advertiseUrs[ZBAPP0003]?.let { AdvertiseDispatcher.instance.dispatcherAdvertiseCommand(it) }

            R.id.home_iv_advertise2 -> advertiseUrs[ZBAPP0004]?.let { AdvertiseDispatcher.instance.dispatcherAdvertiseCommand(it) }

            R.id.home_iv_advertise3 -> advertiseUrs[ZBAPP0005]?.let { AdvertiseDispatcher.instance.dispatcherAdvertiseCommand(it) }
        }
    }

    init {
        getHomeData()
        localName.set(getString(R.string.home_local_name))
        functionAdapter.setOnItemClickListener { adapter, view, i ->
            onFunctionItemClick(adapter, view, i)
        }
        advertiseAdapter.setOnItemChildClickListener { adapter, view, i ->
            onAdvertiseChildClick(adapter, view, i)
        }
    }

    fun getHomeData() {
        // Each section is applied only when it is non-null, so a missing section leaves the
        // previous adapter data or LiveData value in place. Errors are ignored.
        request(
            block = { NetRequest.instance.getHomeData(0) },
            success = {
                it.sysNavigations?.run {
                    // The adapter is updated directly, while the LiveData fields use postValue.
                    functionAdapter.setNewInstance(this)
                }
                it.shopIndustries?.run {
                    categoryList.postValue(this)
                }
                it.zbCustomNavigations?.run {
                    tabList.postValue(this)
                }
            },
            error = {
            },
        )
    }


    @Suppress("UNUSED_PARAMETER")
    private fun startAreaActivity(view: View) {
        (ActivityManager.instance!!.lastActivityFromStack as BaseActivity<*>).startActivity(HomeAreaActivity::class.java)
    }


    fun getHomeAdvertise() {
        // posCodes is sent as a Gson-serialized JSON array string,
        // ["ZBAPP0001","ZBAPP0003","ZBAPP0004","ZBAPP0005"]. areaCode comes from the inherited
        // location.
        request(
            block = {
                NetRequest.instance.getHomeAdvertise(
                    mapOf(
                        "posCodes" to Gson().toJson(
                            arrayListOf(
                                ZBAPP0001,
                                ZBAPP0003,
                                ZBAPP0004,
                                ZBAPP0005
                            )
                        ),
                        "areaCode" to location.adCode
                    )
                )
            },
            success = {
                bannerState.postValue(it.ZBAPP0001)
                var image1: String? = null
                var image2: String? = null
                var image3: String? = null
                it.ZBAPP0003?.run {
                    // Only the first advert of each list is used. A null or empty list leaves its
                    // image null but does not clear the stored jump target.
                    if (this.isNotEmpty()) {
                        image1 = this.first().fileUrl
                        advertiseUrs[ZBAPP0003] = this
                            .first()
                            .appJumpPage
                    }
                }
                it.ZBAPP0004?.run {
                    if (this.isNotEmpty()) {
                        image2 = this.first().fileUrl
                        advertiseUrs[ZBAPP0004] = this
                            .first()
                            .appJumpPage
                    }
                }
                it.ZBAPP0005?.run {
                    if (this.isNotEmpty()) {
                        image3 = this.first().fileUrl
                        advertiseUrs[ZBAPP0005] = this
                            .first()
                            .appJumpPage
                    }
                }
                val advertiseBean =
                    HomeAdvertiseBean(
                        image1,
                        image2, image3
                    )
                advertiseAdapter.setNewInstance(mutableListOf<HomeAdvertiseBean>().apply {
                    // The adapter always receives exactly one HomeAdvertiseBean, so a single row
                    // holds all three image slots, and any of them may be null.
                    add(
                        advertiseBean
                    )
                })
            },
            error = {
            },
        )
    }

    fun bannerCallback(): BannerCallback {
        return object : BannerCallback {
            /**
             * Banner items come from the ZBAPP0001 list posted to bannerState. The cast assumes
             * the banner hands back those AdvertiseResponse objects. A null appJumpPage dispatches
             * nothing.
             */
            override fun bannerCallback(any: Any) {
                any.run {
                    val obj = any as AdvertiseResponse
                    obj.appJumpPage?.run {
                        AdvertiseDispatcher.instance.dispatcherAdvertiseCommand(this)
                    }
                }
            }
        }
    }


    @Suppress("UNUSED_PARAMETER")
    private fun startSearchActivity(view: View) {
        (ActivityManager.instance!!.lastActivityFromStack as BaseActivity<*>).startActivity(HomeSearchActivity::class.java)
    }

    /**
     * Each call returns a new listener, and the clicked view is passed through but ignored by
     * startAreaActivity.
     */
    fun areaSelect(): View.OnClickListener {
        return View.OnClickListener { startAreaActivity(it) }
    }

    /**
     * Works like areaSelect but opens HomeSearchActivity, casting the top activity to
     * BaseActivity.
     */
    fun doSearch(): View.OnClickListener {
        return View.OnClickListener { startSearchActivity(it) }
    }

    /**
     * These position codes serve both as the posCodes sent in the request and as the keys of
     * advertiseUrs. ZBAPP0001 feeds the banner, and the other three feed the advertise images.
     */
    companion object {
        const val ZBAPP0001 = "ZBAPP0001"
        const val ZBAPP0003 = "ZBAPP0003"
        const val ZBAPP0004 = "ZBAPP0004"
        const val ZBAPP0005 = "ZBAPP0005"
    }
}
