/*
 * LinkResult subtype that carries an error message string for a Sodexo link.
 */
package com.pririnex.daldazo.models.wallet.link

data class SodexoLinkFailure(val errorMessage: String) : LinkResult()
