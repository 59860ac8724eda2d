/*
 * Top-level wrapper: the nullable meal list holds parent groups, and each group holds detail
 * entries.
 */
package com.welmelia.common.model.response

data class MealResponse(
    val meal: List<MealParentResponse>?
)
