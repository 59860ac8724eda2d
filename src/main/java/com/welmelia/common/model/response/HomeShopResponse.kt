/*
 * Plain data holder for a shop entry: identifiers, display strings, score, coordinates, top and
 * certification flags, and the list of its activities.
 */
package com.welmelia.common.model.response

data class HomeShopResponse(
    val title: String,
    val address: String,
    val id: Number,
    val name: String,
    val viewCount: String,
    val noteTitle: String,
    val infoRecruitmentTitle: String,
    val score: String,
    val mainCerSta: Int,
    val shopDistanceStr: String,
    val logUrl: String,
    val isTop: Int,
    val lat: Double,
    val lng: Double,
    val actList: List<ShopActivitiesResponse>
)
