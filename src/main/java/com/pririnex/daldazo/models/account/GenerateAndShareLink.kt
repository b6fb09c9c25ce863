/*
 * Holds a recharge id, status, URL and message, all as plain strings.
 */
package com.pririnex.daldazo.models.account

data class GenerateAndShareLink(
    val rechargeid: String,
    val rechargestatus: String,
    val rechargeurl: String,
    val message: String
)
