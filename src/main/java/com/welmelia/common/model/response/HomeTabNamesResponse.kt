package com.welmelia.common.model.response

/**
 * 首页 tab names
 */
data class HomeTabNamesResponse(
    val id: Int,
    val navigationName: String,
    val parameter: String,
    val description: String,
    val type: Int
)
