/*
 * Handles two buttons of TransactionReportDialog with one listener, chosen by the action value.
 * Action 0 dismisses the dialog. Any other value first calls validateDates. If it passes and the
 * dialog has a dialogRef, the ref is treated as WebAppViewActivity and TransactionReportFetcher is
 * launched with the dialog's startDate and endDate on the IO dispatcher, in that activity's
 * WebAppViewModel scope. When validation fails or dialogRef is null, the click does nothing more.
 */
package com.pririnex.daldazo.dialog;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.pririnex.daldazo.webutils.TransactionReportFetcher;
import com.pririnex.daldazo.webutils.WebAppViewActivity;
import com.pririnex.daldazo.webutils.WebAppViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TransactionReportClickListener implements View.OnClickListener {
    public final TransactionReportDialog owner;

    public TransactionReportClickListener(TransactionReportDialog transactionReportDialog, int i) {
        this.action = i;
        this.owner = transactionReportDialog;
    }

    /**
     * 0 means dismiss, and every other value means request the report.
     */
    public final int action;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.action;
        TransactionReportDialog transactionReportDialog = this.owner;
        switch (i) {
            case 0: {
                int defaultPosition = TransactionReportDialog.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionReportDialog, "this$0");
                Dialog dialog = transactionReportDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            default: {
                int defaultPosition = TransactionReportDialog.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionReportDialog, "this$0");
                // A false result from validateDates stops the request, and no fetch starts.
                if (transactionReportDialog.validateDates()) {
                    DialogActionListener dialogActionListener = transactionReportDialog.dialogRef;
                    if (dialogActionListener != null) {
                        String startDate = transactionReportDialog.startDate;
                        String endDate = transactionReportDialog.endDate;
                        // The cast throws ClassCastException if the registered listener is not a
                        // WebAppViewActivity.
                        WebAppViewActivity webAppViewActivity = (WebAppViewActivity) dialogActionListener;
                        // Both dates are checked for non-null here. The selection listener sets
                        // them to "" rather than null when a lookup fails.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startDate, "startDate");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endDate, "endDate");
                        WebAppViewModel viewModel = webAppViewActivity.viewModel;
                        if (viewModel == null) {
                            // The activity's viewModel must be set before this click, or this
                            // throws.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The coroutine runs in the view model scope on the IO dispatcher. It
                        // continues after the dialog closes and is cancelled only when the view
                        // model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TransactionReportFetcher(viewModel, startDate, endDate, null));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
