/*
 * Wraps the sitetype JSON value as a nullable String.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

data class AppliedDiscountExtras(
    @SerializedName("sitetype") val siteType: String?,
)
