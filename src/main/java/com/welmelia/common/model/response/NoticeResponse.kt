/*
 * Six-field immutable record; type and missCount are Ints, and createTime stays an unparsed
 * String.
 */
package com.welmelia.common.model.response

data class NoticeResponse(
    val imgUrl: String,
    val missCount: Int,
    val name: String,
    val type: Int,
    val title: String,
    val createTime: String,
)
