/*
 * Checks that a drink with a bottle deposit shows it on its menu row and in the cart summary, and
 * that the cart total and the billed order include it. The test signs in at a site, opens a menu
 * through the CartJobTest helpers, adds dishes, opens the summary from the intent the checkout
 * button recorded, places the order, and reads the bill from the shared CartV2 instance. The shown
 * and collect helpers read the texts of visible views by resource id name.
 */
package com.pririnex.daldazo.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pririnex.daldazo.adapter.InterNationalFoodItemViewHolder;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.login.SignInSteps;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Deposit return (DRS): a bottled drink shows its deposit on the menu and in the cart, and the cart total and the bill take it. */
@RunWith(RobolectricTestRunner.class)
public class DepositJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        // CartV2.instance is shared across tests, so it is reset here; otherwise the next test
        // would start with these dishes.
        CartV2.reset();
        steps.stop();
    }

    @Test
    public void aDishWithADepositShowsItOnTheMenuAndInTheCartAndTheTotalTakesIt() throws Exception {
        // signInAt gives the intent that opens the dashboard signed in at that site.
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("PIER2024", "Pier House")).setup().get();
        MenuActivity stand = CartJobTest.openMenu(dashboard, "Bagel Stand");
        InterNationalFoodItemViewHolder water = CartJobTest.row(stand, "Bottled water");
        InterNationalFoodItemViewHolder bagel = CartJobTest.row(stand, "Salmon bagel");
        // The water row shows the deposit layout and the bagel row hides it, so the layout follows
        // the dish.
        assertEquals(View.VISIBLE, water.binding.drsLayout.getVisibility());
        assertEquals("+ £0.20 bottle deposit", shown(water.itemView, "drsAmountTextView"));
        assertEquals(View.GONE, bagel.binding.drsLayout.getVisibility());

        // addButton puts one in the cart and addImageView adds a second, giving the quantity 2
        // asserted below.
        water.binding.addButton.performClick();
        water.binding.addImageView.performClick();
        bagel.binding.addButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, CartV2.instance.getQuantity("fc9:r1:f2"));
        // Two waters at 1.40 each plus a bagel at 5.50: 2.80 + 5.50 = 8.30.
        assertEquals(2 * 1.4 + 5.5, CartV2.instance.getCartTotal(), 0.001);

        stand.homeFragment.binding.bottomCartBinding.checkoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric starts no activity by itself, so the summary is built from the intent the
        // checkout button recorded.
        CartSummaryActivity summary = Robolectric.buildActivity(CartSummaryActivity.class, shadowOf(stand).getNextStartedActivity()).setup().get();
        // Fifty rounds, each moving the main looper's clock 100 ms and sleeping 20 ms, give
        // replies from other threads about a second to arrive while the work they post runs.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("+ £0.20 bottle deposit", shown(summary.binding.getRoot(), "drsAmountTextView"));

        // the order is billed as the cart prices it, the deposit with each bottle (then VAT)
        summary.binding.plcOrder.performClick();
        // Place order shows a confirm dialog; its positive button places the order.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignInSteps.awaitStarted(summary);
        // The billed subtotal equals the cart total, deposit included: 8.30.
        assertEquals(2 * 1.4 + 5.5, CartV2.instance.checkOutExtras.getBilldetails().getSub_total(), 0.001);
        // The total 8.72 is that 8.30 subtotal with VAT added.
        assertEquals(8.72, CartV2.instance.checkOutExtras.getBilldetails().getTotal(), 0.001);
    }

    /** The texts of the shown views with this id under the root, space-separated. */
    private static String shown(View v, String id) {
        StringBuilder out = new StringBuilder();
        collect(v, out, id);
        // trim drops the space after the last text; no match gives an empty string.
        return out.toString().trim();
    }

    private static void collect(View v, StringBuilder out, String id) {
        // An invisible view ends the walk for its whole subtree, so text inside a hidden parent is
        // left out.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only TextViews with a set id (getId() > 0) whose resource entry name equals id are read.
        if (v instanceof TextView && v.getId() > 0 && id.equals(v.getResources().getResourceEntryName(v.getId()))) {
            out.append(((TextView) v).getText()).append(' ');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, id);
        }
    }
}
