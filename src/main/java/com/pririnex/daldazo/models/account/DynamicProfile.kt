/*
 * Holds a profile form read by Gson: an action label, a list of Field entries, and a disclaimer
 * taken from the key "profile_disclaimer".
 */
package com.pririnex.daldazo.models.account

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.location.Field

data class DynamicProfile(
                    val actionlabel: String?,
                    val fields: ArrayList<Field>?,

    @SerializedName("profile_disclaimer")
    var profileDisclaimerMsg: String?= null

    )
