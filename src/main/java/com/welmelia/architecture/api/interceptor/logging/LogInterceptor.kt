/*
 * Makes an OkHttp interceptor that logs the outgoing request and then the incoming response,
 * depending on the level. The response is returned to the chain unchanged.
 */
package com.welmelia.architecture.api.interceptor.logging

import com.welmelia.architecture.viewmodel.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request (method, url, headers, body) and its response (code, time, body) as far as
 * the level asks for.
 */
class LogInterceptor(private val level: Level) : Interceptor {

    enum class Level { NONE, REQUEST, RESPONSE, ALL }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.REQUEST || level == Level.ALL) {
            // Copies the request body into an okio Buffer and reads it as UTF-8. A request without
            // a body logs an empty string.
            val body = request.body?.let { b ->
                Buffer().also { b.writeTo(it) }.readUtf8()
            } ?: ""
            LogUtils.d("--> ${request.method} ${request.url}\n${request.headers}$body")
        }
        // The elapsed time covers only chain.proceed, meaning the rest of the chain and the
        // network call.
        val start = System.nanoTime()
        val response = chain.proceed(request)
        if (level == Level.RESPONSE || level == Level.ALL) {
            // Integer division of nanoseconds, so 2_500_000 ns logs as 2ms.
            val ms = (System.nanoTime() - start) / 1_000_000
            // peekBody copies at most 1 MiB (1024 * 1024 bytes) and leaves the response body
            // unread for the caller.
            val body = response.peekBody(1024L * 1024L).string()
            LogUtils.d("<-- ${response.code} ${request.url} (${ms}ms)\n$body")
        }
        return response
    }
}
