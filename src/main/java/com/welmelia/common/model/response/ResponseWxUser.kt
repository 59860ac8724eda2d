/*
 * Carries a user record across Android parcels. writeToParcel flattens the nine fields in
 * declaration order, and the CREATOR companion rebuilds the object by reading that same sequence.
 * The writes and reads must stay paired, so adding or reordering a field means changing both
 * methods together.
 */
package com.welmelia.common.model.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseWxUser(
        val `city`: String,
        val `country`: String,
        val `headimgurl`: String,
        val `nickname`: String,
        val `openid`: String,
        val `privilege`: List<String>,
        val `province`: String,
        val `sex`: Int,
        val `unionid`: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(headimgurl)
        parcel.writeString(nickname)
        parcel.writeString(openid)
        // Written as a string list so that createStringArrayList can read it back in the matching
        // position.
        parcel.writeStringList(privilege)
        parcel.writeString(province)
        parcel.writeInt(sex)
        parcel.writeString(unionid)
    }

    /**
     * Zero reports that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseWxUser> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): ResponseWxUser {
            // Each !! throws if the parcel yields a null string, because every constructor
            // parameter is non-null.
            return ResponseWxUser(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!)
        }

        /**
         * Returns a null-filled array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<ResponseWxUser?> {
            return arrayOfNulls(size)
        }
    }
}
