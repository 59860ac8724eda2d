/*
 * Holds a single nullable remarks text.
 */
package com.welmelia.home.model

data class MealPackageBean(
    val remarks: String?
)
