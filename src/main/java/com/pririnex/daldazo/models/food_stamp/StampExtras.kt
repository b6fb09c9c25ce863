/*
 * Parses a stamp total and a collected-stamp list with Gson and parcels both by hand.
 * writeToParcel and createFromParcel must walk the same order: total marker and value, list
 * marker, size, then each stamp through CollectedStamp's own parcel methods.
 */
package com.pririnex.daldazo.models.food_stamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StampExtras(
    @SerializedName("total_stamps")
    val totalStamps: Int? = 0,
    @SerializedName("stamps")
    val stampsList: List<CollectedStamp>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 presence marker
        if (totalStamps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalStamps)
        }
        if (stampsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many stamps follow; two stamps write 1,
            // 2, then both stamps.
            parcel.writeInt(stampsList.size)
            for (stamp in stampsList) {
                stamp.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StampExtras> {
        override fun createFromParcel(parcel: Parcel): StampExtras {
            // Marker 0 means null and no value follows; otherwise the next int is the total.
            val totalStamps = if (parcel.readInt() == 0) null else parcel.readInt()
            var stampsList: ArrayList<CollectedStamp>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // A marker of 1 with size 0 restores an empty list, not null.
                stampsList = ArrayList(size)
                for (i in 0 until size) {
                    stampsList.add(CollectedStamp.CREATOR.createFromParcel(parcel))
                }
            }
            return StampExtras(totalStamps, stampsList)
        }

        override fun newArray(size: Int): Array<StampExtras?> {
            return arrayOfNulls(size)
        }
    }

}
