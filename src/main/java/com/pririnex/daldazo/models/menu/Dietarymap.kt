/*
 * Holds a name with optional warning and danger strings, defaulting to null.
 */
package com.pririnex.daldazo.models.menu

class Dietarymap (
    val name: String? = null,
    val warning: String? = null,
    val danger: String? = null
)
