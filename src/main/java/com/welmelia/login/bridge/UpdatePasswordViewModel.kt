/*
 * Backs a password-reset screen through data-bound observable fields, whose edits all feed one
 * callback that decides whether the confirm button is enabled. The code button checks the mobile
 * number, requests an SMS code and, on success, runs a 60-second countdown that disables the
 * button and updates its label. The confirm button checks the passwords, fetches an AES key for
 * the mobile, encrypts the password with it and submits it with the code on the IO dispatcher. On
 * success it stores the returned user info and closes the top page, while recycle stops the
 * countdown when the lifecycle is destroyed.
 */
package com.welmelia.login.bridge

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.welmelia.architecture.api.network.ExceptionHandle
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.custom.hideSoftKeyboard
import com.welmelia.common.model.response.AesKeyResponse
import com.welmelia.common.utils.AesUtil
import com.welmelia.login.R
import com.welmelia.login.utils.handleUserInfoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdatePasswordViewModel(application: Application) : BaseViewModel(application) {
    var mobile = StringObservableFiled()
    var code = StringObservableFiled()
    var password = StringObservableFiled()
    var confirmPassword = StringObservableFiled()
    var confirmEnable = BooleanObservableFiled()

    private var countDownTimer: CountDownTimer? = null
    var timerStr = StringObservableFiled()//获取验证码的文字描述
    var timerClickEnable = BooleanObservableFiled()//是否可获取验证码
    private var textChangeListener: OnPropertyChangedCallback? = null

    init {
        // A single listener instance is registered on all four input fields, so any edit re-runs
        // check.
        textChangeListener = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                check()
            }
        }
        mobile.addOnPropertyChangedCallback(textChangeListener!!)
        code.addOnPropertyChangedCallback(textChangeListener!!)
        password.addOnPropertyChangedCallback(textChangeListener!!)
        confirmPassword.addOnPropertyChangedCallback(textChangeListener!!)
        // The code button starts enabled with the obtain-code label until a code has been sent.
        timerClickEnable.set(true)
        timerStr.set(
            getString(R.string.login_obtain_code)
        )
    }

    /**
     * Confirm is enabled only when the mobile has exactly 11 characters, the code exactly 6 and
     * both passwords at least 6; for example, a 10-character mobile keeps it disabled whatever the
     * other fields hold.
     */
    private fun check() {
        confirmEnable.set(mobile.get()?.length == 11
                && code.get()!!.length == 6
                && password.get()!!.length >= 6
                && confirmPassword.get()!!.length >= 6
        )
    }

    /**
     * 确认重置密码
     */
    fun confirmUpdate(): View.OnClickListener {
        return View.OnClickListener {
            // Accepts 6 to 12 characters inclusive, so a 13-character password is rejected here
            // even though check enabled the button.
            if (password.get().isNullOrEmpty() || password.get()!!.length < 6 || password.get()!!.length > 12) {
                showShortToast("密码限6-12位")
                return@OnClickListener
            }
            // Runs only after the length check passes, so a mismatch is reported only for a
            // valid-length password.
            if (confirmPassword.get() != password.get()) {
                showShortToast("两次密码输入不一致")
                return@OnClickListener
            }
            loadingUiChange.showLoading.postValue(
                getString(R.string.login_login_ing)
            )
            // runCatching wraps the whole IO block, so an exception from either network call
            // reaches onFailure instead of propagating.
            viewModelScope.launch {
                runCatching {
                    withContext(Dispatchers.IO) {
                        //重置密码前先请求AES
                        val netRequest = NetRequest.getInstance()
                        // The key is fetched on every submission for this mobile and must precede
                        // verifyMobileMsg, because the password is encrypted with it.
                        val aesResponse = netRequest.getAesKey(mobile.get()!!)

                        netRequest.verifyMobileMsg(
                            mapOf(
                                "password" to AesUtil.encrypt(
                                    password.get(),
                                    (aesResponse.result as AesKeyResponse).aesKey
                                ),
                                "sendType" to "for_reset_pwd",
                                "mobile" to mobile.get()!!,
                                "code" to code.get()!!,
                                "channel" to "1",
                                "loginDevice" to Build.BRAND + Build.DEVICE
                            )
                        )
                    }
                }.onSuccess {
                    // Loading is dismissed on both the success and failure paths, so the dialog
                    // posted above is always closed.
                    loadingUiChange.dismissLoading.call()
                    // A response that arrives but reports failure shows its returnMsg and leaves
                    // the page open.
                    if (it.isSuccess()) {
                        handleUserInfoResult(it.responseData)
                        ActivityManager.getInstance().finishTopPage()
                    } else showShortToast(it.returnMsg)
                }
                    .onFailure {
                        loadingUiChange.dismissLoading.call()
                        showShortToast(ExceptionHandle.handleException(it).errormsg)
                    }
            }
        }
    }

    /**
     * 获取手机验证码
     */
    fun obtainPhoneMessage(): View.OnClickListener {
        return View.OnClickListener {
            // The keyboard is hidden before validation, so it closes even when the number is
            // rejected.
            hideSoftKeyboard(ActivityManager.getInstance().lastActivityFromStack as Activity)

            // Rejects only empty input or fewer than 11 characters, so longer input is sent as
            // typed.
            if (mobile.get().isNullOrEmpty() || mobile.get()!!.length < 11) {
                showShortToast(getString(R.string.login_enter_mobile))
                return@OnClickListener
            }
            this.request({
                NetRequest.getInstance().obtainMobileMsg(
                    mapOf("sendType" to "for_reset_pwd", "mobile" to mobile.get()!!)
                )
            }, {
                showShortToast(getString(R.string.login_send_msg_success))
                // Cancelling any earlier timer keeps two countdowns from writing the label after a
                // repeated send.
                countDownTimer?.cancel()
                // Runs 60000 ms with 1000 ms ticks; millisUntilFinished / 1000 gives whole
                // seconds, so 59400 ms shows 59.
                countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                    @SuppressLint("StringFormatMatches")
                    override fun onTick(millisUntilFinished: Long) {
                        // Set on every tick, so the button stays disabled for the whole countdown.
                        timerClickEnable.set(false)
                        timerStr.set(
                            String.format(
                                getString(R.string.login_left_time),
                                millisUntilFinished / 1000
                            )
                        )
                    }

                    // Re-enables the button and restores the obtain-code label once the countdown
                    // ends.
                    override fun onFinish() {
                        timerClickEnable.set(true)
                        timerStr.set(
                            getString(R.string.login_obtain_code)
                        )
                    }
                }.apply { start() }
            }, {
                // Shows the request's error message, and no countdown starts.
                showShortToast(it.errormsg)
            }, true)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun recycle() {
        // Cancelling stops further ticks from writing the fields after destroy.
        countDownTimer?.cancel()
        countDownTimer = null
        textChangeListener = null
    }

    fun finishPage(): View.OnClickListener {
        // Closes whichever page is on top of the ActivityManager stack.
        return View.OnClickListener { ActivityManager.getInstance().finishTopPage() }
    }


}
