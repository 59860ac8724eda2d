/*
 * Immutable data holder for a city record, with no behavior.
 */
package com.welmelia.common.model.response

data class HotCityResponse(
    // 热度系数
    val flourishLevel: Int,
    // 城市名称
    val paramValue: String,
    //  code
    val paramKey: String
)
