/*
 * Holds one promotional campaign, read from JSON by Gson using the snake_case keys and passed
 * between Android components as a Parcelable Discount. writeToParcel flattens the fields in a
 * fixed order, and Creator rebuilds them by reading in that same order, so both must change
 * together.
 */
package com.pririnex.daldazo.models.dynamiclanding

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.offer.Discount

data class Campaign(
    val name: String,
    val label: String,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: String,
    val code: String,
    @SerializedName("promo_code")
    val promoCode: String,
    @SerializedName("app_banner")
    val appBanner: AppBanner,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("reward_details_url")
    val rewardDetailsUrl: String? = null,
    @SerializedName("qr_code")
    val qrCodeUrl: String? = null
): Discount(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(label)
        dest.writeString(termsAndConditions)
        dest.writeString(code)
        dest.writeString(promoCode)
        // The banner is written inline with no null marker, so the reader must call AppBanner's
        // creator at exactly this position.
        appBanner.writeToParcel(dest, flags)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(rewardDetailsUrl)
        dest.writeString(qrCodeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            // Reads mirror writeToParcel's order, and the first five use !!, so a null string in
            // any of those slots throws.
            return Campaign(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                AppBanner.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = Creator()
    }

}
