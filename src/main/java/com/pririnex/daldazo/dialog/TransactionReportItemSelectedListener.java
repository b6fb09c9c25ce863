/*
 * Handles spinner selections for TransactionReportDialog. Mode 0 looks up the selected position in
 * the second list of monthData and stores it as startDate. Any other mode uses the third list and
 * stores endDate. A missing monthData, a missing list or an out-of-range position stores "". Each
 * selection then calls validateDates, so the pair is rechecked after every change.
 */
package com.pririnex.daldazo.dialog;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class TransactionReportItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final TransactionReportDialog owner;

    public TransactionReportItemSelectedListener(TransactionReportDialog transactionReportDialog, int i) {
        this.mode = i;
        this.owner = transactionReportDialog;
    }

    /**
     * 0 for the start spinner, and any other value for the end spinner.
     */
    public final int mode;

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int i, long id) {
        int mode = this.mode;
        TransactionReportDialog transactionReportDialog = this.owner;
        // "" is what gets stored whenever a lookup below fails.
        String str = "";
        switch (mode) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                kotlin.Triple monthData = transactionReportDialog.monthData;
                if (monthData != null) {
                    ArrayList startDates = (ArrayList) monthData.getSecond();
                    if (startDates != null) {
                        // getOrNull returns null past the end: position 5 in a three-item list
                        // stores "".
                        String string = (String) kotlin.collections.CollectionsKt.getOrNull(startDates, i);
                        if (string != null) {
                            str = string;
                        }
                    }
                }
                transactionReportDialog.startDate = str;
                // The result is ignored here. The click listener calls validateDates again before
                // requesting.
                transactionReportDialog.validateDates();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                kotlin.Triple monthData = transactionReportDialog.monthData;
                if (monthData != null) {
                    ArrayList endDates = (ArrayList) monthData.getThird();
                    if (endDates != null) {
                        String string = (String) kotlin.collections.CollectionsKt.getOrNull(endDates, i);
                        if (string != null) {
                            str = string;
                        }
                    }
                }
                transactionReportDialog.endDate = str;
                // validateDates sees the new endDate together with whatever startDate was last
                // stored.
                transactionReportDialog.validateDates();
                return;
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView parent) {
    }
}
