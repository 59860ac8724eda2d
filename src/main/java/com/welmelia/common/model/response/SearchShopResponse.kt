/*
 * Holds one shop search result.
 */
package com.welmelia.common.model.response

/**
 * score takes "5" only when the constructor is called without a score argument.
 */
data class SearchShopResponse (
    val name: String,
    val logUrl: String,
    val address: String,
    val score: String = "5",
    val auditStatus: Int,
    val viewCount: String,
    val shopDistanceStr: String,
    val id: Long
)
