package com.welmelia.architecture.api.interceptor

import android.content.Context

import com.welmelia.architecture.api.network.NetworkUtil
import com.welmelia.architecture.viewmodel.utils.Ktx

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

//缓存拦截器
class CacheInterceptor @JvmOverloads constructor( var day: Int = 7) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        //无网络下强制使用缓存，无论缓存是否过期
        if (!NetworkUtil.isNetworkAvailable(Ktx.app as Context)) {
            request = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()
        }
        // Connectivity is checked again after proceed, so the response branch can differ from the
        // request branch.
        val response = chain.proceed(request)
        //根据网络状态配置缓存头
        return if (!NetworkUtil.isNetworkAvailable(Ktx.app as Context)) {
            //无网络时 设置缓存超时时间1个小时
            val maxAge = 60 * 60
            response.newBuilder()
                .removeHeader("Pragma") //清除Pragma头
                .header("Cache-Control", "public, max-age=$maxAge")
                .build()

        } else {
            // With the default day = 7, this is 7 * 24 * 60 * 60 = 604800 seconds.
            val maxStale = day * 24 * 60 * 60 // 有网络时，设置过期时间为day天
            response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()

        }
    }
}
