/*
 * Holds one navigation entry with image, name, web and Android URLs, an integer jump type, and
 * isHide kept as a string.
 */
package com.welmelia.common.model.response

data class SystemNavigationResponse(
    val imgUrl: String,
    val navigationName: String,
    val url: String,
    val jumpType: Int,
    val androidUrl: String,
    val isHide: String,
    val posLinkTypeId: Int,
)
