package com.pririnex.daldazo.models

import com.pririnex.daldazo.models.menu.Allergen
import com.pririnex.daldazo.utils.AppManager

data class ProfileUpdateRequest(
    val profile_data: HashMap<String,Any>,
    val allergeninfo: HashMap<String, Allergen>? = null,
    val selectedfoodcourt: String? = AppManager.instance.currentFoodCourt,
    val version: String = "1"
) : BaseRequest()
