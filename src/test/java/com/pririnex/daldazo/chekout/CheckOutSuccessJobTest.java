/*
 * Drives the order success screen end to end under Robolectric against the backend that
 * SignInSteps starts before each test. A cart is built on a menu and paid from the summary screen,
 * and the success screen is built from the Intent that the summary starts. The same order is then
 * reopened through fromOrdersTab, and both screens are compared. Lists are read through rows,
 * which lays a list out at phone size and flattens each row's visible texts into one string. The
 * dialog and page helpers read whichever stamp dialog was shown last and the first fragment of the
 * QR pager. Teardown empties the cart and resets AppManager's live state so that nothing reaches
 * the next test.
 */
package com.pririnex.daldazo.chekout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.InterNationalFoodItemViewHolder;
import com.pririnex.daldazo.adapter.OrderHistoryViewHolder;
import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.fragment.OrderSuccessFragment;
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.models.CheckOutOrderDetail;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.history.OrderAndSlotHistoryFragment;
import com.pririnex.daldazo.home.history.OrderHistoryActivity;
import com.pririnex.daldazo.home.history.OrderHistoryFragment;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.home.menu.MenuJobTest;
import com.pririnex.daldazo.host.Terminal;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.offers_loyalty.food_stamps.adapters.CollectedStampsAdapter;
import com.pririnex.daldazo.utils.AppManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The order success screen: what was paid and the stamps collected, the dishes, reference and time, the QR pages. */
@RunWith(RobolectricTestRunner.class)
public class CheckOutSuccessJobTest {

