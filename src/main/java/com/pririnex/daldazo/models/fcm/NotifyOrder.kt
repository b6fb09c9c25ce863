/*
 * Carries five non-null strings for one order notification: ID, status, push type, title and
 * subtitle.
 */
package com.pririnex.daldazo.models.fcm

data class NotifyOrder(
    val orderid: String,
    val orderstatus: String,
    val pushtype: String,
    val subtitle: String,
    val title: String
)
