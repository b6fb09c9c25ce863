/*
 * Sends a one-time code for a phone number, along with the device push id.
 */
package com.pririnex.daldazo.models.login

import com.pririnex.daldazo.models.BaseRequest

data class UserVerifyRequest(
    val countrycode: String,
    val mobilenumber: String,
    val otpcode: String,
    val pushid: String
) : BaseRequest()
