package com.welmelia.common.bridge.state

import android.app.Application

import com.welmelia.architecture.base.BaseViewModel

/**
 * Des   订单相关的业务请求APi
 */
class RequestOrderViewModel(application: Application) : BaseViewModel(application) {


}
