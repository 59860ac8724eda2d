/*
 * Reads strings and colors from resources by id, through the given context.
 */
package com.welmelia.architecture.utils

import android.content.Context
import androidx.core.content.ContextCompat

object ResourcesUtil {

    @JvmStatic
    fun getString(context: Context, id: Int): String = context.getString(id)

    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
