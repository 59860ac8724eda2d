/*
 * Share request data that passes between Android components as a Parcelable. writeToParcel writes
 * the fields in constructor order, and CREATOR reads them back in that same order, so the two must
 * change together.
 */
package com.welmelia.common.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareParams(
    val title: String?,
    val content: String?,
    val imgUrl: String?,
    val imgList: List<String>? = null,
    val webPageUrl: String?,
    var shareType: Int = 0,
    var isDialog: Int = 0,
    var describe: String? = null,
    var activityId: String = ""
) :Parcelable{

    /**
     * A null imgList is written as a null marker, which createStringArrayList reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(imgUrl)
        parcel.writeStringList(imgList)
        parcel.writeString(webPageUrl)
        parcel.writeInt(shareType)
        parcel.writeInt(isDialog)
        parcel.writeString(describe)
        parcel.writeString(activityId)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object{
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareParams> {
            override fun createFromParcel(parcel: Parcel): ShareParams {
                // Reads must follow the write order exactly; activityId is non-null when written,
                // so readString returns it and the assertion holds.
                return ShareParams(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ShareParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
