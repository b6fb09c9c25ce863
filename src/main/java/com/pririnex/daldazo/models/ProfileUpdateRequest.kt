package com.pririnex.daldazo.models

import com.pririnex.daldazo.models.menu.Allergen
import com.pririnex.daldazo.utils.AppManager

/**
 * selectedfoodcourt is read from AppManager each time a request is built. The secondary
 * constructor always applies these defaults, whatever values it receives.
 */
data class ProfileUpdateRequest(
    val profile_data: HashMap<String,Any>,
    val allergeninfo: HashMap<String, Allergen>? = null,
    val selectedfoodcourt: String? = AppManager.instance.currentFoodCourt,
    val version: String = "1"
) : BaseRequest() {
    // The defaults constructor the Java profile screen calls (mask bits 4 and 8, with 2 when no allergens are sent:
    // the selected food court and version left out)
    constructor(profile_data: HashMap<String, Any>, allergeninfo: HashMap<String, Allergen>?, selectedfoodcourt: String?,
                version: String?, mask: Int, marker: Any?) :
        this(profile_data, allergeninfo)
}
