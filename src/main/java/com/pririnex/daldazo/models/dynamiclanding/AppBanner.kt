/*
 * Parcelable wrapper around a nullable image URL, written to and read back from a Parcel as a
 * single string.
 */
package com.pririnex.daldazo.models.dynamiclanding

import android.os.Parcel
import android.os.Parcelable

data class AppBanner(
    val imageurl: String?
) : Parcelable {

    /**
     * Reads the one string that writeToParcel wrote, so a null URL comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageurl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild AppBanner objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AppBanner> {
        override fun createFromParcel(parcel: Parcel): AppBanner {
            return AppBanner(parcel)
        }

        override fun newArray(size: Int): Array<AppBanner?> {
            return arrayOfNulls(size)
        }
    }
}
