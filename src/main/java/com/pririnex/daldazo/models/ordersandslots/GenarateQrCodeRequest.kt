/*
 * Carries an order id and a location for a QR code request; both default to null.
 */
package com.pririnex.daldazo.models.ordersandslots

data class GenarateQrCodeRequest(val orderid:String? = null, val location: String? = null)
