/*
 * Gson model pairing an enabled flag with filter_limit; every field is nullable and defaults to
 * null.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

data class OrderHistoryFilter(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("filter_limit")
    val filterLimit: Int? = null
)
