/*
 * Drives a screen that binds a mobile number, either for an existing account or for a WeChat user.
 * Edits to the mobile and code fields fire a shared callback that recomputes bindEnable. One click
 * listener requests an SMS code and then runs a 60-second countdown that disables the resend
 * button. The other submits the code, hands the returned user info to handleUserInfoResult and
 * closes the top page. Both requests build their parameters through handleParams, which reads
 * isUpdate and wxUser, and recycle stops the countdown on destroy.
 */
package com.welmelia.login.bridge

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.CountDownTimer
import android.util.ArrayMap
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.custom.hideSoftKeyboard
import com.welmelia.common.model.response.ResponseWxUser
import com.welmelia.login.R
import com.welmelia.login.utils.handleUserInfoResult

class BindMobileViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Chooses the sendType and third-party fields in handleParams, and which handleUserInfoResult
     * call follows verification.
     */
    var isUpdate = BooleanObservableFiled()

    var mobile = StringObservableFiled()

    var code = StringObservableFiled()

    var timerClickEnable = BooleanObservableFiled()

    var timerStr = StringObservableFiled()

    var bindEnable = BooleanObservableFiled()

    var wxUser: ResponseWxUser? = null

    var countDownTimer: CountDownTimer? = null

    private var textChangeListener: Observable.OnPropertyChangedCallback? = null

    /**
     * Sets the initial button label and enables the button, then registers one callback on both
     * fields so any edit to either re-runs check.
     */
    init {
        timerStr.set(getString(R.string.login_obtain_code))
        timerClickEnable.set(true)
        textChangeListener = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                check()
            }
        }
        mobile.addOnPropertyChangedCallback(textChangeListener!!)
        code.addOnPropertyChangedCallback(textChangeListener!!)
    }

    // Binding is allowed once an 11-digit mobile number and a 6-digit code are entered
    private fun check() = bindEnable.set(mobile.get()!!.length == 11 && code.get()!!.length == 6)

    fun obtainMobileMessage() = View.OnClickListener {

        (ActivityManager.instance.lastActivityFromStack as Activity).hideSoftKeyboard()

        // Numbers shorter than 11 characters are rejected before any request is sent.
        if (mobile.get().isNullOrEmpty() || mobile.get()!!.length < 11) {
            showShortToast(getString(R.string.login_enter_mobile))
            return@OnClickListener
        }

        request({
            NetRequest.instance.obtainMobileMsg(handleParams())
        }, {
            showShortToast(getString(R.string.login_send_msg_success))
            // Cancelling any earlier timer means that after repeated sends only one countdown
            // writes timerStr.
            countDownTimer?.cancel()
            // A 60000 ms run with 1000 ms ticks shows whole seconds, so millisUntilFinished 59000
            // shows 59; onFinish restores the label and re-enables the button.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timerClickEnable.set(false)
                    timerStr.set(
                        String.format(getString(R.string.login_left_time), millisUntilFinished / 1000)
                    )
                }

                override fun onFinish() {
                    timerClickEnable.set(true)
                    timerStr.set(getString(R.string.login_obtain_code))
                }

            }.start()

        }, {
            showShortToast(it.errormsg)
        }, true)

    }

    fun bindMobile() = View.OnClickListener {

        // Adds code, channel and a device string of brand plus device to the same base parameters
        // the SMS request uses.
        val params = handleParams().apply {
            put("code", code.get() as String)
            put("channel", "1")
            put("loginDevice", Build.BRAND + Build.DEVICE)
        }

        request({
            NetRequest.instance.verifyMobileMsg(params)
        }, {
            // Only an explicit false passes true as the second argument; true or any other value
            // uses the one-argument call.
            if (isUpdate.get() == false) {
                handleUserInfoResult(it, true)
            } else {
                handleUserInfoResult(it)
            }
            ActivityManager.instance.finishTopPage()

        }, {
            showShortToast(it.errormsg)

        }, true)

    }

    /**
     * When this is registered as a lifecycle observer, ON_DESTROY stops the countdown so it no
     * longer updates the timer fields.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun recycle() {
        countDownTimer?.cancel()
        countDownTimer = null
        textChangeListener = null
    }

    @Suppress("UNCHECKED_CAST")
    fun handleParams(): ArrayMap<String, String> {
        // The map is built with nullable values because wxUser or its fields may be null, then
        // cast to the declared non-null type.
        return ArrayMap<String, String?>().apply {
            put("mobile", mobile.get() as String)
            // In update mode only mobile and sendType are sent; otherwise the WeChat openid and
            // nickname are added.
            if (isUpdate.get() == true) put("sendType", "for_binding_mobile")
            else {
                put("sendType", "for_binding_third_party")
                put("openId", wxUser?.openid)
                put("thirdPart", "wx")
                put("thirdPartNickname", wxUser?.nickname)
            }
        } as ArrayMap<String, String>
    }
}
