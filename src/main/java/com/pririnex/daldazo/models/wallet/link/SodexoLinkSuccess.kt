/*
 * LinkResult subtype that carries a response string for a Sodexo link.
 */
package com.pririnex.daldazo.models.wallet.link

data class SodexoLinkSuccess(val response: String) : LinkResult()
