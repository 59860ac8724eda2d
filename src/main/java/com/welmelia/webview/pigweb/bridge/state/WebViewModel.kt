/*
 * Holds the web screen's url and action-bar state and binds WeChat accounts. Between the
 * lifecycle's create and destroy events it listens on a local broadcast for a WeChat user and
 * sends each one to the bind API. On success the shared login user is marked bound, bindWxCallBack
 * gets true and a toast shows; on failure the server's error message is toasted.
 */
package com.welmelia.webview.pigweb.bridge.state

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.model.response.ResponseWxUser
import com.welmelia.webview.R

class WebViewModel(application: Application) : CommonViewModel(application) {
    //加载的url
    var url = StringObservableFiled()

    //显示actionBar
    var showActionBar = BooleanObservableFiled()

    //js调用绑定微信回调
    var bindWxCallBack = MutableLiveData<Boolean>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        // Paired with the unregister in onDestroy; the receiver calls back into this model, so it
        // must not stay registered after it.
        LocalBroadcastManager.getInstance(getApplication())
            .registerReceiver(bindWxBroadcast, IntentFilter("com.zb.customer.WXLogin"));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LocalBroadcastManager.getInstance(getApplication())
            .unregisterReceiver(bindWxBroadcast)
    }

    //微信回调广播
    private val bindWxBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // Intents without a wx_result user are ignored.
                val user = it.getParcelableExtra<ResponseWxUser>("wx_result")
                user?.let {
                    bindToWx(user)
                }
            }
        }
    }


    private fun bindToWx(user: ResponseWxUser) {
        request({
            // isCover and thirdPart are fixed; only openid and nickname change per user.
            NetRequest.getInstance().bindWx(
                mapOf(
                    "openId" to user.openid, "isCover" to "1",
                    "thirdPartNickname" to user.nickname, "thirdPart" to "wx"
                )
            )

        }, {
            // Reposts the same shared user object after setting bindWx to 1, so loginUser
            // observers see the change; a null loginUser posts null.
            getShareViewModel().loginUser.postValue(getShareViewModel().loginUser.value?.apply {
                this.userInfo!!.bindWx = 1
            })
            bindWxCallBack.postValue(true)
            showShortToast(getString(R.string.web_wx_bind_success))
        }, {
            showShortToast(it.errormsg)
        })
    }
}