    /**
     * A new one is made for each test, and the sign-in and menu helpers take it.
     */
    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        // The tests read the cart through CartV2.instance, so it is emptied here before the
        // backend stops.
        CartV2.reset();
        steps.stop();
        // an order opened from the Orders tab leaves the app-wide state (onJourneyFinished) set for the next test's Orders tab
        ReflectionHelpers.setField(AppManager.getInstance(), "observableState", new MutableLiveData<Boolean>());
    }

    @Test
    public void theSuccessScreenListsWhatWasPaidAndTheStampsCollectedAndTheOrdersTabShowsTheSame() throws Exception {
        MenuActivity kitchen = MenuJobTest.openMenu(steps, "Daily Kitchen");
        InterNationalFoodItemViewHolder curry = CartJobTest.row(kitchen, "Chicken curry");
        // addButton puts one curry in the cart and addImageView raises it to two, which gives the
        // "2 x" rows checked below.
        curry.binding.addButton.performClick();
        curry.binding.addImageView.performClick();
        CartJobTest.row(kitchen, "Veg thali").binding.addButton.performClick();
        CartSummaryActivity summary = CheckoutJobTest.summary(kitchen);
        // The promo code is applied before ordering, and idle(2000) gives the server's answer time
        // to reach the summary.
        summary.paymentSummaryBinding.promoCodeInput.setText("LUNCH2");
        summary.paymentSummaryBinding.applyButton.performClick();
        CheckoutJobTest.idle(2000);
        // Placing the order opens a confirmation AlertDialog, and its positive button is what goes
        // on to payment.
        summary.binding.plcOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // awaitStarted waits for the Intent that the summary screen starts once payment succeeds,
        // and the success screen is built from it as the app would open it. The controller is kept
        // for the recreate below.
        ActivityController<CheckOutSuccessActivity> controller = Robolectric.buildActivity(CheckOutSuccessActivity.class, SignInSteps.awaitStarted(summary)).setup();
        CheckOutSuccessActivity success = controller.get();
        // Once settled, the sums read 21.80 × 5% = 1.09 and 21.80 + 1.09 − 2.00 = 20.89. The ""
        // entry is a row with no visible text.
        CheckoutJobTest.idle(1000);

        // 2 x 7.50 + 6.80 with 5% VAT, less the lunch deal: 5.00 from the credits, the rest from the wallet
        assertEquals(List.of("Sub total £21.80", "VAT 5% £1.09", "Lunch deal -£2.00", "", "Total £20.89"), rows(success.binding.priceSummary.salesDataRecyclerView));
        assertEquals(List.of("Credits -£5.00"), rows(success.binding.optionsRecyclerView));
        // 20.89 − 5.00 in credits leaves 15.89 for the wallet.
        assertEquals(List.of("Campus Wallet £15.89"), rows(success.binding.categoryRecyclerView));
        // the stamp cards of the dishes, the thali's first: one stamp of four, then the curries' two of six
        assertEquals("Buy 4 thalis, get one free", stampDialog());
        // stamps() counts the collected stamps on the card shown now, so 1 belongs to the thali's
        // card.
        assertEquals(1, stamps());
        // the phone turns: the screen shows the same stamp card again, once
        controller.recreate();
        // After recreation, exactly one fragment is tagged foodStampDialog, so the restored dialog
        // is not doubled by a new one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> "foodStampDialog".equals(f.getTag())).count());
        assertEquals("Buy 4 thalis, get one free", stampDialog());
        // Closing the thali card moves the dialog on to the curry's card and its two stamps.
        ShadowDialog.getLatestDialog().findViewById(R.id.stampCloseButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Buy 6 curries, get one free", stampDialog());
        assertEquals(2, stamps());

        // the same order from the Orders tab: its dishes with the same amounts
        CheckOutSuccessActivity again = fromOrdersTab();
        // Each row's amount is the unit price: two curries read £7.50, and 2 × 7.50 + 6.80 gives
        // the 21.80 sub total.
        assertEquals(List.of("2 x Chicken curry £7.50", "1 x Veg thali £6.80"), rows(again.binding.orderItemsRecyclerView));
        assertEquals(List.of("Sub total £21.80", "VAT 5% £1.09", "Lunch deal -£2.00", "", "Total £20.89"), rows(again.binding.priceSummary.salesDataRecyclerView));
        assertEquals(List.of("Credits -£5.00"), rows(again.binding.optionsRecyclerView));
        assertEquals(List.of("Campus Wallet £15.89"), rows(again.binding.categoryRecyclerView));
    }

    @Test
    public void anAfternoonOrderStaysInTheAfternoonOnAPhoneInSpanish() throws Exception {
        MenuActivity kitchen = MenuJobTest.openMenu(steps, "Daily Kitchen");
        CartJobTest.row(kitchen, "Chicken curry").binding.addButton.performClick();
        CartSummaryActivity summary = CheckoutJobTest.summary(kitchen);
        summary.binding.plcOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent paid = SignInSteps.awaitStarted(summary);
        // the server gives the order's time with an English AM/PM: here an order placed at half past one in the afternoon
        String id = CartV2.instance.checkOutExtras.getOrderids().get(0);
        // The time is overwritten on the order detail the cart holds before the success screen is
        // built, because the screen reads it at setup.
        ReflectionHelpers.setField(CartV2.instance.checkOutExtras.getOrderdetails().get(id), "orderTime", "01:30 PM");
        Locale phone = Locale.getDefault();
        // The default locale is JVM-wide, so it is switched only around building the screen and
        // restored in finally to keep it out of later tests.
        Locale.setDefault(new Locale("es", "ES"));
        try {
            CheckOutSuccessActivity success = Robolectric.buildActivity(CheckOutSuccessActivity.class, paid).setup().get();
            CheckoutJobTest.idle(1000);
            // The expected text is formatted while the Spanish default is in force, so it carries
            // that locale's AM/PM marker. The screen must parse the English "01:30 PM" and show
            // 13:30 in the phone's 12-hour form.
            String halfPastOne = new SimpleDateFormat("hh:mm a").format(new SimpleDateFormat("HH:mm").parse("13:30"));
            assertEquals(halfPastOne, success.binding.timeTextView.getText().toString());
        } finally {
            Locale.setDefault(phone);
        }
    }

    @Test
    public void theSuccessScreenListsTheDishesReferenceAndTimeAndItsQrPageTakesANewCode() throws Exception {
        // signInAt signs in with a venue code and name and returns the Intent that the home is
        // built from.
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("WHARF2024", "Wharf House")).setup().get();
        FoodCourtFragment home = SignInSteps.home(dashboard);
        // The order flow starts the food court chooser, and its result is handed back to the home
        // by hand, since separately built activities do not exchange results.
        SignInSteps.flow(home, "order").performClick();
        Intent choose = SignInSteps.awaitStarted(dashboard);
        ChooseFoodCourtActivity courts = Robolectric.buildActivity(ChooseFoodCourtActivity.class, choose).setup().get();
        SignInSteps.row(courts.binding.foodCourtRecyclerView, 0).performClick();
        shadowOf(dashboard).receiveResult(choose, shadowOf(courts).getResultCode(), shadowOf(courts).getResultIntent());
        MenuActivity wraps = CartJobTest.openMenu(dashboard, "Wrap Station");
        // The menu loads asynchronously, so rows can be found only once the adapter holds items.
        SignInSteps.await(() -> wraps.homeFragment.adapter != null && wraps.homeFragment.adapter.getItemCount() > 0);
        InterNationalFoodItemViewHolder wrap = CartJobTest.row(wraps, "Falafel wrap");
        wrap.binding.addButton.performClick();
        wrap.binding.addImageView.performClick();
        CartSummaryActivity summary = CheckoutJobTest.summary(wraps);
        summary.binding.plcOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CheckOutSuccessActivity success = Robolectric.buildActivity(CheckOutSuccessActivity.class, SignInSteps.awaitStarted(summary)).setup().get();
        CheckoutJobTest.idle(1000);

        // the dishes, the reference and the order's date and time, from the server's answer
        String id = CartV2.instance.checkOutExtras.getOrderids().get(0);
        // The placed order's details come from the cart's checkout extras, keyed by the first
        // order id.
        CheckOutOrderDetail placed = CartV2.instance.checkOutExtras.getOrderdetails().get(id);
        // £6.00 is the wrap's unit price, as on the curry rows.
        assertEquals(List.of("2 x Falafel wrap £6.00"), rows(success.binding.orderItemsRecyclerView));
        assertEquals("Reference no. " + id, success.binding.referenceNumberText.getText().toString());
        assertEquals(placed.getOrderDate(), success.binding.orderDateText.getText().toString());
        assertEquals(placed.getOrderTime(), success.binding.orderTimeText.getText().toString());
        // the QR page is the order's own: its code, as the server gave it
        SignInSteps.await(() -> Terminal.qr(page(success).mBinding.imageView) != null);
        // The QR image is filled asynchronously, so the test waits until Terminal.qr returns a
        // value. For a just-placed order, that value is the order id itself.
        assertEquals(id, Terminal.qr(page(success).mBinding.imageView));

        // opened from the Orders tab, the page asks the server for a new code and shows it
        CheckOutSuccessActivity again = fromOrdersTab();
        // A reopened order's page gets its code from the view model's generatedQrCode, which a
        // server request fills.
        OrderSuccessFragment page = page(again);
        SignInSteps.await(() -> again.getViewModel().generatedQrCode.getValue() != null);
        String code = Terminal.qr(page.mBinding.imageView);
        assertTrue(code, code.startsWith("PICKUP"));
        // The image and the view model must agree, so the page shows the code the server returned
        // and not the order id.
        assertEquals(code, again.getViewModel().generatedQrCode.getValue().getPickupCode());
    }

    /** The order of the Orders tab's first row, as its row opens it. */
    private static CheckOutSuccessActivity fromOrdersTab() throws Exception {
        // OrderHistoryActivity is started with a plain Intent, as its first tab lists the
        // signed-in user's orders.
        OrderHistoryActivity screen = Robolectric.buildActivity(OrderHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class)).setup().get();
        OrderAndSlotHistoryFragment host = (OrderAndSlotHistoryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.OrderAndSlotHistoryFragment);
        View root = screen.getWindow().getDecorView();
        // ViewPager2 creates its page fragments only during layout, so each poll measures and lays
        // out the whole window at 1080×1920 before looking for the first tab.
        SignInSteps.await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // "f0" is the tag that ViewPager2's FragmentStateAdapter gives the fragment whose item
            // id is 0.
            OrderHistoryFragment tab = (OrderHistoryFragment) host.getChildFragmentManager().findFragmentByTag("f0");
            // One row is expected because each test that calls this places a single order.
            return tab != null && tab.getAdapter() != null && tab.getAdapter().getItemCount() == 1;
        });
        OrderHistoryFragment orders = (OrderHistoryFragment) host.getChildFragmentManager().findFragmentByTag("f0");
        // This call lays the list out only so that the view holder at position 0 exists, and its
        // texts are discarded.
        rows(orders.mBinding.resultsList);
        ((OrderHistoryViewHolder) orders.mBinding.resultsList.findViewHolderForAdapterPosition(0)).binding.headerLayout.performClick();
        // Tapping a row starts an activity, so the started Intent is popped, checked and used to
        // build the success screen.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckOutSuccessActivity.class.getName(), opened.getComponent().getClassName());
        CheckOutSuccessActivity success = Robolectric.buildActivity(CheckOutSuccessActivity.class, opened).setup().get();
        CheckoutJobTest.idle(1000);
        return success;
    }

    /** The first QR page of the success screen, laid out. */
    private static OrderSuccessFragment page(CheckOutSuccessActivity success) {
        // A ViewPager2's child 0 is its internal RecyclerView. measure(0, 0) is UNSPECIFIED, and
        // laying the RecyclerView out attaches page 0's fragment, tagged "f0" as above.
        RecyclerView pages = (RecyclerView) success.binding.qrViewPager.getChildAt(0);
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return (OrderSuccessFragment) success.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** The texts of each row of a list, laid out as on a phone. */
    static List<String> rows(RecyclerView list) {
        // The width is fixed at 1080 and the height may grow to 5000, so every row of these short
        // lists is bound. Only children actually laid out are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row whose TextViews are all hidden or empty becomes "", which is the blank row in
            // the price summary.
            rows.add(texts(list.getChildAt(i), new StringBuilder()).toString().trim());
        }
        return rows;
    }

    /**
     * Depth-first, so texts follow the view tree's order, each followed by a space that rows()
     * trims from the end.
     */
    private static StringBuilder texts(View v, StringBuilder out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append(' ');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Reads the latest dialog, so it reflects whichever stamp card is showing at the time of the
     * call.
     */
    private static String stampDialog() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.collectStampLabel)).getText().toString();
    }

    /** The stamps collected on the stamp card the dialog shows. */
    private static int stamps() {
        // The count is the size of the adapter's collectedStamps list, not the number of laid-out
        // cells.
        RecyclerView grid = ShadowDialog.getLatestDialog().findViewById(R.id.collectedStampRecyclerView);
        return ((CollectedStampsAdapter) grid.getAdapter()).collectedStamps.size();
    }
}
