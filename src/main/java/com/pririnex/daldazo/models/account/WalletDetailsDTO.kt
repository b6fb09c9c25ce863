/*
 * Holds the wallet details that Gson reads from a JSON response. @SerializedName maps snake_case
 * keys onto camelCase properties; unannotated properties use their own names as keys. Balance,
 * spend, credit and wallet amounts sit beside flags for recharging and for showing the split
 * wallet, credits and wallet sections, plus display names and extras.
 */
package com.pririnex.daldazo.models.account

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.payment.Paymentoptions

/**
 * The false defaults apply only when Kotlin code calls the constructor. Gson finds no no-argument
 * constructor here and skips them, so a missing flag key leaves that property null.
 */
data class WalletDetailsDTO(
    @SerializedName("employee_spents")
    val employeeSpent: Double,
    val message: String,
    val canrecharge: Boolean,
    val rechargelink: Boolean?,
    val balance: Double,
    val paymentoptions: Paymentoptions?,
    var rechargeoffers: ArrayList<String>,
    @SerializedName("upiapps")
    var upiApps: ArrayList<String>,
    val credits: Double?,
    val wallet: Double?,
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
    @SerializedName("prodelfi_enable")
    val prodelfiEnable: Boolean? = false,
    @SerializedName("tcposcard_enable")
    val tcPosCardEnable: Boolean? = false,
    @SerializedName("ewallet_extras")
    val eWalletExtras: EWalletExtra?
)
