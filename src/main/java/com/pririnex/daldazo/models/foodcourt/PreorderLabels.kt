/*
 * Title and optional description, read by Gson from the keys title and description, and made
 * Parcelable for passing between Android components.
 */
package com.pririnex.daldazo.models.foodcourt

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PreorderLabels(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?
) : Parcelable{
    /**
     * Reads the fields in the same order writeToParcel writes them; a null title throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PreorderLabels> {
        override fun createFromParcel(parcel: Parcel): PreorderLabels {
            return PreorderLabels(parcel)
        }

        override fun newArray(size: Int): Array<PreorderLabels?> {
            return arrayOfNulls(size)
        }
    }
}
