/*
 * Builds the common request headers from a login response and hands them to HeadInterceptor. The
 * single shared instance keeps one map, so each call to createInterceptor overwrites the same
 * seven keys and passes that same map again.
 */
package com.welmelia.common.interceptor

import android.util.ArrayMap
import com.welmelia.architecture.api.interceptor.HeadInterceptor
import com.welmelia.common.base.App
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.common.utils.getAppVersionName

class HeadInterceptorChild {
    val map= ArrayMap<String, String?>()
    companion object {
        // One instance, reached as HeadInterceptorChild.instance or getInstance().
        @JvmField
        val instance: HeadInterceptorChild = HeadInterceptorChild()

        fun getInstance(): HeadInterceptorChild = instance
    }

    /**
     * Call after login so the headers carry the new token and user id.
     */
    fun createInterceptor(login: LoginResponse){
        map["from"]=login.from//客户端来源
        map["channel"]=login.channel.toString()//渠道id
        map["clientVersion"] = App.instance.getAppVersionName()//APP版本
        map["regSource"] = "ZB"//注册来源
        map["token"] = login.token//用户登录token
        map["mid"] = login.mid.toString()//登录的用户id
        map["sysNo"] = "ZB"//应用来源
        HeadInterceptor.getInstance().addHeader(map)
    }

}
