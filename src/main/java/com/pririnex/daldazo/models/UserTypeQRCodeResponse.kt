/*
 * Response pairing an action string with user type data read from user_type.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

data class UserTypeQRCodeResponse(
    var action: String?,
    @SerializedName("user_type")
    var userType: UserTypeQRCodeData?
)
