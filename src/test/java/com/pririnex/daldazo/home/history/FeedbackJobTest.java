/*
 * Covers feedback on served orders, using OrderHistoryJobTest's helpers to place orders, find the
 * orders tab and wait. An order is marked served by calling CheckoutViewModel2.updateOrderStatus
 * directly and waiting for servedStatus to turn true. Only after that do the history row and the
 * home prompt offer feedback. feedback taps a row's feedback button and returns the link of the
 * web screen it starts, and prompt finds the home's feedback dialog while it is added. Each test
 * has its own backend and empties the cart afterwards.
 */
package com.pririnex.daldazo.home.history;

import static com.pririnex.daldazo.home.history.OrderHistoryJobTest.await;
import static com.pririnex.daldazo.home.history.OrderHistoryJobTest.ordersTab;
import static com.pririnex.daldazo.home.history.OrderHistoryJobTest.place;
import static com.pririnex.daldazo.home.history.OrderHistoryJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CheckoutJobTest;
import com.pririnex.daldazo.chekout.viewmodels.CheckoutViewModel2;
import com.pririnex.daldazo.dialog.FeedbackDialogFragment;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.login.SignInSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Feedback on an order: the history row's feedback button asks the server for the order's feedback page and opens it; the home prompts for a served order's feedback. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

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
    public void aServedOrdersFeedbackPageOpens() throws Exception {
        steps.signIn();
        // place takes a dish key, its name, price and quantity, and returns the order id. The
        // curry order is never marked served.
        place("fc3:r1:f1", "Chicken curry", 7.5, 1);
        String thali = place("fc3:r1:f2", "Veg thali", 6.8, 2);
        // the thali is collected: the success screen's order-served button tells the server
        CheckoutViewModel2 success = new CheckoutViewModel2(RuntimeEnvironment.getApplication());
        // The view model is built on the application alone, so no success screen needs to be open.
        success.updateOrderStatus(thali);
        await(() -> Boolean.TRUE.equals(success.servedStatus.getValue()));
        OrderHistoryActivity screen = Robolectric.buildActivity(OrderHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class)).setup().get();
        OrderHistoryFragment orders = ordersTab(screen);
        // Both orders must be listed before rows are read.
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);

        // only the served order offers feedback
        assertEquals(View.VISIBLE, row(orders, 0).binding.orderDetailsLayout.getVisibility());
        assertEquals(View.INVISIBLE, row(orders, 1).binding.orderDetailsLayout.getVisibility());
        // Only the tail of the link is checked, since its host part comes from the test server.
        assertTrue(feedback(screen, orders, 0).endsWith("v2/app/pages/feedback?orderid=" + thali));
    }

    @Test
    public void theHomeAsksForFeedbackOnAServedOrderUntilItIsSkipped() throws Exception {
        Intent home = steps.signIn();
        String curry = place("fc3:r1:f1", "Chicken curry", 7.5, 2);
        CheckoutViewModel2 success = new CheckoutViewModel2(RuntimeEnvironment.getApplication());
        success.updateOrderStatus(curry);
        await(() -> Boolean.TRUE.equals(success.servedStatus.getValue()));

        // the home asks the server for its venue's served orders waiting for feedback, and shows the order
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, home).setup().get();
        // The prompt comes after home's data loads, so it is polled for.
        await(() -> prompt(dashboard) != null);
        FeedbackDialogFragment prompt = prompt(dashboard);
        // The link is cut at "v2/" so that only the path and order id are compared.
        assertEquals("v2/app/pages/feedback?orderid=" + curry, prompt.feedbackUrl.substring(prompt.feedbackUrl.indexOf("v2/")));
        assertEquals("2 x Chicken curry", ((TextView) SignInSteps.row(prompt.getBinding().itemsOrderedRecyclerView, 0).findViewById(R.id.nameText)).getText().toString());
        // £15.75 is 2 × 7.50 = 15.00 plus 0.75, which is 5% of it.
        assertEquals("£15.75", prompt.getBinding().totalTextView.getText().toString());

        // skipped, the order is not asked about again
        prompt.getBinding().skipButton.performClick();
        // After the skip, home's data is reloaded by hand and given time, and no prompt coming
        // back shows the order is no longer offered.
        await(() -> prompt(dashboard) == null);
        CheckoutJobTest.idle(1000);
        dashboard.getFoodCourtViewModel().loadData();
        CheckoutJobTest.idle(2000);
        assertNull(prompt(dashboard));
    }

    /** The feedback prompt the home shows, if any. */
    private static FeedbackDialogFragment prompt(HomeDashboardActivity dashboard) {
        // Only an added fragment counts, so once the prompt is dismissed this returns null.
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            if (f instanceof FeedbackDialogFragment && f.isAdded()) return (FeedbackDialogFragment) f;
        }
        return null;
    }

    /** Taps the row's feedback button; returns the page the web screen opens with. */
    static String feedback(OrderHistoryActivity screen, OrderHistoryFragment orders, int row) throws Exception {
        row(orders, row).binding.orderDetailsLayout.performClick();
        // A one-element array lets the lambda hand back the Intent it finds.
        Intent[] started = new Intent[1];
        // the screens started before (sign-in, home) come first
        await(() -> {
            // Each poll pops one started Intent and drops any that is not the web screen.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && "com.pririnex.daldazo.webutils.WebAppViewActivity".equals(next.getComponent().getClassName())) started[0] = next;
            return started[0] != null;
        });
        // The web screen is opened with the feedback string as its title and the page address
        // under "linkurl".
        assertEquals(screen.getString(R.string.feedback), started[0].getStringExtra("title"));
        return started[0].getStringExtra("linkurl");
    }
}
