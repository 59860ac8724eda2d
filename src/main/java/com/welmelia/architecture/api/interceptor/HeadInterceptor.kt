/*
 * Adds a shared set of headers to every request. addHeader merges entries into one map, and
 * intercept copies each entry onto the request builder. Both lock the same map, so a merge cannot
 * interleave with a copy.
 */
package com.welmelia.architecture.api.interceptor

import android.util.ArrayMap

import okhttp3.Interceptor
import okhttp3.Response

//添加公共头
open class HeadInterceptor : Interceptor {
    private val arrayMap = ArrayMap<String, String?>()

    companion object {
        @JvmField
        val instance = HeadInterceptor()

        @JvmStatic
        fun getInstance() = instance
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        synchronized(arrayMap) {
            if (!arrayMap.isEmpty()) {
                for (s in arrayMap.keys) {
                    // Entries with a null value are skipped. addHeader on the builder appends, so
                    // an existing header of the same name is kept.
                    request.addHeader(s, arrayMap[s] ?: continue).build()
                }
            }
        }
        return chain.proceed(request.build())
    }

    fun addHeader(arrayMap: ArrayMap<String, String?>) {
        synchronized(this.arrayMap) {
            this.arrayMap.putAll(arrayMap)
        }
    }
}
