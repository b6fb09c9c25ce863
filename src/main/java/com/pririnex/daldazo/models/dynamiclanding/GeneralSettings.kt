/*
 * Groups the settings sections under their JSON keys; account, features and dynamic landing are
 * declared non-null, while wallet, frontend extras and integration may be absent.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

data class GeneralSettings(
    @SerializedName("account_settings") val accountSettings: AccountSettings,
    @SerializedName("features") val features: Features,
    @SerializedName("dynamiclanding") val dynamiclanding: DynamicLanding,
    @SerializedName("wallet_settings") val walletSettings: WalletSettings?,
    @SerializedName("frontend_extras") val frontendExtras: FrontendExtras?,
    @SerializedName("integration") val integration: Integration?,
)
