/*
 * A Discount that carries a promo code, expiry, short title and per-user limit, and is parcelled
 * by hand so it can be passed in a Bundle or Intent.
 */
package com.pririnex.daldazo.models.offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Offer(
    val expire: String?,
    @SerializedName("promocode")
    val promoCode: String?,
    @SerializedName("short_title")
    val shortTitle: String?,
    @SerializedName("useravaillimit")
    val userAvailLimit: Int?
) : Discount(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expire)
        parcel.writeString(promoCode)
        parcel.writeString(shortTitle)
        // A leading flag int marks null: a limit of 3 writes 1 then 3, while null writes only 0.
        if (userAvailLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userAvailLimit)
        }
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        /**
         * Reads must follow the write order exactly; the flag read decides whether a second int
         * follows.
         */
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
