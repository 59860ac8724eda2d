/*
 * Innermost meal record: a name, its unit and a Double market price.
 */
package com.welmelia.common.model.response

data class MealDetailResponse(
    val unit: String,
    val marketPrice: Double,
    val name: String
)
