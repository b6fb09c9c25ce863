package com.pririnex.daldazo.home.history;

import static com.pririnex.daldazo.home.history.OrderHistoryJobTest.await;
import static com.pririnex.daldazo.home.history.OrderHistoryJobTest.ordersTab;
import static com.pririnex.daldazo.home.history.OrderHistoryJobTest.place;
import static com.pririnex.daldazo.home.history.OrderHistoryJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.login.SignInSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Reorder: an order of the history goes back into the cart and the cart opens; over a filled cart the app asks to clear it first. */
@RunWith(RobolectricTestRunner.class)
public class ReorderJobTest {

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
    public void twoOrdersAreReorderedOneAfterTheOther() throws Exception {
        steps.signIn();
        place("fc3:r1:f1", "Chicken curry", 7.5, 1);
        place("fc3:r1:f2", "Veg thali", 6.8, 2);
        OrderHistoryActivity screen = Robolectric.buildActivity(OrderHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class)).setup().get();
        OrderHistoryFragment orders = ordersTab(screen);
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);

        // the thali order: two thalis in the cart, the cart opens as a reorder
        reorder(orders, 0);
        Intent cart = awaitCart(screen);
        assertTrue(cart.getBooleanExtra("is_reorder", false));
        assertEquals(2, CartV2.instance.getQuantity("fc3:r1:f2"));

        // the curry order over that cart: the app asks to clear it, then the cart holds the curry only
        reorder(orders, 1);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals(screen.getString(R.string.clear_all_the_items_in_your_cart),
                SignInSteps.message(ask));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(awaitCart(screen));
        assertEquals(1, CartV2.instance.getQuantity("fc3:r1:f1"));
        assertEquals(0, CartV2.instance.getQuantity("fc3:r1:f2"));
    }

    static void reorder(OrderHistoryFragment orders, int row) {
        row(orders, row).binding.actionLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent awaitCart(OrderHistoryActivity screen) throws Exception {
        Intent[] started = new Intent[1];
        // the screens started before (sign-in, home) come first
        await(() -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && CartSummaryActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            return started[0] != null;
        });
        return started[0];
    }
}
