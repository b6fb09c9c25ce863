/*
 * Holds help display texts and a help-disabled flag, mapped by Gson from snake_case JSON keys;
 * every field is a mutable var with no default.
 */
package com.pririnex.daldazo.models.ordersandslots

import com.google.gson.annotations.SerializedName

data class NeedHelpExtras(
    @SerializedName("display_text") var displayText: String?,
    @SerializedName("enable_help_disabled") var helpDisabled: Boolean?,
    @SerializedName("general_feedback_display_text") var generalFeedbackDisplayText: String?
)
