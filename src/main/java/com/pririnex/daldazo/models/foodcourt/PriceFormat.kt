/*
 * Price formatting settings read by Gson from snake_case JSON keys; all five fields are mutable
 * and nullable.
 */
package com.pririnex.daldazo.models.foodcourt

import com.google.gson.annotations.SerializedName

data class PriceFormat(
    @SerializedName("decimal_separator")
    var decimalSeparator: String?,
    @SerializedName("number_separator")
    var numberSeparator: String?,
    @SerializedName("currency_position")
    var currencyPosition: String?,
    @SerializedName("currency_space")
    var currencySpace: Boolean?,
    @SerializedName("special_symbol")
    var specialSymbol: String?
)
