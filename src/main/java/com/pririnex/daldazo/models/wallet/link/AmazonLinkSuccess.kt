/*
 * LinkResult subtype that carries a response string for an Amazon link.
 */
package com.pririnex.daldazo.models.wallet.link

data class AmazonLinkSuccess(val response: String) : LinkResult()
