package com.welmelia.common.model.response

/**
 * 省市信息
 * hotCity
 * cityList
 */
data class AreaCityResponse(
    val hotCity: List<HotCityResponse>?,
    val cityList: List<CityListResponse>?
)
