/*
 * Gson model pairing an auth code with codeVerifier, which is written under the client_secret key.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

data class AmazonPayLinkExtras(
    @SerializedName("auth_code")
    var authCode: String,
    @SerializedName("client_secret")
    var codeVerifier: String,
)
