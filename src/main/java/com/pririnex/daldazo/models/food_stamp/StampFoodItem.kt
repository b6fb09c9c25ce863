/*
 * Pairs a food ID with an article number from Gson and parcels them as two strings in that order.
 */
package com.pririnex.daldazo.models.food_stamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StampFoodItem(
    @SerializedName("foodid")
    val foodId: String? = "",
    @SerializedName("articleno")
    val articleNumber: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(foodId)
        parcel.writeString(articleNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StampFoodItem> {
        override fun createFromParcel(parcel: Parcel): StampFoodItem {
            // Arguments are evaluated left to right, so the first readString fills foodId and the
            // second fills articleNumber, matching writeToParcel's order.
            return StampFoodItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<StampFoodItem?> {
            return arrayOfNulls(size)
        }
    }

}
