/*
 * Gson model pairing the savedcards list of Savedcard with the other_wallets list of
 * OtherWalletModel entries.
 */
package com.pririnex.daldazo.models.wallet.model

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.payment.Savedcard

data class SavedCardListResponse(
    @SerializedName("savedcards") val savedCards: List<Savedcard>,
    @SerializedName("other_wallets") val otherWalletList: List<OtherWalletModel>,
)
