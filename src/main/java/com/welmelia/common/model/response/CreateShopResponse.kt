/*
 * Wraps a single shopId string, which has no default value.
 */
package com.welmelia.common.model.response

data class CreateShopResponse(
    val shopId : String
)
