/*
 * Holds the JSON fields checkout_url, payment_txn_id and pgparams, read by Gson; any of them may
 * be null.
 */
package com.pririnex.daldazo.models.wallet.model

import com.google.gson.annotations.SerializedName

data class AddCardResponse(
    @SerializedName("checkout_url") val checkoutUrl: String?,
    @SerializedName("payment_txn_id") val paymentTransactionId: String?,
    @SerializedName("pgparams") val pgParams: PgParams?,
)
