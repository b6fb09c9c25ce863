/*
 * Holds one timing string for each weekday, read from JSON keys named after the days. It
 * implements Parcelable so it can be passed between Android components. The parcel constructor
 * reads the strings in the same Monday-to-Sunday order that writeToParcel writes them.
 */
package com.pririnex.daldazo.models.foodcourt

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DayWiseTiming(
    @SerializedName("Monday")
    val Monday: String,

    @SerializedName("Tuesday")
    val Tuesday: String,

    @SerializedName("Wednesday")
    val Wednesday: String,

    @SerializedName("Thursday")
    val Thursday: String,

    @SerializedName("Friday")
    val Friday: String,

    @SerializedName("Saturday")
    val Saturday: String,

    @SerializedName("Sunday")
    val Sunday: String
) : Parcelable {

    /**
     * The !! throws if any string read back is null. Because writeToParcel writes only non-null
     * properties, a parcel written by this class reads back safely.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * This order must match the constructor's reads, or the days would be swapped when unparceled.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(Monday)
            writeString(Tuesday)
            writeString(Wednesday)
            writeString(Thursday)
            writeString(Friday)
            writeString(Saturday)
            writeString(Sunday)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR because Android looks up a Parcelable's creator by that static field
     * name.
     */
    companion object CREATOR : Parcelable.Creator<DayWiseTiming> {
        override fun createFromParcel(parcel: Parcel): DayWiseTiming {
            return DayWiseTiming(parcel)
        }

        override fun newArray(size: Int): Array<DayWiseTiming?> {
            return arrayOfNulls(size)
        }
    }

}
