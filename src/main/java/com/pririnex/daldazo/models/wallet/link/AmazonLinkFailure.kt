/*
 * LinkResult subtype that carries an error message string for an Amazon link.
 */
package com.pririnex.daldazo.models.wallet.link

data class AmazonLinkFailure(val errorMessage: String) : LinkResult()
