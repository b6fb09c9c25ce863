/*
 * Gson model of saved addresses, with the JSON key "default" mapped to addressDefault.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

data class AddressManagementModel(
    val data: ArrayList<Address>? = null,
    @SerializedName("default")
    val addressDefault: String? = null
)
