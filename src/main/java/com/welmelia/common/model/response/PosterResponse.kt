/*
 * Immutable pair of a QR code URL and a nullable URL list.
 */
package com.welmelia.common.model.response

data class PosterResponse(val qrCodeUrl: String, val zbShareUrl: List<String>?)
