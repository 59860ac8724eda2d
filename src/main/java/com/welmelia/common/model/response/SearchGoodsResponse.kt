/*
 * Holds one goods search result: title, prices, view count, sku, id and a nullable list of image
 * URLs.
 */
package com.welmelia.common.model.response

data class SearchGoodsResponse(
    val title: String,
    val viewCountStr: Long,
    val marketPrice: Double,
    val price: Double,
    val form: Int,
    val meal: String,
    val currSku: Long,
    val id: Long,
    val imgUrlList: List<String>?)
