/*
 * Wraps a list of Feedback entries with auto_open and skip flags, both false by default.
 */
package com.pririnex.daldazo.models.feedback

import com.google.gson.annotations.SerializedName

data class PendingFeedback(
    @SerializedName("auto_open") val autoOpen: Boolean = false,
    @SerializedName("feedbacks") val feedbackList: List<Feedback>,
    @SerializedName("skip") val skip: Boolean = false
)
