/*
 * Login screen that takes a WeChat user from a local broadcast and hands its openid to the view
 * model, and mirrors the rules checkbox into the view model. The receiver is registered in
 * initViews and unregistered in onDestroy, so results are handled only between those two calls.
 */
package com.welmelia.login.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.model.response.ResponseWxUser
import com.welmelia.login.BR
import com.welmelia.login.R
import com.welmelia.login.bridge.LoginViewModel
import com.welmelia.login.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity<LoginViewModel>() {
    // Receives the WeChat login result and logs in with its openid
    private val wxQuiteLoginBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing intent or extra yields null, and the broadcast is then ignored.
            val wxUser = intent?.getParcelableExtra<ResponseWxUser>("wx_result")
            wxUser?.apply {
                // The device string is Build.BRAND and Build.DEVICE joined with no separator;
                // wxUser is stored only after quitLogin has been called.
                mViewModel.quitLogin(openid,Build.BRAND+Build.DEVICE)
                mViewModel.wxUser = this
            }
        }
    }
    private fun getCurrentBinding() = getBind() as ActivityLoginBinding
    override fun getBR()= BR.vm

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_login, mViewModel)

    override fun enableToolbar(): Boolean  = true

    override fun enableBarBlack() = true

    override fun createViewModel(): LoginViewModel = getActivityViewModel(LoginViewModel::class.java)

    override fun initViews() {
        LocalBroadcastManager.getInstance(this).registerReceiver(wxQuiteLoginBroadcast,IntentFilter("com.zb.customer.WXLogin"))
        // Each toggle updates mRulerChecked; the box's initial state is not copied here, so the
        // flag keeps its view model default until the first toggle.
        getCurrentBinding().cbRegisterRuler.setOnCheckedChangeListener { _, isChecked ->
            mViewModel.mRulerChecked.set(isChecked)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same receiver instance registered in initViews, so the broadcast no longer
        // reaches a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wxQuiteLoginBroadcast)
    }

    override fun createObserver() {
    }
}
