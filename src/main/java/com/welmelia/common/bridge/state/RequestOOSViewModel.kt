/*
 * Fetches OSS upload authorization for a given origin and file type and exposes the outcome as a
 * ResultState through ooSAuthState.
 */
package com.welmelia.common.bridge.state

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welmelia.architecture.api.state.ResultState
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.architecture.oss.OssAuth
import com.welmelia.common.api.NetRequest

/**
 * Des   oos view model
 */
class RequestOOSViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The renamed getter keeps this property from clashing on the JVM with the explicit
     * getOoSAuthState() function below.
     */
    @get:JvmName("ooSAuthStateData")
    var ooSAuthState = MutableLiveData<ResultState<OssAuth>>()

    fun getOoSAuthState() = ooSAuthState

    /**
     * 获取 Oos 授权
     */
    fun obtainOoSAuth(originArr: String, fileType: String) {
        request({
            NetRequest.getInstance().obtainOOSAuth(originArr, fileType)
        }, ooSAuthState, false)
    }

}
