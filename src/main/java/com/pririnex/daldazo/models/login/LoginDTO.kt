/*
 * Login reply whose fields are all nullable and default to null.
 */
package com.pririnex.daldazo.models.login

import androidx.annotation.Keep

@Keep
data class LoginDTO(
    val message: String? = null,
    val email: String? = null,
    val emailid: String? = null,
    val userid: String? = null,
    val mobilenumber: String? = null,

)
