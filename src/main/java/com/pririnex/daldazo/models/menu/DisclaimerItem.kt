/*
 * Holds one disclaimer's label text, which may be null.
 */
package com.pririnex.daldazo.models.menu

data class DisclaimerItem(
    val label: String?
)
