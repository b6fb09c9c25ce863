/*
 * Click handler that shows an alert in the item detail dialog's context, using a title and message
 * stored when the listener is made. Both branches of the switch make the identical
 * AppUtils.showAlertDialog call, so mode has no effect.
 */
package com.pririnex.daldazo.dialog;

import android.view.View;

import com.pririnex.daldazo.utils.AppUtils;

public final class ItemDetailMessageClickListener implements View.OnClickListener {
    public final int mode;
    public final ItemDetailDialog dialog;
    public final String title;
    public final String message;

    public ItemDetailMessageClickListener(ItemDetailDialog dialog, String title, String message, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                // The two false flags, the two nulls and Boolean.FALSE are fixed, so callers
                // choose only the title and message.
                AppUtils.showAlertDialog(this.dialog.context, this.title, this.message, false, false, null, null, Boolean.FALSE);
                return;
            default:
                AppUtils.showAlertDialog(this.dialog.context, this.title, this.message, false, false, null, null, Boolean.FALSE);
                return;
        }
    }
}
