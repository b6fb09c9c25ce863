/*
 * LinkResult subtype that carries a response string for a SodexoDe link.
 */
package com.pririnex.daldazo.models.wallet.link

data class SodexoDeLinkSuccess(val response: String) : LinkResult()
