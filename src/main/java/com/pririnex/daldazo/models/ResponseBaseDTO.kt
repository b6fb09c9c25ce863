/*
 * Generic response body with device info, message and result fields.
 */
package com.pririnex.daldazo.models

data class ResponseBaseDTO (

    val devinfo: String? = "",
    val message: String = "",
    val result: String? = "",


)
