/*
 * Builds Retrofit service proxies over a new OkHttpClient each time, letting a subclass shape both
 * builders. The two-argument getApi passes the Retrofit builder through setRetrofitBuilder, while
 * the one-argument form does not and always uses a fixed host.
 */
package com.welmelia.architecture.api.network.manager

import com.welmelia.architecture.api.network.ServerHost
import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {

    private lateinit var builder: OkHttpClient.Builder

    /**
     * 创建网络请求 实例
     */
    fun<T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
         return setRetrofitBuilder(builder).build().create(serviceClass)
    }
    fun<T> getApi(serviceClass: Class<T>): T {
        val builder: Retrofit.Builder = Retrofit.Builder()
            .client(getOkHttpClient())
         // Only Retrofit's own converters and call adapters apply here, since setRetrofitBuilder
         // is not called.
         return builder.baseUrl(ServerHost.of("https://api.weixin.qq.com/")).build().create(serviceClass)
    }

    private fun getOkHttpClient(): OkHttpClient {
        // A fresh builder on each call means each service gets its own client, with its own
        // connection pool.
        builder= OkHttpClient.Builder()
        builder = setOkHttpClintBuilder(builder)
        return builder.build()
    }

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    abstract fun setOkHttpClintBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder



}
