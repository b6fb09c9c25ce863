package com.pririnex.daldazo.models.account

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.BaseRequest

/**
 * Both constructors leave dynamicPreferences non-null: an omitted or null list becomes a fresh
 * empty ArrayList.
 */
data class UpdatePreferenceRequest(
    var parentsaccess: Boolean = false,
    @SerializedName("dynamic_preferences")
    var dynamicPreferences : ArrayList<HashMap<String,Boolean>> = ArrayList(),
) : BaseRequest() {
    // The defaults constructor the Java preferences listener calls (mask bit 2: the preference list left out)
    constructor(parentsaccess: Boolean, dynamicPreferences: ArrayList<HashMap<String, Boolean>>?, mask: Int, marker: Any?) :
        this(parentsaccess, if (mask and 2 != 0 || dynamicPreferences == null) ArrayList() else dynamicPreferences)
}
