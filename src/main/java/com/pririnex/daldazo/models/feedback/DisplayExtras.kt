/*
 * Gson model holding optional subtitle and title text, both null when not given.
 */
package com.pririnex.daldazo.models.feedback

import com.google.gson.annotations.SerializedName

data class DisplayExtras(

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("title")
    val title: String? = null
)
