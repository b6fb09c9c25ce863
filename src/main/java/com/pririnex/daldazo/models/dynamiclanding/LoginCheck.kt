/*
 * Describes a login check with its text, a mandatory flag, a message and labelled actions stored
 * in a map keyed by name.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

data class LoginCheck(
    @SerializedName("text") val text: String? = null,
    @SerializedName("mandatory") val mandatory: Boolean? = false,
    @SerializedName("keys") val keys: Map<String, LoginCheckKey>,
    @SerializedName("message") val message: String? = null,
    var isSelected: Boolean = false,
)
