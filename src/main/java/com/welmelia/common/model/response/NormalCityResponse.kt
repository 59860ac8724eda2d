/*
 * Holds areaName and the String no; as a data class, equality compares both.
 */
package com.welmelia.common.model.response

data class NormalCityResponse(
    val areaName: String,
    val no: String,
)
