/*
 * Label and action pair for one entry of a login check's keys map; both default to null.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

data class LoginCheckKey(
    @SerializedName("label") val label: String? = null,
    @SerializedName("action") val action: String? = null,
)
