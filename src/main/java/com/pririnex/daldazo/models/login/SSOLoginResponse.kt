/*
 * Sign-on reply. loginToken is read from the JSON key login_token, and Serializable permits Java
 * serialization.
 */
package com.pririnex.daldazo.models.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SSOLoginResponse(
    val callbackurl: Callbackurl,
    @SerializedName("login_token")
    val loginToken: String,
    val redirecturl: String
) : Serializable
