package com.welmelia.home.bridge

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.bridge.callback.BannerCallback
import com.welmelia.common.custom.clickNoRepeatLogin
import com.welmelia.common.advertise.AdvertiseDispatcher
import com.welmelia.common.model.response.AdvertiseResponse
import com.welmelia.common.utils.JsParams
import com.welmelia.home.ui.HomeCreateShopActivity
import com.welmelia.home.ui.HomeSearchActivity

class HomeIndustryViewModel constructor(application: Application) : CommonViewModel(application) {

    var industryId = 0

    var bannerState = MutableLiveData<MutableList<AdvertiseResponse>>()

    var totalShopNumbers = StringObservableFiled(null)

    var isOpen = MutableLiveData<Boolean>()

    fun bindBannerCallback(): BannerCallback {
        return object : BannerCallback {
            /**
             * Throws ClassCastException if the item is not an AdvertiseResponse. A null
             * appJumpPage does nothing.
             */
            override fun bannerCallback(any: Any) {
                (any as AdvertiseResponse).appJumpPage?.let { jumpPage ->
                    AdvertiseDispatcher.instance.dispatcherAdvertiseCommand(jumpPage)
                }
            }
        }
    }


    fun getBannerData() {
        // posCodes is sent as a JSON array string holding one code, and the response field with
        // the same name is read back.
        request({ NetRequest.instance.getHomeAdvertise(
            mapOf(
                "posCodes" to "[\"ZBAPP0007\"]",
                "areaCode" to location.adCode
            )) }, {
            // postValue can be called from any thread.
            bannerState.postValue(it.ZBAPP0007)
        }, {

        })
    }

    /**
     * 优惠券
     */
    fun coupon() = View.OnClickListener {
        // With no user, the click does nothing.
        if (user != null) {
            JsParams.goWeb("https://api.shop.example/h5/app/#/conpou?")
        }
    }

    fun score() = View.OnClickListener {
        isOpen.postValue(true)
    }

    fun createShop() = View.OnClickListener {
        clickNoRepeatLogin {
            (ActivityManager.instance.lastActivityFromStack as BaseActivity<*>)
                .startActivity(HomeCreateShopActivity::class.java)
        }
    }

    /**
     * Throws ClassCastException if the top activity is not a BaseActivity.
     */
    fun doSearch() = View.OnClickListener {
        (ActivityManager.instance.lastActivityFromStack as BaseActivity<*>)
            .startActivity(HomeSearchActivity::class.java)
    }

    fun finishPage() = View.OnClickListener {
        (ActivityManager.instance.lastActivityFromStack as BaseActivity<*>).finishPage()
    }

}
