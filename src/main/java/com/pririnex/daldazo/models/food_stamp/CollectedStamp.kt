/*
 * Holds one collected stamp: an order id, a timestamp and an optional food item. Gson maps it from
 * the JSON keys orderid, timestamp and fooditem. It is passed between Android components as a
 * Parcelable, where the Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.pririnex.daldazo.models.food_stamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CollectedStamp(
    @SerializedName("orderid")
    val orderId: String? = "",
    val timestamp: String? = "",
    @SerializedName("fooditem")
    val foodItem: StampFoodItem? = null
) : Parcelable {
    /**
     * Reads the two strings and then the presence flag; a flag of 0 gives a null foodItem and
     * reads nothing more, while any other value hands the rest of the parcel to StampFoodItem's
     * creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else StampFoodItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(timestamp)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (foodItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            foodItem.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * deserialisation looks up.
     */
    companion object CREATOR : Parcelable.Creator<CollectedStamp> {
        override fun createFromParcel(parcel: Parcel): CollectedStamp {
            return CollectedStamp(parcel)
        }

        override fun newArray(size: Int): Array<CollectedStamp?> {
            return arrayOfNulls(size)
        }
    }
}
