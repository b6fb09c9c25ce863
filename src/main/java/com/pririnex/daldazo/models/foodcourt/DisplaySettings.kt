/*
 * A Gson model with item-level and summary-level display flags and an image URL. Every field may
 * be null.
 */
package com.pririnex.daldazo.models.foodcourt

import com.google.gson.annotations.SerializedName

data class DisplaySettings(

    @SerializedName("item_level")
    val itemLevel: Boolean?,

    @SerializedName("summary_level")
    val summaryLevel: Boolean?,

    @SerializedName("image_url")
    val imageUrl: String?

)
