/*
 * Payment option wrapping an OtherWalletModel with a remaining due amount held as text, defaulting
 * to "0.00".
 */
package com.pririnex.daldazo.models.payment

import com.pririnex.daldazo.models.wallet.model.OtherWalletModel

data class WalletPaymentOption(val walletModel: OtherWalletModel, val remainingDue : String? = "0.00") :
    PaymentOption()
