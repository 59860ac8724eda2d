/*
 * Carries the media type, the URL list and the start position as a Parcelable. writeToParcel and
 * createFromParcel use the same order (type, list, position) and must stay in step, or fields are
 * read into the wrong slots.
 */
package com.welmelia.common.picturepreview.bean

import android.os.Parcel
import android.os.Parcelable

data class MediaBean(val type: Int = 0, val list: ArrayList<String>, val position: Int) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeStringList(list)
        parcel.writeInt(position)
    }
    companion object CREATOR : Parcelable.Creator<MediaBean> {
        override fun createFromParcel(parcel: Parcel): MediaBean {
            val type = parcel.readInt()
            // The !! throws if a null list was written, which the non-null list property rules out
            // for parcels made by writeToParcel.
            val list = parcel.createStringArrayList()!!
            val position = parcel.readInt()
            return MediaBean(type, list, position)
        }

        override fun newArray(size: Int): Array<MediaBean?> {
            return arrayOfNulls(size)
        }
    }
}
