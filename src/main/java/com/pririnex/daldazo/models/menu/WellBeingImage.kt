/*
 * Holds a single image URL, deserialized from the "imageurl" field.
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName

data class WellBeingImage(
    @SerializedName("imageurl")
    val imageurl:String?
)
