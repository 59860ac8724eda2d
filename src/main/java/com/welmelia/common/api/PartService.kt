package com.welmelia.common.api

import com.welmelia.common.model.response.ResponseWxToken
import com.welmelia.common.model.response.ResponseWxUser
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 微信开放平台接口 (https://api.weixin.qq.com/)，返回的是微信原始 JSON，不是 ApiResponse
 */
interface PartService {
    /**
     * 用 code 换取 access_token (appid, secret, code, grant_type)
     */
    @GET("sns/oauth2/access_token")
    suspend fun getAccessToken(@QueryMap params: Map<String, String>): ResponseWxToken

    /**
     * 获取微信用户信息
     */
    @GET("sns/userinfo")
    suspend fun getWxUserInfo(
        @Query("access_token") accessToken: String,
        @Query("openid") openId: String
    ): ResponseWxUser
}
