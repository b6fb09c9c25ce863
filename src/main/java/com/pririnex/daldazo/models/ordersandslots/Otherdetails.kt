/*
 * Holds extra order details read from JSON, covering time hiding, ETA, and invoice button text.
 */
package com.pririnex.daldazo.models.ordersandslots

import com.google.gson.annotations.SerializedName

/**
 * Gson reads hide_time by its own name and the other fields by their SerializedName keys.
 */
data class Otherdetails(
    val hide_time: Boolean,
    @SerializedName("order_eta")
    val orderETA: String?=null,
    @SerializedName("invoice_btn_label")
    val invoiceBtnLabel: String,
    @SerializedName("eta_min")
    val etaMin: String?=null
)
