/*
 * Wraps the two PartService calls, one for a token and one for a user profile: each method asks
 * NetworkApi.instance for a PartService and forwards its arguments, returning the decoded object
 * directly instead of an ApiResponse.
 */
package com.welmelia.common.api

import com.welmelia.architecture.api.network.NetworkApi
import com.welmelia.common.model.response.ResponseWxToken
import com.welmelia.common.model.response.ResponseWxUser

import kotlin.LazyThreadSafetyMode

class PartRequest {

    companion object{
        /**
         * One shared instance, reached as PartRequest.instance or PartRequest.getInstance().
         */
        @JvmField
        val instance: PartRequest = PartRequest()

        fun getInstance(): PartRequest = instance
    }
    suspend fun getAccessToken(
        params: Map<String, String>
    ): ResponseWxToken {
        return NetworkApi.instance
            .cratePartService(PartService::class.java)
            .getAccessToken(params)
    }

    /**
     * Both strings are passed positionally to PartService.getWxUserInfo in the order access_token,
     * openid.
     */
    suspend fun getWxUserInfo(
         access_token: String,
         openid: String,
    ): ResponseWxUser {
        return NetworkApi.instance
            .cratePartService(PartService::class.java)
            .getWxUserInfo(access_token,openid)
    }
}
