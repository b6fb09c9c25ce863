/*
 * Wraps the currency that belongs to a location.
 */
package com.pririnex.daldazo.models.location

data class LocationExtras(
    val currency: Currency
)
