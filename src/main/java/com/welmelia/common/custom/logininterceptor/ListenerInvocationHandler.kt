/*
 * Invocation handler for proxies: each call made through a proxy that uses it only logs a message
 * and returns null, whatever the method or arguments.
 */
package com.welmelia.common.custom.logininterceptor

import com.welmelia.architecture.viewmodel.utils.LogUtils
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * @description 点击事件拦截类
 **/
class ListenerInvocationHandler<T>(private val method: Method, private val target: T) :
    InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>): Any? {
        LogUtils.debugInfo("拦截点击事件")
        return null
    }
}
