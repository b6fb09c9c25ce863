/*
 * Bundles food court, recharge id, payment method and amount into a wallet request built on
 * BaseRequest, with canuseupi defaulting to true.
 */
package com.pririnex.daldazo.models.account

import com.pririnex.daldazo.models.BaseRequest

data class WalletRequest(
    val foodcourtid: String?,
    val rechargeid: String?,
    val paymentmethod: String?,
    val rechargeamount: Int?,
    var canuseupi: Boolean? = true
) : BaseRequest()
