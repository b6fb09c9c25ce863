/*
 * Holds a user's display name, read from the JSON key display_name.
 */
package com.pririnex.daldazo.models

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("display_name")
    val displayName: String?
)
