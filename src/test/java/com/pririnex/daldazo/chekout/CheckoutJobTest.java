package com.pririnex.daldazo.chekout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.adapter.InterNationalFoodItemViewHolder;
import com.pririnex.daldazo.adapter.QrCodeAdapter;
import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.CheckOutOrderExtras;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Checkout: the cart summary with the server's totals, a discount code, and an order placed and paid from the wallet. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        CartV2.reset();
        steps.stop();
    }

    @Test
    public void theSummaryShowsTheServersTotalsAWrongCodeIsRefusedAndTheOrderIsPaidFromTheWallet() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup().get();
        MenuActivity kitchen = CartJobTest.openMenu(dashboard, "Daily Kitchen");
        InterNationalFoodItemViewHolder curry = CartJobTest.row(kitchen, "Chicken curry");
        curry.binding.addButton.performClick();
        curry.binding.addImageView.performClick();
        CartJobTest.row(kitchen, "Veg thali").binding.addButton.performClick();
        kitchen.homeFragment.binding.bottomCartBinding.checkoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(kitchen).getNextStartedActivity();
        assertEquals(CartSummaryActivity.class.getName(), next.getComponent().getClassName());
        CartSummaryActivity summary = Robolectric.buildActivity(CartSummaryActivity.class, next).setup().get();
        idle(2000);
        assertEquals("£15.00 £6.80", texts(summary.binding.getRoot(), "totalPriceTextView"));

        // A code the server does not know is answered with the server's message.
        summary.paymentSummaryBinding.promoCodeInput.setText("NOPE");
        summary.paymentSummaryBinding.applyButton.performClick();
        idle(2000);
        assertEquals("The code NOPE is not valid", message(ShadowDialog.getLatestDialog()));

        summary.binding.plcOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please ensure that you are around the outlet. Press Yes to place the order.", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent done = null;
        for (int i = 0; i < 150 && done == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            done = shadowOf(summary).getNextStartedActivity();
        }
        assertNotNull("the order opened nothing", done);
        // The corporate site pays from the credits and the wallet: 2 x 7.50 + 6.80, with 5% VAT.
        CheckOutOrderExtras paid = CartV2.instance.checkOutExtras;
        assertEquals("orderpaid", paid.getOrderstatus());
        assertEquals(22.89, paid.getBilldetails().getTotal(), 0.001);

        CheckOutSuccessActivity success = Robolectric.buildActivity(CheckOutSuccessActivity.class, done).setup().get();
        idle(1000);
        assertEquals("Daily Kitchen", texts(success.binding.getRoot(), "counterNameText"));
        assertEquals("Your order is being prepared", success.binding.etaStatusText.getText().toString());
        RecyclerView pages = (RecyclerView) success.binding.qrViewPager.getChildAt(0);
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        QrCodeAdapter.QrCodeViewHolder page = (QrCodeAdapter.QrCodeViewHolder) pages.findViewHolderForAdapterPosition(0);
        assertTrue("no QR code", page.binding.imageView.getDrawable() instanceof BitmapDrawable);
        // Collected at the counter: the page's button tells the server, and the status changes.
        page.binding.actionButton.performClick();
        idle(2000);
        assertEquals("Order is served", success.binding.orderStatusText.getText().toString());
        assertEquals(View.VISIBLE, success.binding.orderStatusLayout.getVisibility());
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The texts of the views with this id under the root, in order, space-separated. */
    private static String texts(View v, String id) {
        StringBuilder out = new StringBuilder();
        collect(v, out, id);
        return out.toString().trim();
    }

    private static void collect(View v, StringBuilder out, String id) {
        if (v instanceof TextView && v.getId() > 0 && id.equals(v.getResources().getResourceEntryName(v.getId()))) {
            out.append(((TextView) v).getText()).append(' ');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, id);
        }
    }

    private static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
