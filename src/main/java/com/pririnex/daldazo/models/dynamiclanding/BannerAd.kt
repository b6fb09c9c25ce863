/*
 * Parcelable ad banner whose four strings writeToParcel writes in a fixed order and the Parcel
 * constructor reads back in that same order.
 */
package com.pririnex.daldazo.models.dynamiclanding

import android.os.Parcel
import android.os.Parcelable

data class BannerAd(
    val name: String,
    val id: String,
    val imageurl: String,
    val weburl: String?
) : Parcelable {
    /**
     * The first three reads use !!, so a null name, id or imageurl throws here, while weburl may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(imageurl)
        parcel.writeString(weburl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerAd> {
        override fun createFromParcel(parcel: Parcel): BannerAd {
            return BannerAd(parcel)
        }

        override fun newArray(size: Int): Array<BannerAd?> {
            return arrayOfNulls(size)
        }
    }
}
