/*
 * Shows or dismisses an AlertDialog when a view is clicked, with the action code picking which of
 * the two it does.
 */
package com.pririnex.daldazo.home.foodcourt;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pririnex.daldazo.utils.AllergenUtils;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog alertDialog, int i) {
        this.action = i;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AlertDialog alertDialog = this.dialog;
        // Cases 0 and 1 show the dialog, and case 2 and every other code dismiss it. The static
        // reads before each call do not change the result.
        switch (i) {
            case 0:
                int i2 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.show();
                break;
            case 1:
                int i3 = RestaurantViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.show();
                break;
            case 2:
                HashMap map = AllergenUtils.allergenInfoMap;
                Intrinsics.checkNotNullParameter(alertDialog, "$reconfirmDialog");
                alertDialog.dismiss();
                break;
            default:
                Map locationMap = AppUtils.valueMap;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                alertDialog.dismiss();
                break;
        }
    }
}
