/*
 * Groups MealDetailResponse entries under a title; callers must null-check both title and list.
 */
package com.welmelia.common.model.response

data class MealParentResponse(
    val title: String?,
    val list: List<MealDetailResponse>?,
)
