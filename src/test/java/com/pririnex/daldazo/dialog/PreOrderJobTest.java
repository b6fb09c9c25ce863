package com.pririnex.daldazo.dialog;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static com.pririnex.daldazo.login.SignInSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;

import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.foodcourt.RestaurantViewHolder;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.models.prebooking.PreBookingDate;
import com.pririnex.daldazo.utils.AppManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pre-order: the home's pre-order flow asks for the day and the time first; the menu's items then go into the cart for that day and time. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }


    private static String day(int offset) {
        return format(offset, "dd-MM-yyyy");
    }

    private static String label(int offset) {
        return format(offset, "dd MMM, yyyy");
    }

    private static String format(int offset, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, offset);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(day.getTime());
    }

    @Test
    public void theChosenDayAndTimeGoWithTheItemsIntoTheCart() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("WHARF2024", "Wharf House")).setup().get();
        FoodCourtFragment home = SignInSteps.home(dashboard);
        SignInSteps.flow(home, "preorder").performClick();
        assertTrue(AppManager.isPreorderFlow());
        // the flow's food court is chosen first
        Intent choose = SignInSteps.awaitStarted(dashboard);
        assertEquals(ChooseFoodCourtActivity.class.getName(), choose.getComponent().getClassName());
        ChooseFoodCourtActivity courts = Robolectric.buildActivity(ChooseFoodCourtActivity.class, choose).setup().get();
        row(courts.binding.foodCourtRecyclerView, 0).performClick();
        shadowOf(dashboard).receiveResult(choose, shadowOf(courts).getResultCode(), shadowOf(courts).getResultIntent());
        assertEquals("Wharf Canteen", AppManager.getInstance().getSelectedFoodcourt().getName());

        // the restaurant asks for the day first; the full day is not taken, so it asks again
        await(() -> !home.restaurantRecyclerViewAdapter.getRestaurants().isEmpty());
        assertEquals("Wrap Station", ((Restaurant) home.restaurantRecyclerViewAdapter.getRestaurants().get(0)).getName());
        PreOrderDateListDialog days = days(dashboard, home);
        row(days.binding.timeSlotList, 2).performClick();
        days.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(CartV2.instance.preOrderDate);
        days = days(dashboard, home);
        row(days.binding.timeSlotList, 1).performClick();
        NumberPicker hours = days.binding.timeSpinner.hourSpinner;
        hours.setValue(1);
        shadowOf(hours).getOnValueChangeListener().onValueChange(hours, 0, 1);
        days.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(day(2) + " 12:30"), CartV2.instance.scheduledDates);
        assertEquals(day(2), ((PreBookingDate) days.getViewModel().preBookingDates.getValue().get(1)).getId().split(" ")[0]);

        // the menu, with the items for that day
        row(home.mBinding.restaurantsRecyclerView, 0);
        ((RestaurantViewHolder) home.mBinding.restaurantsRecyclerView.findViewHolderForAdapterPosition(0)).getBinding().cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), opened.getComponent().getClassName());
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, opened).setup().get();
        CartJobTest.row(menu, "Falafel wrap").binding.addButton.performClick();
        CartJobTest.row(menu, "Chicken salad").binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, CartV2.instance.getTotalQuantity());
        for (CartOrderItem line : CartV2.instance.getCartItemList()) {
            assertEquals(List.of(day(2) + " 12:30"), line.getScheduledDates());
        }
        menu.homeFragment.binding.bottomCartBinding.checkoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(CartSummaryActivity.class.getName(), next.getComponent().getClassName());
        CartSummaryActivity summary = Robolectric.buildActivity(CartSummaryActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(label(2), summary.paymentSummaryBinding.preOrderTitle.getText().toString());
    }

    /** The restaurant tapped in the pre-order flow, and the day dialog it opens with its days listed. */
    private static PreOrderDateListDialog days(HomeDashboardActivity dashboard, FoodCourtFragment home) throws InterruptedException {
        row(home.mBinding.restaurantsRecyclerView, 0);
        ((RestaurantViewHolder) home.mBinding.restaurantsRecyclerView.findViewHolderForAdapterPosition(0)).getBinding().cardView.performClick();
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("PreOrderDateListDialog") != null);
        PreOrderDateListDialog days = (PreOrderDateListDialog) dashboard.getSupportFragmentManager().findFragmentByTag("PreOrderDateListDialog");
        assertNotNull("the restaurant asked for no day", days);
        await(() -> days.binding.timeSlotList.getAdapter().getItemCount() == 3);
        return days;
    }
}
