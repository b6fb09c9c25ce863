/*
 * Gson maps snake_case keys onto these fields through SerializedName, with login, signup and
 * verification as non-null FieldDTO values and the SSO, social, flow-only, UI version and WhatsApp
 * fields all nullable.
 */
package com.pririnex.daldazo.models.location

import com.google.gson.annotations.SerializedName

data class AuthSettings(
    @SerializedName("show_signup") val showSignup: Boolean,
    val login: FieldDTO,
    val signup: FieldDTO,
    val verification: FieldDTO,
    @SerializedName("sso_login") val ssoLogin: ArrayList<SSOLogin>?,
    @SerializedName("sso_login_flow_only") val ssoLoginFlowOnly: Boolean?,
    @SerializedName("ui_version") var uiVersion: Int?,
    @SerializedName("social_login") val socialLogin: ArrayList<SSOLogin>?,
    @SerializedName("social_login_flow_only") val socialLoginFlowOnly: Boolean?,
    @SerializedName("whatsapp_enabled") var whatsAppEnabled: Boolean?,
)
