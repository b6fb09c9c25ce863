/*
 * Gson model holding counter banner ads, an all-restaurants-unavailable message and optional
 * preorder labels, parcelled by hand. writeToParcel and createFromParcel share one layout: ad
 * count, each ad through BannerAd's methods, the message string, then a presence marker and the
 * PreorderLabels data if set.
 */
package com.pririnex.daldazo.models.foodcourt

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.dynamiclanding.BannerAd

data class AlertsAndNotifications(
    @SerializedName("counter_bannerads")
    val counterBannerAds: ArrayList<BannerAd>,
    @SerializedName("all_rest_unavailable_message")
    val allRestUnavailableMessage: String? = null,
    @SerializedName("preorder_labels")
    val preorderLabels: PreorderLabels?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // counterBannerAds is declared non-null, so it gets no presence marker; only its count
        // precedes the ads.
        parcel.writeInt(counterBannerAds.size)
        for (ad in counterBannerAds) {
            ad.writeToParcel(parcel, flags)
        }
        parcel.writeString(allRestUnavailableMessage)
        // Presence marker followed by the labels, if any
        if (preorderLabels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preorderLabels.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlertsAndNotifications> {
        override fun createFromParcel(parcel: Parcel): AlertsAndNotifications {
            val size = parcel.readInt()
            val counterBannerAds = ArrayList<BannerAd>(size)
            for (i in 0 until size) {
                counterBannerAds.add(BannerAd.CREATOR.createFromParcel(parcel))
            }
            val allRestUnavailableMessage = parcel.readString()
            // A 0 marker stands for null labels; any other value means PreorderLabels data follows
            // in the parcel.
            val preorderLabels =
                if (parcel.readInt() == 0) null else PreorderLabels.CREATOR.createFromParcel(parcel)
            return AlertsAndNotifications(counterBannerAds, allRestUnavailableMessage, preorderLabels)
        }

        override fun newArray(size: Int): Array<AlertsAndNotifications?> {
            return arrayOfNulls(size)
        }
    }

}
