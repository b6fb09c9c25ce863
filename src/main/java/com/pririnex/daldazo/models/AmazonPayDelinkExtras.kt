/*
 * Gson model with one optional auth_code field, null unless set.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

data class AmazonPayDelinkExtras(
    @SerializedName("auth_code")
    var authCode: String? = null
)
