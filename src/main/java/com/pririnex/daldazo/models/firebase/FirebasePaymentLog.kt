/*
 * Exception type that also holds its optional error message as a data field.
 */
package com.pririnex.daldazo.models.firebase

data class FirebasePaymentLog(
    val errorMessage: String?
) : Exception(errorMessage)
