/*
 * Drives the login screen through data-bound fields: the mobile, password and code fields feed one
 * callback that recomputes loginEnable, and click listeners start password, SMS-code or WeChat
 * login. Password login fetches an AES key for the mobile number, encrypts the password with it,
 * then posts the login. SMS login first needs obtainPhoneMessage, which sends the code and starts
 * a 60-second countdown on the button. Each error path checks for Error.UNSUBSCRIBE and then
 * offers a dialog that can cancel the account's deregistration, while quitLogin can route a WeChat
 * user with no bound number to BindMobileActivity.
 */
package com.welmelia.login.bridge

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.welmelia.architecture.api.network.Error
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.custom.hideSoftKeyboard
import com.welmelia.common.custom.showTipDialog
import com.welmelia.common.model.response.ResponseWxUser
import com.welmelia.common.utils.AesUtil
import com.welmelia.common.utils.ContextExtensions
import com.welmelia.common.utils.WxManger
import com.welmelia.login.R
import com.welmelia.login.ui.BindMobileActivity
import com.welmelia.login.ui.UpdatePasswordActivity
import com.welmelia.login.utils.handleUserInfoResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Only read by quitLogin's BIND_WX branch, so it must be assigned before quitLogin runs or
     * that branch does nothing.
     */
    var wxUser: ResponseWxUser? = null
    private var countDownTimer: CountDownTimer? = null
    private var textChangeListener: Observable.OnPropertyChangedCallback? = null
    var mobile = StringObservableFiled()
    var passwrod = StringObservableFiled()
    var code = StringObservableFiled()
    var loginIsPass = BooleanObservableFiled()
    var loginMethod = StringObservableFiled()
    var timerStr = StringObservableFiled()
    var timerClickEnable = BooleanObservableFiled()
    var loginEnable = BooleanObservableFiled()
    var mRulerChecked = BooleanObservableFiled()

    /**
     * The label starts at the password-method string while loginIsPass is false, so the label
     * names the mode the user would switch to, not the current one.
     */
    init {
        loginMethod.set(getString(R.string.login_method_password))
        timerStr.set(getString(R.string.login_obtain_code))
        timerClickEnable.set(true)
        loginIsPass.set(false)
        // One shared callback is registered on all three input fields, so any edit re-runs check
        // for whichever mode is active.
        textChangeListener = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                check()
            }
        }
        mobile.addOnPropertyChangedCallback(textChangeListener!!)
        code.addOnPropertyChangedCallback(textChangeListener!!)
        passwrod.addOnPropertyChangedCallback(textChangeListener!!)
    }

    /**
     * The agreement checkbox is tested before anything else, so an unchecked box blocks both modes
     * even when loginEnable is true.
     */
    fun login() = View.OnClickListener {
        hideSoftKeyboard(ActivityManager.getInstance().lastActivityFromStack as Activity)
        when {
            mRulerChecked.get() == false -> {
                showShortToast(getString(R.string.login_please_agree_ruler))
            }
            loginIsPass.get() == true -> {
                loginByPass()
            }
            else -> {
                loginByMessage()
            }
        }
    }


    /**
     * Requires a mobile of exactly 11 characters, plus a password of at least 6 characters in
     * password mode or a code of exactly 6 in SMS mode; for example an 11-character mobile with a
     * 5-character password sets loginEnable to false.
     */
    private fun check() {
        if (loginIsPass.get() == true) {
            loginEnable.set(
                !mobile.get().isNullOrEmpty() && mobile.get()!!.length == 11 && passwrod.get()?.length!! >= 6
            )
        } else {
            loginEnable.set(!mobile.get().isNullOrEmpty() && mobile.get()!!.length == 11 && (code.get()?.length!! == 6))
        }
    }

    /**
     * If the label equals the mobile-method string, the mode becomes SMS and the label becomes the
     * password-method string; otherwise the mode becomes password and the label becomes the
     * mobile-method string.
     */
    fun changeLoginMethod() = View.OnClickListener {
        loginMethod.set(if (loginMethod.get() == getString(R.string.login_method_mobile)) {
            loginIsPass.set(false)
            getString(R.string.login_method_password)
        } else {
            loginIsPass.set(true)
            getString(R.string.login_method_mobile)
        })
        // Re-evaluated for the mode just switched to.
        check()
    }

    fun obtainPhoneMessage() = View.OnClickListener {

        hideSoftKeyboard(ActivityManager.getInstance().lastActivityFromStack as Activity)
        val mobileStr = mobile.get()
        // Only rejects numbers shorter than 11 characters; longer input still reaches the request.
        if (mobileStr.isNullOrEmpty() || mobileStr.length < 11) {
            showShortToast(getString(R.string.login_enter_mobile))
            return@OnClickListener
        }
        if (mRulerChecked.get() == false) {
            showShortToast(getString(R.string.login_please_agree_ruler))
            return@OnClickListener
        }
        //获取验证码
        request({
            NetRequest.getInstance()
                .obtainMobileMsg(mapOf("sendType" to "for_login", "mobile" to mobile.get() as String))
        }, {
            showShortToast(getString(R.string.login_send_msg_success))
            //启动计时器
            countDownTimer?.cancel()
            // Runs for 60000 ms with a tick every 1000 ms; the label shows whole seconds left,
            // e.g. 42700 ms remaining gives 42.
            countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The button stays disabled from the first tick until onFinish restores it and
                    // resets the label.
                    timerClickEnable.set(false)
                    timerStr.set(
                        String.format(
                            getString(R.string.login_left_time),
                            millisUntilFinished / 1000
                        )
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


    fun quickLogin() = View.OnClickListener {
        if (mRulerChecked.get() == false) {
            showShortToast(getString(R.string.login_please_agree_ruler))
            return@OnClickListener
        }
        // Nothing here handles the WeChat result; this only registers the app and starts the
        // WeChat login request.
        val wx = WxManger.registerToWx(getApplication())
        WxManger.wxLogin(wx)
    }

    fun finish() = View.OnClickListener {
        ActivityManager.getInstance().finishTopPage()
    }

    fun forgotPass() = View.OnClickListener {
        ContextExtensions.zbStartActivity(it.context, UpdatePasswordActivity::class.java)
    }

    /**
     * Runs on ON_DESTROY only when this object is observing a lifecycle; it stops the countdown so
     * no further ticks write to the fields.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun recovery() {
        countDownTimer?.cancel()
        countDownTimer = null
        textChangeListener = null
    }

    /**
     * Two requests run in order on the IO dispatcher: the AES key for the mobile number comes
     * first, because the password is encrypted with that key before it is sent.
     */
    private fun loginByPass() {
        //先获取aeskey
        loadingUiChange.showLoading.postValue(getString(R.string.login_login_ing))
        viewModelScope.launch {
            if (!viewModelScope.isActive) {
                viewModelScope.ensureActive()
            }
            try {
            withContext(Dispatchers.IO) {
                val response = NetRequest.getInstance().getAesKey(mobile.get() as String)
                if (response.isSuccess()) {
                    // If the scope was cancelled between the two requests, the login request is
                    // skipped.
                    if (!viewModelScope.isActive) {
                        return@withContext
                    }
                    val body = mapOf(
                        "loginName" to mobile.get() as String,
                        "password" to AesUtil.encrypt(passwrod.get() as String, response.result.aesKey),
                        "loginDevice" to Build.BRAND + Build.DEVICE,
                        "channel" to "1",
                        "deviceId" to "1"
                    )
                    val loginRes = NetRequest.getInstance().loginByPass(body)
                    // UI work, dismissing the loading state and showing results, is moved back to
                    // the main dispatcher.
                    withContext(Dispatchers.Main) {
                        loadingUiChange.dismissLoading.call()
                        if (loginRes.isSuccess())
                            handleUserInfoResult(loginRes.result, true)
                        else {
                            // An UNSUBSCRIBE code opens the deregistration dialog instead of a
                            // toast.
                            if (loginRes.returnCode == Error.UNSUBSCRIBE.key) {
                                showTipDialog()
                            } else {
                                showShortToast(loginRes.returnMsg)
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        loadingUiChange.dismissLoading.call()
                        showShortToast(response.returnMsg)
                    }
                }
            }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                loadingUiChange.dismissLoading.call()
            }
        }.start()
    }

    /**
     * Sends the mobile and entered code together; the server checks the code and returns user info
     * that handleUserInfoResult processes as a login.
     */
    private fun loginByMessage() {
        request({
            val body = mapOf(
                "sendType" to "for_login", "mobile" to mobile.get() as String, "code" to code.get() as String,
                "channel" to "1", "loginDevice" to (Build.BRAND + Build.DEVICE)
            )
            NetRequest.getInstance().verifyMobileMsg(body)
        }, {
            handleUserInfoResult(it, true)
        }, {
            if (it.errorCode == Error.UNSUBSCRIBE.key) {
                showTipDialog()
            } else {
                showShortToast(it.errormsg)
            }
        }, true)
    }

    /**
     * Logs in with a WeChat openId; the channel and thirdPart values tell the server this is a
     * WeChat login.
     */
    fun quitLogin(openId: String, loginDevice: String) {
        request({
            NetRequest.getInstance().quiteLogin(
                mapOf(
                    "openId" to openId,
                    "loginDevice" to loginDevice,
                    "channel" to "1",
                    "deviceId" to "1",
                    "thirdPart" to "wx"
                )
            )
        }, {
            handleUserInfoResult(it, true)
        }, {
            // Both error checks are independent ifs, so each known code is matched on its own.
            if (it.errorCode == Error.UNSUBSCRIBE.key) {
                showTipDialog()
            }
            // BIND_WX opens the bind-mobile screen with the stored WeChat user and is_update set
            // to false.
            if (it.errorCode == Error.BIND_WX.key) {
                wxUser?.let { wx ->
                    Bundle().run {
                        putBoolean("is_update", false)
                        putParcelable("wx_user", wx)
                        ActivityManager.getInstance().lastBase.startActivity(
                            BindMobileActivity::class.java,
                            this,
                            "bind_data"
                        )
                    }

                }

            }
        })
    }


    /**
     * Shows a fixed deregistration notice on the top activity; the last lambda passed calls
     * cancelLogOut with the current mobile, and the one before it does nothing.
     */
    fun showTipDialog() {
        showTipDialog(ActivityManager.getInstance().lastActivityFromStack,
            "您的账号已申请注销，提交申请的7天内为审核期，期间不可登录",
            null,
            "撤销注销申请",
            "确定",
            false,
            ResourcesUtil.getColor(getApplication(), R.color.app_them),
            {},
            { cancelLogOut(mobile.get() as String) })
    }

    /**
     * On success, a toast asks the user to try logging in again; this screen does not retry the
     * login itself.
     */
    private fun cancelLogOut(mobile: String) {
        request({ NetRequest.getInstance().cancelLogOut(mobile) }, {
            showShortToast("取消成功,请尝试再次登录")
        }, {
            showShortToast(it.errormsg)
        })
    }
}
