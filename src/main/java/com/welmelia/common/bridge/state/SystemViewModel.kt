package com.welmelia.common.bridge.state

import android.app.Application

import com.welmelia.architecture.base.BaseViewModel

/**
 * Des   公共系统设置请求方法
 */
class SystemViewModel(application: Application) : BaseViewModel(application) {

}
