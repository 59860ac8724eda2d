package com.welmelia.common.model.response

/**
 *   desc   : 发布专题响应
 */
data class ProductTopicResponse(
        val integral: Int,
        val id: String
)
