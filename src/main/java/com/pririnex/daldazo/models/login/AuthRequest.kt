/*
 * Request body pairing an auth_info string map with a push id and an opt-in flag, on top of
 * BaseRequest.
 */
package com.pririnex.daldazo.models.login

import com.google.gson.annotations.SerializedName
import com.pririnex.daldazo.models.BaseRequest
import java.util.HashMap

data class AuthRequest(
        val auth_info: HashMap<String,String>,
        val pushid: String,
        @SerializedName("promotional_notification")
        val promotionalNotification : Boolean,
        )  : BaseRequest()
