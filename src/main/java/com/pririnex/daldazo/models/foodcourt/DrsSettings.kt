/*
 * A Gson model that pairs an enabled flag with nested display settings. Either may be null.
 */
package com.pririnex.daldazo.models.foodcourt

import com.google.gson.annotations.SerializedName

data class DrsSettings(

    @SerializedName("enabled")
    val enabled: Boolean?,

    @SerializedName("display_settings")
    val displaySettings: DisplaySettings?,

    )
