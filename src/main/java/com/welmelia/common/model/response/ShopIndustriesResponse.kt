/*
 * Holds one shop industry entry with code, id, name, two image fields and an integer isVerify
 * value.
 */
package com.welmelia.common.model.response

data class ShopIndustriesResponse(
    val code: String,
    val id: Int,
    val img: String,
    val isVerify: Int,
    val name: String,
    val imgUrl: String,
)
