/*
 * Holds a parent-access flag that defaults to false, its URL, and a nullable list of dynamic
 * preferences that Gson maps to the dynamic_preferences key.
 */
package com.pririnex.daldazo.models.account

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.BaseRequest

data class PrefaranceDTO(
    var parentsaccess: Boolean = false,
    var parentsaccessurl: String,
    @SerializedName("dynamic_preferences")
    var dynamicPreferences : ArrayList<DynamicPreferencesModel>?,
) : BaseRequest()
