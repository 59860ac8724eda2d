/*
 * Holds one shop activity's title, numeric id and two marketing strings.
 */
package com.welmelia.common.model.response

data class ShopActivitiesResponse(
    val title: String,
    val id: Number,
    val marketingType: String,
    val marketingStr: String,
)
