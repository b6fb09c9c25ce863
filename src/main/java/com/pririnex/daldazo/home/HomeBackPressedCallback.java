/*
 * Handles back presses on the home dashboard. If a QR journey is in progress, the back press only
 * resets it and clears the shared ordering state held in AppManager and CartV2. On the home
 * destination it lets the dispatcher handle the press unless the view-model's currentIndex is 3.
 * In that case it clears the search query and either delegates an empty cart to the view-model or
 * asks before clearing a non-empty cart. On any other destination it steps aside so the
 * dispatcher's default handling runs.
 */
package com.pririnex.daldazo.home;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.s;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;
import com.journeyapps.barcodescanner.j_2;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.utils.AppManager;

import java.util.Collection;
import java.util.GregorianCalendar;

import org.json.JSONObject;

/**
 * Callback implementation for back press action.
 */
public final class HomeBackPressedCallback extends OnBackPressedCallback {

    public final HomeDashboardActivity activity;
    public final NavController navController;

    public HomeBackPressedCallback(HomeDashboardActivity activity, NavController navController) {
        // Passing true enables the callback from construction, so the dispatcher routes back
        // presses here first.
        super(true);
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final void handleOnBackPressed() {
        // A null or empty action collection means no QR journey is active.
        Collection qrJourneyActions = (Collection) activity.getFoodCourtViewModel().qrJourneyActions.getValue();
        if (qrJourneyActions != null && !qrJourneyActions.isEmpty()) {
            activity.getFoodCourtViewModel().resetQrJourney();

            AppManager.holder.getInstance().flow = null;
            CartV2.instance.preOrderDate = null;
            CartV2.instance.preOrderDates = null;
            // The scheduled slot is reset to an empty JSONObject rather than null.
            CartV2.instance.scheduledSlot = new JSONObject();
            CartV2.instance.scheduledDates = null;
            AppManager.holder.getInstance().menuOptions = null;
            AppManager.holder.getInstance().pendingFlag = null;
            AppManager.holder.getInstance().cachedFoodCourtName = null;
            // Returning here consumes the press without any navigation.
            return;
        }
        NavDestination currentDestination = navController.getCurrentDestination();
        if(currentDestination != null && currentDestination.getId() == R.id.navigation_home){
            Integer currentIndex = (Integer) activity.getFoodCourtViewModel().currentIndex.getValue();
            // A null index is treated like any value other than 3.
            if(currentIndex == null || currentIndex != 3){
                // The callback must be disabled before re-dispatching, or the dispatcher would
                // pick this same enabled callback again and recurse.
                setEnabled(false);
                activity.getOnBackPressedDispatcher().onBackPressed();
            }else{
                activity.getFoodCourtViewModel().queryText.setValue("");
                int itemCount;
                // A missing cart count counts as an empty cart.
                if (activity.getFoodCourtViewModel().cartCount.getValue() != null) {
                    Object count = activity.getFoodCourtViewModel().cartCount.getValue();
                    Intrinsics.checkNotNull(count);
                    itemCount = ((Number) count).intValue();
                } else {
                    itemCount = 0;
                }
                if(itemCount <= 0){
                    activity.getFoodCourtViewModel().handleEmptyCartBack();
                }else{
                    Integer scrollTo = (Integer) activity.getFoodCourtViewModel().currentIndex.getValue();
                    if(scrollTo != null && scrollTo == 3){
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                        String message = activity.getString(R.string.clear_all_the_items_in_your_cart);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        builder.setMessage(s.M(message));
                        String string = activity.getString(R.string.cancel);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        builder.setNegativeButton(s.M(string), new com.stripe.android.view.u(21));
                        String string2 = activity.getString(R.string.clear_cart);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        builder.setPositiveButton(s.M(string2), new j_2(activity, 4));
                        Dialog dialogCustom = builder.create();
                        // Outside taps cannot dismiss the dialog, so the user must choose Cancel
                        // or Clear cart.
                        dialogCustom.setCanceledOnTouchOutside(false);
                        dialogCustom.show();
                    }
                    if(itemCount <= 0){
                        AppManager.holder.getInstance().flow = null;
                        CartV2.instance.preOrderDate = null;
                        CartV2.instance.preOrderDates = null;
                        CartV2.instance.scheduledSlot = new JSONObject();
                        CartV2.instance.scheduledDates = null;
                    }
                    // Reloads data for today's date, formatted with the activity's dateFormat.
                    activity.getFoodCourtViewModel().refreshForDate(activity.dateFormat.format(new GregorianCalendar().getTime()));
                }
            }

        }else{
            // Disable, dispatch, then re-enable so the press falls through to the next handler
            // while later presses still reach this callback.
            setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    }

}
