/*
 * Holds prep timing strings; Gson maps snake-less JSON keys, and absent keys leave nulls.
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName

data class PrepParams(@SerializedName("endtime") val endTime: String? = null, @SerializedName("preptime") var preptime: String? = null, @SerializedName("preptimelabel") val preptimelabel: String? = null, @SerializedName("starttime") val starttime: String? = null)
