/*
 * Carries one banner image URL, filled by Gson from the "imageurl" key, and parcels it as a single
 * string.
 */
package com.pririnex.daldazo.models.food_stamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StampBanner(
    @SerializedName("imageurl")
    val bannerUrl: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerUrl)
    }

    companion object CREATOR : Parcelable.Creator<StampBanner> {
        override fun createFromParcel(parcel: Parcel): StampBanner {
            // Reads the single string writeToParcel wrote, so a null URL survives the round trip
            // as null.
            return StampBanner(parcel.readString())
        }

        override fun newArray(size: Int): Array<StampBanner?> {
            return arrayOfNulls(size)
        }
    }

}
