/*
 * Top-level response holding the pending_feedbacks object as one PendingFeedback.
 */
package com.pririnex.daldazo.models.feedback

import com.google.gson.annotations.SerializedName

data class PendingFeedbackResponse(
    @SerializedName("pending_feedbacks") val pendingFeedback: PendingFeedback
)
