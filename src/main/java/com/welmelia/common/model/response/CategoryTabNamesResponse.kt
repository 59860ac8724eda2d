/*
 * Plain value holder pairing a category name with its id and no field.
 */
package com.welmelia.common.model.response

data class CategoryTabNamesResponse(
    val categoryName: String,
    val id: Int,
    val no: String
)
