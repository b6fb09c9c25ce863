package com.pririnex.daldazo.home;

import android.app.Dialog;

import androidx.activity.r;
import androidx.appcompat.app.l_2;
import androidx.core.view.s;
import androidx.navigation.p;
import androidx.navigation.u;

import checks.Equality;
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
public final class HomeBackPressedCallback extends r {

    public final HomeDashboardActivity activity;
    public final p navController;

    public HomeBackPressedCallback(HomeDashboardActivity activity, p navController) {
        super(true);
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final void handleOnBackPressed() {
        Collection qrJourneyActions = (Collection) activity.getFoodCourtViewModel().qrJourneyActions.d();
        if (qrJourneyActions != null && !qrJourneyActions.isEmpty()) {
            activity.getFoodCourtViewModel().resetQrJourney();

            AppManager.holder.getInstance().flow = null;
            CartV2.instance.preOrderDate = null;
            CartV2.instance.preOrderDates = null;
            CartV2.instance.scheduledSlot = new JSONObject();
            CartV2.instance.scheduledDates = null;
            AppManager.holder.getInstance().menuOptions = null;
            AppManager.holder.getInstance().pendingFlag = null;
            AppManager.holder.getInstance().cachedFoodCourtName = null;
            return;
        }
        u currentDestination = navController.g();
        if(currentDestination != null && currentDestination.h == R.id.navigation_home){
            Integer currentIndex = (Integer) activity.getFoodCourtViewModel().currentIndex.d();
            if(currentIndex == null || currentIndex != 3){
                setEnabled(false);
                activity.getOnBackPressedDispatcher().c();
            }else{
                activity.getFoodCourtViewModel().queryText.l("");
                int itemCount;
                if (activity.getFoodCourtViewModel().cartCount.d() != null) {
                    Object count = activity.getFoodCourtViewModel().cartCount.d();
                    Equality.checkNotNull(count);
                    itemCount = ((Number) count).intValue();
                } else {
                    itemCount = 0;
                }
                if(itemCount <= 0){
                    activity.getFoodCourtViewModel().handleEmptyCartBack();
                }else{
                    Integer scrollTo = (Integer) activity.getFoodCourtViewModel().currentIndex.d();
                    if(scrollTo != null && scrollTo == 3){
                        l_2 builder = new l_2(activity, R.style.AlertDialogTheme);
                        String message = activity.getString(R.string.clear_all_the_items_in_your_cart);
                        Equality.checkNotNullExpressionValue(message, "getString(...)");
                        builder.q(s.M(message));
                        String string = activity.getString(R.string.cancel);
                        Equality.checkNotNullExpressionValue(string, "getString(...)");
                        builder.t(s.M(string), new com.stripe.android.view.u(21));
                        String string2 = activity.getString(R.string.clear_cart);
                        Equality.checkNotNullExpressionValue(string2, "getString(...)");
                        builder.w(s.M(string2), new j_2(activity, 4));
                        Dialog dialogCustom = builder.o();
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
                    activity.getFoodCourtViewModel().refreshForDate(activity.dateFormat.format(new GregorianCalendar().getTime()));
                }
            }

        }else{
            setEnabled(false);
            activity.getOnBackPressedDispatcher().c();
            setEnabled(true);
        }
    }

}
