/*
 * Reward model parsed by Gson and passed between Android components as a Parcelable. writeToParcel
 * and Creator.createFromParcel must agree on field order: presence flag, boolean, burnPoints,
 * code, then url. CREATOR is the static field that Android's Parcelable machinery looks up to
 * rebuild instances.
 */
package com.pririnex.daldazo.models.offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("reward_added") var rewardAdded: Boolean?,
    @SerializedName("burn_points") val burnPoints: Int,
    val code: String,
    val url: String
) : Discount(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading presence flag precedes the nullable boolean value
        val rewardAdded = this.rewardAdded
        if (rewardAdded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rewardAdded) 1 else 0)
        }
        parcel.writeInt(burnPoints)
        parcel.writeString(code)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            // Reads fields in the order they were written; for example ints 1,0 give false, while
            // a leading 0 gives null and skips the boolean read.
            return Reward(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reward> = Creator()
    }
}
