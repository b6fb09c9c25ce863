/*
 * Holds only a nullable name; unlike its neighbours it carries no SerializedName key.
 */
package com.pririnex.daldazo.models.dynamiclanding

data class WalletSettings(
    val name: String?,
)
