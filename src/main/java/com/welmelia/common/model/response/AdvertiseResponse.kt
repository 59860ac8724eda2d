package com.welmelia.common.model.response

/**
 * 广告
 */
data class AdvertiseResponse(
        var advertId: Int,
        var fileUrl: String,
        var posLinkTypeId: String,
        var posMaxNum: String,
        var resType: String,
        var resId: String,
       var appJumpPage:AdvertiseJumpResponse?
)
