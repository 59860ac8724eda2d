/*
 * Supplies the local home screen with category tabs and banner ads through LiveData. Tabs are
 * requested once in init when the view model is built, while banners load only when getBannerData
 * is called, using location.adCode from CommonViewModel. bindBannerCallback returns a banner click
 * handler that passes the ad's jump page to AdvertiseDispatcher. If either request fails, a short
 * toast shows the error message.
 */
package com.welmelia.home.bridge

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.BannerCallback
import com.welmelia.common.advertise.AdvertiseDispatcher
import com.welmelia.common.model.response.AdvertiseResponse
import com.welmelia.common.model.response.CategoryTabNamesResponse

class HomeLocalViewModel(application: Application) : CommonViewModel(application) {

    var tabList = MutableLiveData<List<CategoryTabNamesResponse>>()

    val bannerState: MutableLiveData<List<AdvertiseResponse>> = MutableLiveData()

    init {
        categoryTabNames()
    }

    fun bindBannerCallback(): BannerCallback {
        return object : BannerCallback {
            override fun bannerCallback(any: Any) {
                // The cast assumes the banner holds AdvertiseResponse items, and an ad with no
                // appJumpPage does nothing when clicked.
                val advertiseData = (any as AdvertiseResponse).appJumpPage
                if (null != advertiseData)
                    AdvertiseDispatcher.getInstance().dispatcherAdvertiseCommand(advertiseData)
            }
        }
    }


    fun getBannerData() {
        request({
            // posCodes is sent as a JSON array string with one code, and on success the response
            // field of the same name is posted.
            NetRequest.getInstance().getHomeAdvertise(
                reqMap = mapOf(
                    "posCodes" to "[\"ZBAPP0010\"]",
                    "areaCode" to location.adCode.toString()
                )
            )
        }, {
            bannerState.postValue(it.ZBAPP0010)
        }, {
            showShortToast(it.errormsg)
        })
    }

    private fun categoryTabNames() {
        request({
            // Fixed query: level 1 categories of type 1 with "pno" set to 0.
            NetRequest.getInstance().getCategoryNames(reqMap = mapOf("categoryLevel" to "1", "type" to "1","pno" to "0"))
        }, {
            tabList.postValue(it)
        }, {
            showShortToast(it.errormsg)
        })
    }

}
