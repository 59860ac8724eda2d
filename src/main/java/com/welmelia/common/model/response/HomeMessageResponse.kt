/*
 * Holds a message record (content, creation time, ids, counts and type labels) and makes it
 * Parcelable, so an instance can be written into an Android Parcel and rebuilt from it;
 * writeToParcel and the CREATOR companion must handle the fields in the same order.
 */
package com.welmelia.common.model.response

import android.os.Parcel
import android.os.Parcelable

data class HomeMessageResponse(
    val content: String = "",
    val createTime: String = "",
    val id: Int,
    var messageSize: Int,
    val type: Int,
    val typeStr: String = "",
    val typeImg: String = "",
    val parentTypeStr: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HomeMessageResponse> {
        override fun createFromParcel(parcel: Parcel): HomeMessageResponse {
            // Reads two strings, three ints, then three strings, in writeToParcel's order, and a
            // mismatch would shift values into the wrong fields; the non-null assertions hold
            // because every written string comes from a non-null property.
            return HomeMessageResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeMessageResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means no special flags, since no file descriptors are written.
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(createTime)
        out.writeInt(id)
        out.writeInt(messageSize)
        out.writeInt(type)
        out.writeString(typeStr)
        out.writeString(typeImg)
        out.writeString(parentTypeStr)
    }
}
