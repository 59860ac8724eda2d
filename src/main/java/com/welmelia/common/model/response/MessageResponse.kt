/*
 * Immutable pair of a String code and an Int sendCount.
 */
package com.welmelia.common.model.response

data class MessageResponse(
    val code: String,
    val sendCount: Int,
)
