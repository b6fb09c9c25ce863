/*
 * Adds a nullable extras object to BaseRequest, and Gson writes its fields as cardid and
 * payment_txn_id.
 */
package com.pririnex.daldazo.models.wallet.model

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.BaseRequest

data class ManageSaveCardRequest(
    val extras: Extras?
) : BaseRequest() {

    data class Extras(
        @SerializedName("cardid") val cardId: String?,
        @SerializedName("payment_txn_id") val paymentTransactionId: String? = null
    )
}
