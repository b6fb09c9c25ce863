/*
 * Holds wallet top-up settings read by Gson: a list of preset recharge amounts and the texts shown
 * when adding funds.
 */
package com.pririnex.daldazo.models.account

import com.google.gson.annotations.SerializedName

data class EWalletExtra (
    @SerializedName("recharge_amounts") val rechargeAmounts: ArrayList<Int>?,
    @SerializedName("recharge_label") val rechargeLabel: String?,
    @SerializedName("add_funds_header_text") val addFundsHeaderText: String?,
    @SerializedName("current_balance_text") val currentBalanceText: String?,
    @SerializedName("amount_input_placeholder_text") val amountInputPlaceholderText: String?,
) {

    /**
     * Wraps each preset amount in a PriceModel with false as its first argument, keeping the list
     * order, so [10, 20] gives two models; returns null when rechargeAmounts is null.
     */
    fun rechargeAmountToPriceModel(): List<PriceModel>? {
        return this.rechargeAmounts?.map {
            PriceModel(false, it)
        }
    }
}
