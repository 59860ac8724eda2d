/*
 * Holds one category record; @Parcelize generates its Parcelable code, so instances can be put
 * into Bundles and Intents.
 */
package com.welmelia.common.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryResponse(
    val id: Long = 0,
    val name: String,
    val pid: Int = 0,
    val desc: String
) :Parcelable
