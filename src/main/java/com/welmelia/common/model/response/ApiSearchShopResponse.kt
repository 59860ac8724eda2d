/*
 * Holds a shop search result: an optional paged list of shops, plus optional highList strings.
 */
package com.welmelia.common.model.response

import com.welmelia.architecture.api.network.ApiPagerResponse

data class ApiSearchShopResponse(
        val page: ApiPagerResponse<List<SearchShopResponse>>?,
        val highList: List<String>?
)
