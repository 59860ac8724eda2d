/*
 * Maps a throwable to an AppException carrying one of the Error codes, picked by the exception's
 * type.
 */
package com.welmelia.architecture.api.network

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * Turns whatever a request threw into an AppException with a message the user can read.
 */
object ExceptionHandle {

    fun handleException(e: Throwable?): AppException {
        // Branches are tried in order and the first match wins. An AppException passes through as
        // it is. An HttpException with code 401 gives TOKEN_EXPIRED, and any other HTTP code gives
        // NETWORK_ERROR. A null throwable matches no type branch and ends in UNKNOWN.
        return when (e) {
            is AppException -> e
            is HttpException ->
                if (e.code() == Error.TOKEN_EXPIRED.key) AppException(Error.TOKEN_EXPIRED, e)
                else AppException(Error.NETWORK_ERROR, e)
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                AppException(Error.PARSE_ERROR, e)
            is SSLException -> AppException(Error.SSL_ERROR, e)
            // SocketTimeoutException is an InterruptedIOException
            is InterruptedIOException -> AppException(Error.TIMEOUT_ERROR, e)
            is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}
