package com.welmelia.common.bridge.state

import android.app.Application

import com.welmelia.architecture.base.BaseViewModel

/**
 * Des   消息请求相关的APi
 */
class RequestMsgViewModel(application: Application) : BaseViewModel(application) {


}
