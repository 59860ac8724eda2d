/*
 * Holds the state for a region-picking screen: a city list adapter, the result of the area-city
 * request, the hot cities, and the city the user picked. Taps on a list row or on a hot-city tag
 * post the chosen item to cityChangeState or hotCityChangeState, and an observer acts on it. The
 * other listeners send a local relocation broadcast, open a web page or close the top page.
 * getAreaData must be called to fill cityState, and this class never fills hotCities itself.
 */
package com.welmelia.home.bridge

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welmelia.architecture.api.state.ResultState
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.model.response.AreaCityResponse
import com.welmelia.common.model.response.HotCityResponse
import com.welmelia.common.utils.JsParams
import com.welmelia.home.adapter.HomeCityListAdapter
import com.welmelia.home.model.CityListBean
import com.zhy.view.flowlayout.TagFlowLayout

/**
 *des 首页区域选择vm
 **/
class HomeAreaViewModel(application: Application) : BaseViewModel(application) {

    val indexList = ArrayList<String>()
    var adapter = HomeCityListAdapter()
    var cityState = MutableLiveData<ResultState<AreaCityResponse>>()
    var hotCities = MutableLiveData<List<HotCityResponse>>()
    var locationCity = StringObservableFiled()
    var hotCityChangeState = MutableLiveData<HotCityResponse>()
    var cityChangeState = MutableLiveData<CityListBean>()

    init {
        // Row taps cast the tapped item to CityListBean, so the adapter must hold only that type.
        adapter.setOnItemClickListener { adapter, _, position ->
            adapter.data[position]?.let {
                cityChangeState.postValue(it as CityListBean)
            }
        }
    }

    fun getAreaData() {
        // The area-city call runs through request, which stores its ResultState in cityState for
        // the screen to observe.
        request({ NetRequest.getInstance().getAreaCity() }, cityState)
    }

    fun locationAgain(): View.OnClickListener? = View.OnClickListener {
        // A local broadcast reaches only receivers in this app process that are registered for
        // this action.
        LocalBroadcastManager.getInstance(getApplication())
            .sendBroadcast(Intent("com.zb.customer.local.notify"))
    }

    fun hotAreaClick(): TagFlowLayout.OnTagClickListener? =
        TagFlowLayout.OnTagClickListener { _, position, _ ->
            hotCities.value?.let {
                // The tag position indexes the current hotCities list, so the tags must be laid
                // out from that same list in the same order.
                hotCityChangeState.postValue(it[position])
            }
            // Returning true marks the tag click as handled.
            true
        }

    fun connectService(): View.OnClickListener? = View.OnClickListener {
        JsParams.goWeb("https://api.shop.example/h5/zbapp/#/feed_back?")
    }

    fun currentLocation(): View.OnClickListener? = View.OnClickListener {
        ActivityManager.getInstance().finishTopPage()
    }


}
