/*
 * Gson model with a nullable on/off flag and a nullable excluded food court list.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

data class DisableQRUntilPrepared(
    @SerializedName("enable") val enable: Boolean?,
    @SerializedName("exclude_foodcourts") val excludeFoodCourts: List<String>?
)
