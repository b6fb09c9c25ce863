/*
 * Handles the picker dialog's buttons, with mode choosing the action: DateTimePickerFragment
 * passes 0 for Cancel and 1 for OK.
 */
package com.pririnex.daldazo.fragment;

import android.content.DialogInterface;

public final class DateTimePickerClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final DateTimePickerFragment fragment;

    public DateTimePickerClickListener(DateTimePickerFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Mode 0 dismisses the dialog fragment; every other mode only reads the label text and
        // returns.
        switch (mode) {
            case 0:
                {
                    int defaultFlag = DateTimePickerFragment.DEFAULT_FLAG;
                    this.fragment.dismiss();
                }
                break;
            default:
                {
                    (this.fragment.dateText.getText()).toString();
                }
                break;
        }
    }
}
