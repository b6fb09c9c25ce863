/*
 * Gson model wrapping a nullable DisableQRUntilPrepared read from the disable_until_prepared key.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

data class PlaceOrderQR(
    @SerializedName("disable_until_prepared")
    val disableUntilPrepared: DisableQRUntilPrepared?
)
