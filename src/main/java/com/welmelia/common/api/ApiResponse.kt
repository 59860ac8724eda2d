package com.welmelia.common.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.welmelia.architecture.api.network.BaseResponse
import java.lang.reflect.Type

data class ApiResponse<T>(
    var returnCode: Int,
    var returnMsg: String,
    var result: T
) : BaseResponse<T>() {
    /**
     * Only returnCode 0 counts as success; any other code is a failure.
     */
    override fun isSuccess(): Boolean {
        return returnCode == 0
    }

    override fun getResponseData(): T = result
    override fun getResponseCode(): Int = returnCode
    override fun getResponseMsg(): String = returnMsg
}

/**
 * Reads a result that arrived as raw JSON as the given type (for the NetService calls whose
 * result type is chosen by the caller).
 */
fun <R> ApiResponse<JsonElement>.typed(type: Type): ApiResponse<R> =
    ApiResponse(returnCode, returnMsg, Gson().fromJson<R>(result, type))
