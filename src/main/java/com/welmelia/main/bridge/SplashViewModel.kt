package com.welmelia.main.bridge

import android.app.Application
import android.view.View

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.common.api.NetRequest
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.custom.showTipDialog
import com.welmelia.common.interceptor.HeadInterceptorChild
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.service.MainService
import com.welmelia.common.utils.CacheUtil
import com.welmelia.common.widget.dialog.RulerDialog
import com.welmelia.main.R

class SplashViewModel(application: Application) : BaseViewModel(application) {

    var url: String? = null
    var user: LoginResponse? = null
    var isLastPosition = BooleanObservableFiled()
    fun refreshToken(login: LoginResponse) {
        request(
            block = {
                NetRequest.getInstance().refreshToken()
            },
            success = {
                HeadInterceptorChild.getInstance().createInterceptor(login)
                val service = ServiceLoaders.load(MainService::class.java)
                if (service != null) {
                    // The activity on top of the stack must be a BaseActivity, or this cast
                    // throws.
                    service.startActivity(ActivityManager.getInstance().lastActivityFromStack as BaseActivity<*>)
                }
                ActivityManager.getInstance().finishTopPage()
            },
            error = {
            })

    }

    fun rightJump(): View.OnClickListener {
        return View.OnClickListener {
            // First launch is marked done before the rules dialog appears, whichever choice
            // follows.
            CacheUtil.first = false
            showTips()
        }
    }

    fun toMain(login: LoginResponse?) {
        // login must be non-null here, or this throws NullPointerException.
        HeadInterceptorChild.getInstance().createInterceptor(login!!)
        val service = ServiceLoaders.load(MainService::class.java)
        if (service != null) {
            service.mainActivity(url)
        }
        // The page on top of the stack is closed only after main has been requested.
        ActivityManager.getInstance().finishTopPage()
    }

    fun showTips() {
        val dialog = RulerDialog()
        dialog.show(ActivityManager.getInstance().lastActivityFromStack.supportFragmentManager, "dialog")
        dialog.onclickListener = {
            when (it.id) {
                R.id.tv_refuse -> {
                    // Refusing keeps the rules dialog open. The non-cancelable prompt's ok closes
                    // the top page, while cancel returns to the rules.
                    showTipDialog(ActivityManager.getInstance().lastActivityFromStack,
                        getString(R.string.main_ruler_description),
                        cancel = getString(R.string.main_no_agree),
                        confirm = getString(R.string.main_go_agree),
                        cancelable = false,
                        cancelClick = {}, clickListener = {
                            ActivityManager.getInstance().finishTopPage()
                        })
                }
                R.id.tv_argement -> {
                    // Acceptance is recorded before the dialog closes and navigation starts.
                    CacheUtil.rulerFirst = true
                    dialog.dismiss()
                    toMain(user)
                }
            }
        }
    }
}
