/*
 * Describes one payment option by its id, attributes and optional image link.
 */
package com.pririnex.daldazo.models.payment

data class OtherPaymentOption(val paymentId: String?, val paymentAttributes: Attributes?
                              , val imgUrl: String? = null): PaymentOption()
