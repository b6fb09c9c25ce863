/*
 * Wraps one nullable severity code, which defaults to zero.
 */
package com.pririnex.daldazo.models.menu

class Dietaryinfo (
    val severity_code: Int? = 0

)
