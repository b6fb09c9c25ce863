/*
 * Pairs an optional title with an optional value for one cart option.
 */
package com.pririnex.daldazo.models

data class ExtraCartOption(
    val value: String?,
    val title: String?
)
