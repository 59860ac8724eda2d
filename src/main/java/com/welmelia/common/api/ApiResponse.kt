package com.welmelia.common.api

import com.welmelia.architecture.api.network.BaseResponse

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
