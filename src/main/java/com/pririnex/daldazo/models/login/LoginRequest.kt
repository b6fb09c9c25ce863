/*
 * Phone-number login request that adds country code and number to BaseRequest.
 */
package com.pririnex.daldazo.models.login

import com.pririnex.daldazo.models.BaseRequest

data class LoginRequest(
    val countrycode: String,
    val mobilenumber: String
) : BaseRequest()
