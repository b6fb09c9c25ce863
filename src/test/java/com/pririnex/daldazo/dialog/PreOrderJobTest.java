/*
 * Robolectric tests that drive the pre-order flow end to end against the backend that SignInSteps
 * starts. Each test signs in at a venue, taps a home flow, picks a food court, chooses days and
 * times in PreOrderDateListDialog, adds dishes from the menu, and then checks the cart, the
 * summary and the placed orders. The helpers days, menu and place wrap the steps both tests
 * repeat. The helpers day, label and date turn an offset from today into the three date patterns
 * the app shows. Expected dates come from the clock at run time, so they move with the day the
 * tests run.
 */
package com.pririnex.daldazo.dialog;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static com.pririnex.daldazo.login.SignInSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.chekout.CheckoutJobTest;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.foodcourt.RestaurantAdapter;
import com.pririnex.daldazo.home.foodcourt.RestaurantViewHolder;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.CheckOutOrderDetail;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.models.prebooking.PreBookingDate;
import com.pririnex.daldazo.utils.AppManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Pre-order: the home's pre-order flow asks for the day and the time first; the menu's items then go into the cart for that day and time. */
@RunWith(RobolectricTestRunner.class)
public class PreOrderJobTest {

    /**
     * Sign-in helper and its backend, one per test: created in startBackend and stopped in
     * stopBackend.
     */
    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        // CartV2.instance is static, so without this reset the cart filled by one test would still
        // be there in the next.
        CartV2.reset();
        // the day picker leaves the cart in its days mode, which the success screen's onDestroy ends in the app
        CartV2.instance.weekMode = true;
        // The backend is stopped only after the cart state has been put back.
        steps.stop();
    }


    /**
     * Offset in days from today as "dd-MM-yyyy", the form that scheduledDates entries and
     * PreBookingDate ids begin with. Calendar.add rolls over month and year ends, so an offset of
     * 2 near the end of a month lands in the next month.
     */
    private static String day(int offset) {
        return format(offset, "dd-MM-yyyy");
    }

    /**
     * Offset day as "dd MMM, yyyy", the form the cart summary's preOrderTitle shows.
     */
    private static String label(int offset) {
        return format(offset, "dd MMM, yyyy");
    }

    /**
     * The current instant in the default time zone, moved by offset days; Locale.ENGLISH makes MMM
     * produce English month abbreviations whatever the device locale is.
     */
    private static String format(int offset, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, offset);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(day.getTime());
    }

    @Test
    public void theChosenDayAndTimeGoWithTheItemsIntoTheCart() throws Exception {
        // signInAt returns the intent that opens the dashboard for that venue code and name;
        // setup() takes the activity through create, start and resume.
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("WHARF2024", "Wharf House")).setup().get();
        FoodCourtFragment home = SignInSteps.home(dashboard);
        // Tapping the "preorder" flow puts AppManager into pre-order mode before any food court is
        // picked.
        SignInSteps.flow(home, "preorder").performClick();
        assertTrue(AppManager.isPreorderFlow());
        // the flow's food court is chosen first
        Intent choose = SignInSteps.awaitStarted(dashboard);
        assertEquals(ChooseFoodCourtActivity.class.getName(), choose.getComponent().getClassName());
        ChooseFoodCourtActivity courts = Robolectric.buildActivity(ChooseFoodCourtActivity.class, choose).setup().get();
        row(courts.binding.foodCourtRecyclerView, 0).performClick();
        // Passes the chooser's result code and intent back to the dashboard, as the system would
        // when the chooser finishes; without this call the dashboard never hears about the
        // selected food court.
        shadowOf(dashboard).receiveResult(choose, shadowOf(courts).getResultCode(), shadowOf(courts).getResultIntent());
        assertEquals("Wharf Canteen", AppManager.getInstance().getSelectedFoodcourt().getName());

        // the restaurant asks for the day first; the full day is not taken, so it asks again
        await(() -> !home.restaurantRecyclerViewAdapter.getRestaurants().isEmpty());
        assertEquals("Wrap Station", ((Restaurant) home.restaurantRecyclerViewAdapter.getRestaurants().get(0)).getName());
        // Taps the first restaurant and waits for the dialog to list its three rows; in this
        // single-order flow the select-all box stays hidden.
        PreOrderDateListDialog days = days(dashboard, home);
        assertFalse("the select-all box is the multi-date flow's", days.binding.selectAllCheckbox.isShown());
        // Row 2 is the last of the three rows; after Save and an idle main looper the cart still
        // has no preOrderDate, so the test opens the dialog again.
        row(days.binding.timeSlotList, 2).performClick();
        days.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(CartV2.instance.preOrderDate);
        days = days(dashboard, home);
        row(days.binding.timeSlotList, 1).performClick();
        // NumberPicker.setValue does not notify its listener, so the listener is called by hand
        // through the shadow; the dialog reacts only to that call.
        NumberPicker hours = days.binding.timeSpinner.hourSpinner;
        hours.setValue(1);
        shadowOf(hours).getOnValueChangeListener().onValueChange(hours, 0, 1);
        // the minutes picked too: the picker starts at the time of day, later than the day's opening after 11:30
        NumberPicker minutes = days.binding.timeSpinner.minuteSpinner;
        minutes.setValue(30);
        shadowOf(minutes).getOnValueChangeListener().onValueChange(minutes, 0, 30);
        days.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the day two days ahead (the next line checks its id), and the hour and minute
        // pickers together give the single entry "dd-MM-yyyy 12:30".
        assertEquals(List.of(day(2) + " 12:30"), CartV2.instance.scheduledDates);
        assertEquals(day(2), ((PreBookingDate) days.getViewModel().preBookingDates.getValue().get(1)).getId().split(" ")[0]);

        // the menu, with the items for that day
        row(home.mBinding.restaurantsRecyclerView, 0);
        ((RestaurantViewHolder) home.mBinding.restaurantsRecyclerView.findViewHolderForAdapterPosition(0)).getBinding().cardView.performClick();
        // Runs the click's posted work so the started MenuActivity intent is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the oldest recorded intent and removes it from the queue.
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), opened.getComponent().getClassName());
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, opened).setup().get();
        CartJobTest.row(menu, "Falafel wrap").binding.addButton.performClick();
        CartJobTest.row(menu, "Chicken salad").binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two separate dishes, one of each, so the total is 2; every cart line has to carry the
        // same scheduled date list as the cart itself.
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
        // The summary titles the order with the chosen day in the "dd MMM, yyyy" form.
        assertEquals(label(2), summary.paymentSummaryBinding.preOrderTitle.getText().toString());
    }

    @Test
    public void eachChosenDayIsPlacedAsItsOwnOrderWithTheAllDaysBoxOrEachDaysDishes() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("WHARF2024", "Wharf House")).setup().get();
        FoodCourtFragment home = SignInSteps.home(dashboard);
        // addressRecyclerView is the list of home flows; its adapter is only checked once it has
        // become a RestaurantAdapter holding flows.
        RecyclerView flows = home.mBinding.addressRecyclerView;
        await(() -> flows.getAdapter() instanceof RestaurantAdapter && !((RestaurantAdapter) flows.getAdapter()).getFlows().isEmpty());
        List<Flow> list = ((RestaurantAdapter) flows.getAdapter()).getFlows();
        // Keeps the index of the last flow titled "Repeat order"; repeat stays -1 if no flow has
        // that title.
        int repeat = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTitle().equals("Repeat order")) repeat = i;
        }
        row(flows, repeat).performClick();
        Intent choose = SignInSteps.awaitStarted(dashboard);
        ChooseFoodCourtActivity courts = Robolectric.buildActivity(ChooseFoodCourtActivity.class, choose).setup().get();
        row(courts.binding.foodCourtRecyclerView, 0).performClick();
        // Same food court hand-off as the first test, but here the flow then opens the day dialog
        // by itself rather than through a restaurant tap.
        shadowOf(dashboard).receiveResult(choose, shadowOf(courts).getResultCode(), shadowOf(courts).getResultIntent());

        // the flow asks for its days once the food court is chosen: its dialog has the select-all box, which ticks every day
        // (Confirm takes the open ones, at the first one's time, the picker untouched) and lets Confirm on
        await(() -> !home.restaurantRecyclerViewAdapter.getRestaurants().isEmpty());
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("PreOrderDateListDialog") != null);
        // The dialog is found by the tag it was shown with, not through a restaurant tap.
        PreOrderDateListDialog days = (PreOrderDateListDialog) dashboard.getSupportFragmentManager().findFragmentByTag("PreOrderDateListDialog");
        await(() -> days.binding.timeSlotList.getAdapter().getItemCount() == 3);
        assertTrue(days.binding.selectAllCheckbox.isShown());
        days.binding.selectAllCheckbox.performClick();
        // After one click the box's state reads 1, and Confirm is enabled without any row being
        // tapped.
        assertEquals(1, days.binding.selectAllCheckbox.getState());
        assertTrue(days.binding.saveButton.isEnabled());
        days.binding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Of the three listed rows only the days one and two ahead are scheduled, in that order;
        // datesOf drops the time part.
        assertEquals(List.of(day(1), day(2)), datesOf(CartV2.instance.scheduledDates));

        // the menu lists both days; with the all-days box ticked a dish goes to every day, one order a day
        MenuActivity menu = menu(dashboard, home);
        RecyclerView menuDays = menu.homeFragment.binding.preorderDaysRecyclerView;
        // The menu opens with its all-days box in state 1, carried over from the dialog's
        // select-all.
        assertEquals(1, menu.homeFragment.binding.selectAllDaysCheckBox.getState());
        row(menuDays, 1);
        CartJobTest.row(menu, "Falafel wrap").binding.addButton.performClick();
        // place returns one sorted "dd-MMM-yyyy qty x name" line per placed order, so a single
        // Falafel wrap tap yields one order for each of the two days.
        assertEquals(List.of(date(1) + " 1 x Falafel wrap", date(2) + " 1 x Falafel wrap"), place(CheckoutJobTest.summary(menu)));

        // the box unticked (the cart cleared, as the menu asks), each day gets its own dishes; a day left empty is refused
        menu.homeFragment.binding.selectAllDaysCheckBox.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button confirms clearing the cart, and idling lets that clearing run before
        // the first day row is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // After the box is unticked, the first day is the selected one, so the next dish goes to
        // day(1) only.
        assertTrue(row(menuDays, 0).isSelected());
        CartJobTest.row(menu, "Falafel wrap").binding.addButton.performClick();
        menu.homeFragment.binding.bottomCartBinding.checkoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Checking out while day(2) has no dish shows the multiple-days warning instead of the
        // summary; its positive button only dismisses it.
        assertEquals(menu.getString(com.pririnex.compass.foodbook.R.string.preorder_with_multipledays_warning), SignInSteps.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Selecting row 1 makes day(2) the target for the next added dish.
        row(menuDays, 1).performClick();
        CartJobTest.row(menu, "Chicken salad").binding.addButton.performClick();
        // the summary lists each day, then that day's own dishes once
        CartSummaryActivity summary = CheckoutJobTest.summary(menu);
        // Flattens the summary adapter into restaurant headers, the day part of each date header,
        // and "qty x name" rows for dishes.
        List<String> rows = new ArrayList<>();
        for (CartOrderItem item : summary.getCartAdapter().items) {
            rows.add(item.isHeader() ? item.getHeaderTitle() : item.isPreOrderDateHeader() ? item.getPreOrderDatHheaderTitle().split(" ")[0] : item.getQuantity() + " x " + item.getFoodname());
        }
        // One restaurant header, then each day followed only by its own dish: a dish is not
        // repeated under the other day.
        assertEquals(List.of("Wrap Station", day(1), "1 x Falafel wrap", day(2), "1 x Chicken salad"), rows);
        // Two orders, each holding only its own day's dish.
        assertEquals(List.of(date(1) + " 1 x Falafel wrap", date(2) + " 1 x Chicken salad"), place(summary));
    }

    /** The days of scheduled pre-order times ("dd-MM-yyyy HH:mm"). */
    private static List<String> datesOf(List<String> scheduled) {
        // Keeps the text before the first space; an entry without a space is kept whole.
        List<String> dates = new ArrayList<>();
        for (String at : scheduled) dates.add(at.split(" ")[0]);
        return dates;
    }

    /**
     * Offset day as "dd-MMM-yyyy", the form the placed orders' getOrderDate values are compared
     * against.
     */
    private static String date(int offset) {
        return format(offset, "dd-MMM-yyyy");
    }

    /** The restaurant tapped once the days are chosen: its menu. */
    private static MenuActivity menu(HomeDashboardActivity dashboard, FoodCourtFragment home) throws InterruptedException {
        // The returned view is not used; findViewHolderForAdapterPosition below returns null
        // unless position 0 already has a laid-out holder.
        row(home.mBinding.restaurantsRecyclerView, 0);
        ((RestaurantViewHolder) home.mBinding.restaurantsRecyclerView.findViewHolderForAdapterPosition(0)).getBinding().cardView.performClick();
        // awaitStarted waits until the dashboard has recorded a started activity and returns its
        // intent.
        Intent opened = SignInSteps.awaitStarted(dashboard);
        assertEquals(MenuActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(MenuActivity.class, opened).setup().get();
    }

    /** The cart placed from its summary (paid from the credits and wallet): each order's day and dishes, as the success screen lists them. */
    private static List<String> place(CartSummaryActivity summary) throws InterruptedException {
        // Place order opens a confirm dialog; its positive button sends the order.
        summary.binding.plcOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls up to 150 times, each time advancing the main looper by 100 ms and sleeping 20 ms
        // of real time so background responses can arrive. If the success screen never starts,
        // done stays null and the getComponent call below fails the test.
        Intent done = null;
        for (int i = 0; i < 150 && done == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            done = shadowOf(summary).getNextStartedActivity();
        }
        assertEquals(CheckOutSuccessActivity.class.getName(), done.getComponent().getClassName());
        // checkOutExtras holds what checkout stored, with one CheckOutOrderDetail per placed
        // order.
        assertEquals("orderpaid", CartV2.instance.checkOutExtras.getOrderstatus());
        List<String> orders = new ArrayList<>();
        for (CheckOutOrderDetail order : CartV2.instance.checkOutExtras.getOrderdetails().values()) {
            StringBuilder line = new StringBuilder(order.getOrderDate());
            order.getFoodOrderedList().forEach(item -> line.append(" ").append(item.getQuantity()).append(" x ").append(item.getFoodname()));
            orders.add(line.toString());
        }
        // Sorting makes the returned list independent of the iteration order of the order details
        // map.
        Collections.sort(orders);
        // a cart of each day's dishes is listed per day on the success screen
        if (!CartV2.instance.weekMode) {
            CheckOutSuccessActivity success = Robolectric.buildActivity(CheckOutSuccessActivity.class, done).setup().get();
            CheckoutJobTest.idle(1000);
            // The row at the last index exists only if the list holds at least as many rows as
            // there are orders.
            assertNotNull(row(success.binding.multiOrderRecyclerView, orders.size() - 1));
        }
        return orders;
    }

    /** The restaurant tapped in the pre-order flow, and the day dialog it opens with its days listed. */
    private static PreOrderDateListDialog days(HomeDashboardActivity dashboard, FoodCourtFragment home) throws InterruptedException {
        // Same first-restaurant tap as in menu, but here a dialog tagged "PreOrderDateListDialog"
        // is expected instead of a started activity.
        row(home.mBinding.restaurantsRecyclerView, 0);
        ((RestaurantViewHolder) home.mBinding.restaurantsRecyclerView.findViewHolderForAdapterPosition(0)).getBinding().cardView.performClick();
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("PreOrderDateListDialog") != null);
        PreOrderDateListDialog days = (PreOrderDateListDialog) dashboard.getSupportFragmentManager().findFragmentByTag("PreOrderDateListDialog");
        // The wait above returns once the fragment is present, so a null here means no dialog was
        // shown.
        assertNotNull("the restaurant asked for no day", days);
        // Returns only after all three day rows are bound, so callers can tap any index from 0 to
        // 2.
        await(() -> days.binding.timeSlotList.getAdapter().getItemCount() == 3);
        return days;
    }
}
