package com.welmelia.common.data

import android.os.Parcelable

/**
 * An item of a list dialog: its shown name.
 */
interface BaseList : Parcelable {
    val name: String
}
