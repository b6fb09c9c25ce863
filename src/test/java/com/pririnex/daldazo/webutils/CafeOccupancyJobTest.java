/*
 * Opens a venue by scanning its QR code and waits for the food court screen's featured card. It
 * checks the cafe's occupancy figure on that card, then follows the card's tap to the occupancy
 * page in the app's web screen. Each test has its own SignInSteps, which is stopped afterwards.
 */
package com.pririnex.daldazo.webutils;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.account.AccountSteps;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.login.SignInSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cafe occupancy: the food court's restaurant list shows how full the cafe is; the card opens the occupancy page. */
@RunWith(RobolectricTestRunner.class)
public class CafeOccupancyJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    @Test
    public void theCafesOccupancyIsShownAndItsPageOpens() throws Exception {
        // the venue's QR code: its one food court's restaurant list
        HomeDashboardActivity dashboard = SignInSteps.scanVenueQr("QR-PIER");
        FoodCourtFragment courts = SignInSteps.home(dashboard);
        // The card appears only after the venue's data loads, so its visibility is polled before
        // the selected tab and the figure are checked.
        await(() -> courts.mBinding.featuredCard.getVisibility() == View.VISIBLE);
        assertEquals(Integer.valueOf(3), courts.getViewModel().selectedTab.getValue());
        assertEquals(View.VISIBLE, courts.mBinding.featuredCard.getVisibility());
        // The figure agrees with the page checked below: 45 of 60 seats taken is 45 / 60 = 0.75,
        // shown as 75%.
        assertEquals("75%", courts.mBinding.totalPriceTextView.getText().toString());

        // A click on emptyMessageTextView is what starts the occupancy page here.
        courts.mBinding.emptyMessageTextView.performClick();
        Intent page = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("the occupancy card opened nothing", page);
        assertEquals(WebAppViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Pier Cafe", page.getStringExtra("title"));
        WebAppViewActivity screen = Robolectric.buildActivity(WebAppViewActivity.class, page).setup().get();
        String html = AccountSteps.page(screen.binding.webView);
        assertTrue(html, html.contains("<h1>Pier Cafe</h1>") && html.contains("Seats taken now: 45 of 60"));
    }
}
