/*
 * Payment option for a UPI entry, with display image and error text.
 */
package com.pririnex.daldazo.models.payment

data class UPIPaymentOption(
    val upiId: String?,
    val upiPaymentName: String?,
    val imgUrl: String?,
    val openType: String? = "",
    val errorMessage: String = ""
) : PaymentOption()
