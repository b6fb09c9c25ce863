/*
 * Describes one cart option where id and label are required, and message, timings and value may be
 * null.
 */
package com.pririnex.daldazo.models.ordersandslots

data class OrderCartOption(val id:String, val label:String, val message:String?, val timings:String?, val value:String?)
