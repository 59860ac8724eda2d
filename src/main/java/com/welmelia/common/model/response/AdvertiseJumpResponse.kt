package com.welmelia.common.model.response

/**
 * 广告跳转页面
 *url，参数路径
 *code，参数code
 *param，跳转参数
 *appJumpType 跳转类型
 */
data class AdvertiseJumpResponse (
    var appJumpType:Int,
    var code: String?,
    var param: String?,
    var url: String
)
