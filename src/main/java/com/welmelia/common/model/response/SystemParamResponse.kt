/*
 * Wraps the single qrCode string that makes up this system parameter response.
 */
package com.welmelia.common.model.response

data class SystemParamResponse(
    val qrCode: String,
)
