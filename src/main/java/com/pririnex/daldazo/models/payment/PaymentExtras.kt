/*
 * Bundles the payment-screen settings and bill figures parsed from one JSON object: which balance
 * sources to show and their names, wallet and credit balances, saved cards, payment options, UPI
 * apps, tax and charge maps, totals and sales or credit entries. SerializedName maps snake_case
 * JSON keys to the annotated fields, and unannotated fields are read from keys equal to their
 * Kotlin names.
 */
package com.pririnex.daldazo.models.payment

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.SalesCreditsData
import com.pririnex.daldazo.models.wallet.model.OtherWalletModel

/**
 * Defaults such as false or the smartcashname fallback apply only when Kotlin code calls this
 * constructor; Gson does not run Kotlin defaults, so a missing key can leave even non-null fields
 * null, or zero for the Double ones.
 */
class PaymentExtras(
        @SerializedName("show_split_wallet")
        val showSplitWallet: Boolean? = false,
        @SerializedName("show_credits")
        val showCredits: Boolean? = false,
        @SerializedName("show_wallet")
        val showWallet: Boolean? = false,
        @SerializedName("wallet_display_name")
        val walletDisplayName: String?,
        @SerializedName("credits_display_name")
        val creditsDisplayName: String?,
        val wallet: Double,
        val sitetype: String,
        val credits: Double,
        val savedcards: ArrayList<Savedcard>,
        val ruleEngine: Boolean,
        val smartcashname: String? = "Wallet balance",
        val paymentoptions: Paymentoptions,
        val upiapps: ArrayList<String>?,
        val tax: HashMap<String, Double>,
        val total: Double,
        val sub_total: Double,
        val total_tax: Double,
        val discount: Double?,
        val other_charges: HashMap<String, Double>?,
        val actual_billamount: Double?,
        val discounted_billamount: Double?,
        val hideSmartCash: Boolean?,
        @SerializedName("sodexo")
        val sodexoOption: SodexoOption?,
        @SerializedName("sales_data")
        val salesData: ArrayList<SalesCreditsData>,
        @SerializedName("credits_data")
        val creditsData: ArrayList<SalesCreditsData>,
        @SerializedName("enable_saved_cards")
        val enableSavedCards: Boolean?,
        @SerializedName("other_wallets")
        val otherWallets: List<OtherWalletModel>?)
