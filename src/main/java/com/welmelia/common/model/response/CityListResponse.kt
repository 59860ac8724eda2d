/*
 * Groups NormalCityResponse entries under an index string; the list may be null.
 */
package com.welmelia.common.model.response

data class CityListResponse(
        val index: String,
        val data: MutableList<NormalCityResponse>?

)
