/*
 * Holds two nullable URLs that Gson reads from pgresponseurl and pgurl.
 */
package com.pririnex.daldazo.models.wallet.model

import com.google.gson.annotations.SerializedName

data class PgParams(
    @SerializedName("pgresponseurl") val pgResponseUrl: String?,
    @SerializedName("pgurl") val pgUrl: String?,
)
