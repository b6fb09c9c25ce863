/*
 * Request body carrying a list of actions together with the current location id.
 */
package com.pririnex.daldazo.models.feedback

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.utils.AppManager

/**
 * The location default is read from the AppManager singleton each time an instance is built; when
 * no location is set, it becomes an empty string.
 */
data class FeedbackRequest(
    @SerializedName("action") var action: MutableList<String> = mutableListOf(),
    @SerializedName("location") var location: String? = if (AppManager.getInstance().location == null) "" else AppManager.getInstance().location!!.locationid
)
