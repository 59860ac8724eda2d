/*
 * Requests APK version information and publishes the outcome, wrapped as a ResultState, through
 * versionState for observers.
 */
package com.welmelia.common.bridge.state

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.welmelia.architecture.api.state.ResultState
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest
import com.welmelia.common.model.response.SystemVersionResponse

/**
 * Des   Apk版本更新请求APi
 */
class RequestApkVersionViewModel(application: Application) : BaseViewModel(application) {
    var versionState = MutableLiveData<ResultState<SystemVersionResponse>>()

    /**
     * 获取版本更新信息
     */
    fun getApkVersion() {
        // The request helper runs the NetRequest call and delivers its result or failure into
        // versionState.
        request({
            NetRequest.getInstance().getApkVersion(2, 1)
        }, versionState)
    }

}
