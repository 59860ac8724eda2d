package com.welmelia.common.model.response

import com.welmelia.architecture.api.network.ApiPagerResponse

/**
 * 搜索返回列表
 */
data class ApiSearchResponse<T>(
        var page: ApiPagerResponse<List<T>>?,
        val highList: List<String>?
)
