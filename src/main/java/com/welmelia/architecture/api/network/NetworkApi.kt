/*
 * A single shared instance supplies the OkHttp and Retrofit settings that BaseNetworkApi applies
 * whenever a service proxy is created. createService and cratePartService pass a host to the
 * two-argument getApi, which runs both overrides here. createDownService uses the one-argument
 * getApi and its fixed host. Every client built from this instance shares the same cookie jar.
 */
package com.welmelia.architecture.api.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import com.welmelia.architecture.api.interceptor.CacheInterceptor
import com.welmelia.architecture.api.interceptor.HeadInterceptor
import com.welmelia.architecture.api.interceptor.logging.LogInterceptor
import com.welmelia.architecture.api.network.manager.BaseNetworkApi
import com.welmelia.architecture.viewmodel.utils.Ktx
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi : BaseNetworkApi() {

    companion object {
        @JvmField
        val instance: NetworkApi = NetworkApi()

        @JvmStatic
        fun getInstance() = instance
    }

    /**
     * 持久化的 Cookie 管理
     */
    private val cookieJar: PersistentCookieJar by lazy {
        // The jar is built lazily, so Ktx.app is first read when the first client is configured;
        // cookies are kept in shared preferences and so survive an app restart.
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(Ktx.app))
    }

    /**
     *
     * 创建网络请求 实例
     */
    fun <T> createService(service: Class<T>): T {
        return getApi(service, ServerHost.of("https://api.business.example/"))
    }

    fun <T> cratePartService(service: Class<T>): T {
        return getApi(service, ServerHost.of("https://api.weixin.qq.com/"))
    }

    fun <T> createDownService(service: Class<T>): T {
        return getApi(service)
    }

    override fun setOkHttpClintBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //设置 请求的缓存的大小跟位置
        val cacheFile = File(Ktx.app.cacheDir, "zb_business")
        // 1024 * 1024 * 10 = 10,485,760 bytes; each configured client gets a new Cache object on
        // this same directory.
        val cache = Cache(cacheFile, 1024 * 1024 * 10) //设置缓存 10M
        // OkHttp runs application interceptors in the order they are added, so on the way out the
        // log interceptor runs after the header and cache interceptors.
        builder.cache(cache).cookieJar(cookieJar)
            .addInterceptor(HeadInterceptor.instance)//设置 Header 拦截器
            .addInterceptor(CacheInterceptor()) //设置 统一的 缓存策略拦截器
            .addInterceptor(LogInterceptor(LogInterceptor.Level.ALL))  //设置 日志拦截器
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // Gson is used with default settings, with no custom adapters or naming policy.
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder()
            .create()))//设置 Json 转换器
            .addCallAdapterFactory(CallAdapterFactory() )
        return builder
    }
}
