/*
 * Models a campaign that Gson fills from JSON using the SerializedName keys, and that can pass
 * through a Parcel as a Parcelable subclass of Discount. writeToParcel and the Parcel constructor
 * form a matched pair: fields go out and come back in one fixed order, the banner is embedded
 * inline, and nullable Boolean and Int values are prefixed by a presence flag.
 */
package com.pririnex.daldazo.models.offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BurningPointCampaigns(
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
        val rewardDetailsUrl: String?=null,
        @SerializedName("reward_added")
        val rewardAdded : Boolean? = null,
        @SerializedName("burn_points")
        val burnPoints : Int? = null,
        @SerializedName("qr_code")
        val qrCodeUrl :String? = null
):Discount(),Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one side must
     * be mirrored on the other; the five required strings use !!, so a null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        AppBanner.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readInt()!=0,
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readString(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(label)
        dest.writeString(termsAndConditions)
        dest.writeString(code)
        dest.writeString(promoCode)
        // Written inline with no null marker, so the constructor reads it back directly with
        // AppBanner.createFromParcel at this position.
        appBanner.writeToParcel(dest, flags)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(rewardDetailsUrl)
        // Null writes only 0; true writes 1 then 1, and false writes 1 then 0.
        if (rewardAdded == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if(rewardAdded) 1 else 0)
        }
        // For example, 250 writes 1 then 250, while null writes only 0, so the reader takes a
        // second int only after seeing the flag.
        if (burnPoints==null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(burnPoints)
        }
        dest.writeString(qrCodeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BurningPointCampaigns> {
        override fun createFromParcel(parcel: Parcel): BurningPointCampaigns {
            return BurningPointCampaigns(parcel)
        }

        override fun newArray(size: Int): Array<BurningPointCampaigns?> {
            return arrayOfNulls(size)
        }
    }
}
