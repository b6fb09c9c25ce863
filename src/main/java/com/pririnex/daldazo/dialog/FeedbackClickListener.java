/*
 * Handles clicks for FeedbackDialogFragment: mode 0 opens the feedback URL in a web view, and
 * other modes record a skip through the view model; both paths dismiss the dialog.
 */
package com.pririnex.daldazo.dialog;

import android.content.Context;
import android.view.View;

import com.pririnex.daldazo.models.feedback.PendingFeedback;
import com.pririnex.daldazo.models.feedback.PendingFeedbackResponse;
import com.pririnex.daldazo.utils.AppUtils;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final FeedbackDialogFragment dialog;

    public FeedbackClickListener(FeedbackDialogFragment feedbackDialogFragment, int i2) {
        this.mode = i2;
        this.dialog = feedbackDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean allowSkip = false;
        int type = this.mode;
        FeedbackDialogFragment dialog = this.dialog;
        switch (type) {
            case 0:
                // Without a feedback URL, the mode 0 button only closes the dialog.
                if (dialog.feedbackUrl == null) {
                    dialog.dismiss();
                    return;
                }
                Context requireContext = dialog.requireContext();
                String str = dialog.feedbackUrl;
                PendingFeedbackResponse pendingFeedbackResponse = dialog.viewModel.getValue().pendingFeedbackResponse;
                // allowSkip turns true only when the response, its pending feedback and that
                // feedback's skip flag are all present and set; openWebView receives the inverse,
                // so it gets true whenever skipping is not allowed or no response is loaded.
                if (pendingFeedbackResponse != null) {
                    PendingFeedback pendingFeedback = pendingFeedbackResponse.getPendingFeedback();
                    if (pendingFeedback != null && pendingFeedback.getSkip()) {
                        allowSkip = true;
                    }
                }
                AppUtils.openWebView(requireContext, str, "Feedback", false, false, "feedback", null, null, !allowSkip, null, 704);
                dialog.dismiss();
                return;
            default:
                // Sends "increment_skip_count" to the view model before dismissing.
                dialog.viewModel.getValue().updateFeedbackStatus("increment_skip_count");
                dialog.dismiss();
                return;
        }
    }
}
