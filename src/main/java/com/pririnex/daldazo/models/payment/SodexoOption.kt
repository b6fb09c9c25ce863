/*
 * Data model holding an optional balance, which is null when it is not provided.
 */
package com.pririnex.daldazo.models.payment

data class SodexoOption(
    val balance: Double? = null
)
