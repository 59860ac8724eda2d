/*
 * Holds seven advertisement lists under fixed property names; each one is nullable, so callers
 * must treat an absent list differently from an empty list.
 */
package com.welmelia.common.model.response

data class HomeAdvertiserResponse(
    val ZBAPP0001: List<AdvertiseResponse>?,
    val ZBAPP0005: List<AdvertiseResponse>?,
    val ZBAPP0003: List<AdvertiseResponse>?,
    val ZBAPP0004: List<AdvertiseResponse>?,
    val ZBAPP0007: List<AdvertiseResponse>?,
    val ZBAPP0013: List<AdvertiseResponse>?,
    val ZBAPP0010: List<AdvertiseResponse>?,

    )
