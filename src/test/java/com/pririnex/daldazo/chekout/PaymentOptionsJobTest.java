/*
 * Follows the payment screen's other paths from a signed-in cart to what the app does next: a free
 * order, a UPI order, and an Amazon Pay UPI row that cannot be chosen. Helpers from the other job
 * tests open menus, find item rows and reach the summary and payment screens. This file then taps
 * place-order and checks the started intents, the dialogs and the order state on the shared cart.
 * After each test the cart is reset and the backend stopped. The UPI test runs twice: first with
 * no app that takes upi links, then after one is registered with the package manager.
 */
package com.pririnex.daldazo.chekout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.adapter.InterNationalFoodItemViewHolder;
import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.chekout.views.PaymentInfoActivity;
import com.pririnex.daldazo.chekout.views.UPIPaymentVerificationActivity;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.home.menu.MenuJobTest;
import com.pririnex.daldazo.login.SignInSteps;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The payment screen's other ways: an order that costs nothing, and a UPI app. */
@RunWith(RobolectricTestRunner.class)
public class PaymentOptionsJobTest {

    /**
     * This field is set up again before each test and stopped after it.
     */
    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        // The cart is held in one static instance, so without this reset the next test would start
        // with this test's items, payment method and checkout state.
        CartV2.reset();
        steps.stop();
    }

    @Test
    public void anOrderOfFreeItemsIsPlacedWithoutPaymentAndReachesTheSuccessScreen() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup().get();
        MenuActivity soups = CartJobTest.openMenu(dashboard, "Soup Bar");
        InterNationalFoodItemViewHolder bread = CartJobTest.row(soups, "Bread roll");
        bread.binding.addButton.performClick();
        bread.binding.addImageView.performClick();
        CartSummaryActivity summary = CheckoutJobTest.summary(soups);

        // The payment screen is built directly from a plain intent here. The idle that follows
        // gives it time to load before the order is placed.
        PaymentInfoActivity pay = Robolectric.buildActivity(PaymentInfoActivity.class, new Intent(summary, PaymentInfoActivity.class)).setup().get();
        CheckoutJobTest.idle(2000);
        pay.getBinding().paymentContent.placeOrderButton.performClick();
        Intent done = SignInSteps.awaitStarted(pay);
        assertEquals(CheckOutSuccessActivity.class.getName(), done.getComponent().getClassName());
        // A free order is marked as paid, with a total of zero. The total is a double, so it is
        // compared within 0.001.
        assertEquals("orderpaid", CartV2.instance.checkOutExtras.getOrderstatus());
        assertEquals(0.0, CartV2.instance.checkOutExtras.getBilldetails().getTotal(), 0.001);
        CheckOutSuccessActivity success = Robolectric.buildActivity(CheckOutSuccessActivity.class, done).setup().get();
        // Gives the success screen time to fill in its status text before it is read.
        CheckoutJobTest.idle(1000);
        assertEquals("Your order is being prepared", success.binding.etaStatusText.getText().toString());
    }

    @Test
    public void aUpiOrderWaitsForTheUpiAppAndALeftPaymentIsShownAsFailed() throws Exception {
        MenuActivity kitchen = MenuJobTest.openMenu(steps, "Daily Kitchen");
        CartJobTest.row(kitchen, "Chicken curry").binding.addButton.performClick();
        CartJobTest.row(kitchen, "Veg thali").binding.addButton.performClick();
        CartSummaryActivity summary = CheckoutJobTest.summary(kitchen);
        PaymentInfoActivity pay = CheckoutJobTest.paymentScreen(summary);
        RecyclerView options = pay.getBinding().paymentContent.paymentOptionsList;
        pay.getBinding().paymentContent.smartCashCheckBox.performClick();
        assertTrue(CheckoutJobTest.clickText(options, "Google Pay UPI"));
        // Tapping the row sets the payment method on the shared cart, and place-order acts on that
        // method.
        assertEquals("gpay_upi", CartV2.instance.paymentMethod);
        pay.getBinding().paymentContent.placeOrderButton.performClick();
        // Polls at most 100 times. Each pass advances the looper by 100 ms and sleeps 20 ms of
        // real time so background work can post back. The loop stops as soon as a dialog is
        // showing, so the looper advances by no more than 10 s.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The order waits for the UPI payment; with no UPI app on the phone the app says so and nothing is paid.
        assertEquals("orderpaypending", CartV2.instance.checkOutExtras.getOrderstatus());
        assertEquals("The app is not installed", SignInSteps.dialogMessage());
        // No activity was started, so nothing was handed to a payment app.
        assertNull(shadowOf(pay).getNextStartedActivity());

        // With Google Pay on the phone the order is placed again (the person confirms the repeat) and the app opens it;
        // the person leaves Google Pay without paying, and the app shows that the payment did not go through.
        ComponentName gpay = new ComponentName("com.google.android.apps.nbu.paisa.user", "com.google.android.apps.nbu.paisa.user.Pay");
        // Registers an activity under this package with a VIEW filter for the upi scheme in the
        // default category. An implicit upi intent can then resolve, which it could not on the
        // first attempt.
        shadowOf(pay.getPackageManager()).addActivityIfNotPresent(gpay);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("upi");
        shadowOf(pay.getPackageManager()).addIntentFilterForActivity(gpay, filter);
        pay.getBinding().paymentContent.placeOrderButton.performClick();
        // This time the loop waits for a showing AlertDialog, whose positive button confirms
        // placing the order again.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent verifyIntent = SignInSteps.awaitStarted(pay);
        assertEquals(UPIPaymentVerificationActivity.class.getName(), verifyIntent.getComponent().getClassName());
        UPIPaymentVerificationActivity verify = Robolectric.buildActivity(UPIPaymentVerificationActivity.class, verifyIntent).setup().get();
        Intent upi = shadowOf(verify).getNextStartedActivity();
        assertEquals("com.google.android.apps.nbu.paisa.user", upi.getPackage());
        assertTrue(upi.getDataString().startsWith("upi://pay?"));
        // A cancelled result with no data is how the screen sees the person leaving the UPI app
        // without paying.
        shadowOf(verify).receiveResult(upi, Activity.RESULT_CANCELED, null);
        CheckoutJobTest.idle(2000);
        assertEquals("Bank confirmation of your debit failed. If your amount is debited, please click on Verify payment after a few seconds.",
                verify.getBinding().messageView.getText().toString());
        // After the failure no further screen is started, so the person stays on the verification
        // screen with the message.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void amazonPayUpiWithoutTheAmazonAppShowsTheSdksMessageAndCannotBeChosen() throws Exception {
        // Signs in at another site so that its menu, the grill, is the one offered.
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("LEDGER2024", "Ledger House")).setup().get();
        MenuActivity grill = CartJobTest.openMenu(dashboard, "Ledger Grill");
        CartJobTest.row(grill, "Steak sandwich").binding.addButton.performClick();
        CartSummaryActivity summary = CheckoutJobTest.summary(grill);
        PaymentInfoActivity pay = CheckoutJobTest.proceed(summary);
        RecyclerView options = pay.getBinding().paymentContent.paymentOptionsList;
        // The Amazon Pay SDK's prefetch finds no Amazon app: the row carries its message and cannot be tapped.
        View amazon = find(options, "Amazon Pay UPI");
        // Climbs from the matching text to the nearest ancestor that has a click listener, which
        // is taken as the option's row.
        View row = amazon;
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        assertEquals(View.VISIBLE, find(row, "Install & login to Amazon app to use UPI").getVisibility());
        // The row is disabled, so the option cannot be chosen even though it is listed.
        assertTrue(!row.isEnabled());
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text matches
     * exactly, or null if there is none. The start view itself is checked first.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
