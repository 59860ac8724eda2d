/*
 * Carries share title, text, image and page URL, and only describe can be changed after creation.
 */
package com.welmelia.common.model.response

data class ShareParamsResponse(
    val title: String?,
    val content: String?,
    val imgUrl: String?,
    val webPageUrl: String?,
    var describe: String?,
)
