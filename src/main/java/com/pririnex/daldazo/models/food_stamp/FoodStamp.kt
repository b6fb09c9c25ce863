/*
 * Describes one food stamp campaign: texts, codes, banner, dates, availability, status and extras.
 * Gson fills it using the SerializedName keys. It is passed between Android components as a
 * Parcelable. The Parcel constructor must consume values in exactly the sequence writeToParcel
 * produces: eight strings, banner, three dates, availability, status, extras, expiry. Any
 * reordering or added field on one side only shifts every later read.
 */
package com.pririnex.daldazo.models.food_stamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only disclaimer lacks a default value, so Kotlin callers must always pass it explicitly.
 */
data class FoodStamp(
    val name: String = "",
    val label: String = "",
    @SerializedName("description")
    val stampDescription: String? = "",
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: String = "",
    val category: String? = "",
    val code: String = "",
    @SerializedName("promo_code")
    val promoCode: String = "",
    @SerializedName("app_banner")
    val stampBanner: StampBanner? = StampBanner(),
    @SerializedName("start_date")
    val startDate: String? = "",
    @SerializedName("end_date")
    val endDate: String? = "",
    @SerializedName("marketing_date")
    val marketingDate: String? = "",
    @SerializedName("is_available")
    val isAvailable: Boolean? = false,
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("extras")
    val stampExtras: StampExtras? = null,
    @SerializedName("expiry")
    val expiryDate: String? = ""
) : Parcelable {
    /**
     * The non-null assertions hold because writeToParcel writes those fields from non-null
     * properties. Reading a parcel not produced by this class can throw there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else StampBanner.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) StampExtras.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
    )

    /**
     * Banner and extras delegate their own fields to their writeToParcel right after the presence
     * flag, nesting their data inside this parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(label)
        parcel.writeString(stampDescription)
        parcel.writeString(disclaimer)
        parcel.writeString(termsAndConditions)
        parcel.writeString(category)
        parcel.writeString(code)
        parcel.writeString(promoCode)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (stampBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stampBanner.writeToParcel(parcel, flags)
        }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(marketingDate)
        // The nullable Boolean takes two ints: null writes 0; true writes 1 then 1; false writes 1
        // then 0. The constructor reads the flag first and reads the value only when the flag is
        // 1.
        if (isAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAvailable) 1 else 0)
        }
        parcel.writeString(status)
        // The constructor tests this flag with != 0 rather than == 0; both treat 0 as null.
        if (stampExtras == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stampExtras.writeToParcel(parcel, flags)
        }
        parcel.writeString(expiryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed as the static CREATOR field so Parcelable deserialisation can rebuild FoodStamp
     * instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<FoodStamp> {
        override fun createFromParcel(parcel: Parcel): FoodStamp {
            return FoodStamp(parcel)
        }

        override fun newArray(size: Int): Array<FoodStamp?> {
            return arrayOfNulls(size)
        }
    }
}
