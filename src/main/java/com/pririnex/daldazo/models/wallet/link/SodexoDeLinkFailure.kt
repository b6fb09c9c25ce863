/*
 * LinkResult subtype that carries an error message string for a SodexoDe link.
 */
package com.pririnex.daldazo.models.wallet.link

data class SodexoDeLinkFailure(val errorMessage: String) : LinkResult()
