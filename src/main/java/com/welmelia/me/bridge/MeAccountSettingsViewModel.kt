package com.welmelia.me.bridge

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.model.response.ResponseWxUser
import com.welmelia.common.service.LoginService
import com.welmelia.common.utils.JsParams
import com.welmelia.common.utils.WxManger
import com.welmelia.me.R

class MeAccountSettingsViewModel(application: Application) : BaseViewModel(application) {

    var userData = MutableLiveData<LoginResponse>()

    // Binds or unbinds WeChat depending on the current binding state
    private val bindWxBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.apply {
                val wxBinder = getParcelableExtra<ResponseWxUser>("wx_result")
                wxBinder?.apply {
                    // Without loaded user info the WeChat result is dropped, so nothing is bound
                    // or cleared.
                    userData.value?.userInfo?.let {
                        // An isBindWx of 1 means bound; any other value counts as unbound and
                        // leads to a bind request.
                        if (it.isBindWx == 1) {
                            cleanWx(wxBinder, userData.value!!.mid!!)
                        } else {
                            bindToWx(wxBinder)
                        }
                    }
                }
            }
        }
    }

    private fun bindToWx(it: ResponseWxUser) {
        request({
            NetRequest.instance.bindWx(
                mapOf(
                    "openId" to it.openid,
                    "isCover" to "1",
                    "thirdPartNickname" to it.nickname,
                    "thirdPart" to "wx"
                )
            )
        }, {
            // The local flag changes only after the server accepts; on failure it stays as it was
            // and the server message is shown.
            updateUserInfo(1)
            showShortToast(getString(R.string.me_wx_bind_success))
        }, {
            showShortToast(it.errormsg)
        })
    }

    private fun updateUserInfo(bindWx: Int) {
        userData.value?.let {
            // The same LoginResponse is changed in place and posted again so observers are
            // notified; postValue also works off the main thread.
            it.userInfo!!.isBindWx = bindWx
            userData.postValue(it)
        }
    }

    private fun cleanWx(it: ResponseWxUser, mid: Long) {
        request({
            NetRequest
                .instance.cleanWx(
                    mapOf(
                        "openId" to it.openid,
                        "thirdPart" to "wx",
                        "type" to "1",
                        "mid" to mid.toString()
                    )
                )
        }, {
            updateUserInfo(0)
            showShortToast(getString(R.string.me_wx_bind_clean))
        }, {
            showShortToast(it.errormsg)
        })
    }

    /**
     * Paired with the ON_DESTROY unregister below, which uses the same receiver instance.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        // This action name must match the one sent with the WeChat login result, or onReceive
        // never runs.
        LocalBroadcastManager.getInstance(getApplication())
            .registerReceiver(bindWxBroadcast, IntentFilter("com.zb.customer.WXLogin"))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LocalBroadcastManager.getInstance(getApplication())
            .unregisterReceiver(bindWxBroadcast)
    }

    fun bindWx(): View.OnClickListener {
        return View.OnClickListener {
            // The result is not handled here; it comes back through the local broadcast that
            // bindWxBroadcast receives.
            WxManger.wxLogin(WxManger.registerToWx(getApplication()))
        }
    }

    fun accountDestroy(): View.OnClickListener {
        return View.OnClickListener {
            JsParams.goWeb("https://api.vendor.example/h5/app/#/logout?")
        }
    }

    fun updateMobile(): View.OnClickListener {
        return View.OnClickListener {
            // When no LoginService is found, the click does nothing.
            val load = ServiceLoaders.load(LoginService::class.java)
            if (load != null) {
                // The top activity must be a BaseActivity, or the cast throws.
                load.updateMobile(
                    ActivityManager.getInstance().lastActivityFromStack as BaseActivity<*>,
                    true
                )
            }
        }
    }

    fun updatePassword(): View.OnClickListener {
        return View.OnClickListener {
            val load = ServiceLoaders.load(LoginService::class.java)
            if (load != null) {
                load.updatePass(
                    ActivityManager.getInstance().lastActivityFromStack as BaseActivity<*>
                )
            }
        }
    }
}
