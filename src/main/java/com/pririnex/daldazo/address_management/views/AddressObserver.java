/*
 * One Function1 class serves four callbacks of the address screen. The kind chosen at construction
 * decides what the value drives: the empty text's visibility, the adapter's list, an alert, or the
 * progress layout.
 */
package com.pririnex.daldazo.address_management.views;

import android.view.View;

import com.pririnex.daldazo.utils.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddressObserver implements Function1 {
    // 0: no addresses, 1: the address list, 2: an error message, otherwise: loading
    public final int kind;
    public final AddressManagementActivity activity;

    public AddressObserver(AddressManagementActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AddressManagementActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Only Boolean.TRUE shows the empty text, and false or null hides it.
                activity.getBinding().emptyText.setVisibility(Intrinsics.areEqual(obj, Boolean.TRUE) ? View.VISIBLE : View.GONE);
                break;
            case 1:
                activity.adapter.updateAddresses((List) obj);
                break;
            case 2:
                // A null message shows no dialog.
                if (obj != null) {
                    AppUtils.showAlertDialog(activity, "", (String) obj);
                }
                break;
            default:
                // Any kind outside 0 to 2 lands here, and a value other than Boolean.TRUE hides
                // the progress.
                AppUtils.showProgress(activity.getBinding().progressLayout, Intrinsics.areEqual(obj, Boolean.TRUE), "");
                break;
        }
        return Unit.INSTANCE;
    }
}
