/*
 * Describes one SSO login choice with a required action, an optional label and image, and a
 * social-login flag defaulting to false.
 */
package com.pririnex.daldazo.models.location

import com.google.gson.annotations.SerializedName

data class SSOLogin(
    @SerializedName("actionlabel")
    val actionlabel: String?,
    @SerializedName("action")
    val action: String,
    @SerializedName("imageurl")
    val imageurl : String?,
    var isSocialLogin : Boolean =false
)
