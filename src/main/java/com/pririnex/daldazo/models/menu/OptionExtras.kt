/*
 * Holds option flags plus a default Address, which Gson reads from the JSON key "data".
 */
package com.pririnex.daldazo.models.menu

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.Address

/**
 * The API call flag is false unless set.
 */
data class OptionExtras(val hide_label: Boolean?, val api_call:Boolean = false,
    @SerializedName("data") var defaultAddress: Address?)
