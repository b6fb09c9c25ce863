/*
 * Gson model of the extras block in the food court list response; each JSON key comes from its
 * serialized name, so user_data fills user.
 */
package com.pririnex.daldazo.models.foodcourt

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.AppUpdate
import com.pririnex.daldazo.models.UserData

/**
 * Only apiAction is declared non-null; preferredCategory and userFoodCourt are the only var
 * fields.
 */
data class Extras(
    @SerializedName("user_interactions_api_call")
    val apiAction: List<String>,
    @SerializedName("user_data")
    val user: UserData?,
    @SerializedName("save_profile_mandatory")
    val saveProfileMandatory: Boolean?,
    @SerializedName("app_update")
    val appUpdate: AppUpdate?,
    @SerializedName("preferred_category")
    var preferredCategory: String?,
    @SerializedName("constants")
    val constants: Constants?,
    @SerializedName("user_foodcourt")
    var userFoodCourt: String?,
    @SerializedName("alert")
    val alert: Alert?
)
