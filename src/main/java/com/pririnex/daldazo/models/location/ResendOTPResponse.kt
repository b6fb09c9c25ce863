/*
 * Holds the optional message returned after asking for another OTP.
 */
package com.pririnex.daldazo.models.location

data class ResendOTPResponse(
    val message: String? = null
)
