/*
 * Holds a failed place-order reply. Kotlin callers get empty-string defaults for the three text
 * fields, while extras, alert and repeated-order flag have no default.
 */
package com.pririnex.daldazo.models.order

import com.google.gson.annotations.SerializedName

data class PlaceOrderFailResponse (

    val devinfo: String? = "",
    val message: String? = "",
    val result: String? = "",
    @SerializedName("extras")
    val extras: String?,

    @SerializedName("alert")
    val alert: RedirectAlert?,


    @SerializedName("repeated_order")
    val repeatedOrder:Boolean?

        )
