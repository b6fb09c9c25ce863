/*
 * Wraps a list of allergen strings; @Keep stops code shrinking from removing the class.
 */
package com.pririnex.daldazo.models.account

import androidx.annotation.Keep

@Keep
data class NutritionInfo(
    val allergens: List<String>,
)
