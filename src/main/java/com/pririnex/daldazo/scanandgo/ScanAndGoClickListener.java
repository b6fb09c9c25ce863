/*
 * Routes taps on ScanAndGoActivity's controls to one action chosen by the code given at
 * construction. The actions are going back, opening this app's system settings page, toggling the
 * menu-loading flag, opening the cart summary, asking to clear the cart, and choosing a food
 * court. The two screens opened for a result return through the activity's onActivityResult with
 * request codes 1652 and 1007.
 */
package com.pririnex.daldazo.scanandgo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ScanAndGoClickListener implements View.OnClickListener {
    public final int action;
    public final ScanAndGoActivity activity;

    public ScanAndGoClickListener(ScanAndGoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int actionCode = this.action;
        ScanAndGoActivity activity = this.activity;
        switch (actionCode) {
            case 0: {
                int defaultState = ScanAndGoActivity.DEFAULT_STATE;
                activity.onBackPressed();
                return;
            }
            case 1: {
                int defaultState = ScanAndGoActivity.DEFAULT_STATE;
                Intent intent = new Intent();
                // Builds a package: URI from the app's own package name, so the settings page
                // shown is this app's.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
            }
            case 2: {
                int defaultState = ScanAndGoActivity.DEFAULT_STATE;
                ScanMenuViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> mutableLiveData = viewModel.isMenuLoading;
                    Boolean bool = (Boolean) mutableLiveData.getValue();
                    // Flips TRUE and FALSE. A null value stays null, so the flag must already hold
                    // a value for this tap to change anything.
                    mutableLiveData.setValue(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                throw null;
            }
            case 3: {
                int defaultState = ScanAndGoActivity.DEFAULT_STATE;
                Intent intent2 = new Intent(activity, CartSummaryActivity.class);
                intent2.putExtra("scan from cart", activity.fromCart);
                // 603979776 is FLAG_ACTIVITY_CLEAR_TOP plus FLAG_ACTIVITY_SINGLE_TOP. An existing
                // cart summary in the task is brought back instead of a new one being stacked.
                intent2.setFlags(603979776);
                activity.startActivityForResult(intent2, 1652);
                return;
            }
            case 4: {
                int defaultState = ScanAndGoActivity.DEFAULT_STATE;
                ScanMenuViewModel viewModel2 = activity.viewModel;
                if (viewModel2 != null) {
                    viewModel2.showClearCartDialog(activity);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                    throw null;
                }
            }
            // Any code other than 0 to 4 opens the food-court chooser.
            default: {
                int defaultState = ScanAndGoActivity.DEFAULT_STATE;
                activity.startActivityForResult(new Intent(activity, ChooseFoodCourtActivity.class), 1007);
                return;
            }
        }
    }
}
