/*
 * A selectable item with an id, an optional name and a check flag, made Parcelable so it can
 * travel in an Intent or Bundle. createFromParcel must read the fields in the same order that
 * writeToParcel writes them: id, name, then flag.
 */
package com.welmelia.home.model

import android.os.Parcel
import android.os.Parcelable

class WorkDaysBean(var id: Int, var name: String?, var isCheck: Boolean) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The flag is written as 1 or 0, and reading treats any non-zero value as true.
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WorkDaysBean> = object : Parcelable.Creator<WorkDaysBean> {
            override fun createFromParcel(parcel: Parcel): WorkDaysBean {
                return WorkDaysBean(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WorkDaysBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
