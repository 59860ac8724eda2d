package com.welmelia.home.bridge

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.lifecycle.MutableLiveData
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.architecture.ext.request
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.ListDataUiState
import com.welmelia.common.model.response.HomeShopResponse
import com.welmelia.common.api.NetRequest
import com.welmelia.common.service.IWebViewService
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.JsParams
import com.welmelia.common.utils.MapNaviUtils
import com.welmelia.common.widget.dialog.CommonMapSelectDialog
import com.welmelia.common.widget.recyclerview.SpaceItemDecoration
import com.welmelia.home.adapter.HomeShopAdapter

class HomeShopPageViewModel(application: Application) : CommonViewModel(application) {

    var shopDataState = MutableLiveData<ListDataUiState<HomeShopResponse>>()

    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a successful load,
     * so a failed load asks for the same page again.
     */
    var page = 1

    /**
     * Parsed in getHomeShopData as a JSON object of string pairs merged into the query.
     */
    var industryId: String? = null

    //适配器
    var adapter = HomeShopAdapter()

    var shopNumbers = MutableLiveData<String>()

    var divider = SpaceItemDecoration(0, DisplayUtil.dp2Px(24.0f).toInt(), true)

    val gson = Gson()

    init {
        // Opening a shop page does nothing while user is null.
        adapter.setOnItemClickListener { adapter, _, position ->
            user?.let {
                val iWebView = ServiceLoaders.load(IWebViewService::class.java)
                iWebView?.apply {
                    startActivityToWebRuler(
                        ActivityManager.instance.getLastActivityFromStack() as BaseActivity<*>,
                        "https://api.shop.example/h5/zbapp/#/shop/index?" +
                                JsParams.handleJsParams("shopId=${(adapter.data[position] as HomeShopResponse).id}"),
                        false
                    )
                }
            }
        }

        adapter.setOnItemChildClickListener { adapter, _, position ->
            val context = ActivityManager.instance.getLastActivityFromStack()
            context.supportFragmentManager.apply {
                CommonMapSelectDialog.newInstance().setOnLabClickListener {
                    (adapter.data[position] as HomeShopResponse).apply {
                        // Only the "ali" label starts navigation; any other label is ignored.
                        if (it == "ali") {
                            MapNaviUtils.openGaoDeNavi(
                                context, 0.0, 0.0, null,
                                lat, lng, name
                            )
                        }
                    }
                }.show(this, "map")
            }
        }
    }


    fun getHomeShopData(isRefresh: Boolean, lat: String, lng: String, areaNo: String, type: Int = 0) {
        if (isRefresh) {
            page = 1
        }
        val map = HashMap<String, String>()
        map["current"] = page.toString()
        // 20 rows per request, e.g. a refresh sends current=1 and the next load current=2.
        map["size"] = "20"
        map["areaNo"] = areaNo
        map["isGroup"] = "1"
        map["memberLng"] = lng
        map["memberLat"] = lat
        map["sortType"] = type.toString()
        // These entries are copied last, so a key such as sortType inside industryId overrides the
        // value set above.
        industryId?.let {
            val mapType = object : TypeToken<Map<String, String>>() {}.type
            val bestBeandMap = gson.fromJson<Map<String, String>>(it, mapType)
            for (mutableEntry in bestBeandMap) {
                map[mutableEntry.key] = mutableEntry.value
            }
        }
        request({ NetRequest.instance.getHomeShopList(map) }, {
            page += 1

            // isFirstEmpty marks an empty first page, as distinct from running out of rows while
            // loading more.
            val state = ListDataUiState(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it.rows,
            )
            shopNumbers.postValue(it.total.toString())
            shopDataState.postValue(state)
        }, {
            // Failure keeps isRefresh so the UI can tell a failed refresh from a failed load-more;
            // the list is empty.
            val state = ListDataUiState(
                isSuccess = false,
                errMessage = it.errormsg,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
            shopDataState.postValue(state)
        })
    }

}
