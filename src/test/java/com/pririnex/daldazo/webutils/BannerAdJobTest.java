/*
 * Signs in at Pier House, waits for the home screen's banner list and taps the single banner's
 * button. It then checks that the tap starts the app's web screen titled with the ad and that the
 * page holds the ad's text. A fresh SignInSteps is built before each test and stopped after it.
 */
package com.pririnex.daldazo.webutils;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.account.AccountSteps;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.foodcourt.SearchItemViewHolder;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.utils.AppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Banner ads: the venue's banner on the home screen opens the ad's page in the app's web screen. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdJobTest {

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
    public void aTappedBannerOpensItsAdPage() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("PIER2024", "Pier House")).setup().get();
        FoodCourtFragment home = SignInSteps.home(dashboard);
        // The banner list fills in only once the food court list has arrived on the AppManager
        // singleton, so the test waits for both.
        await(() -> AppManager.getInstance().foodCourtList != null && home.mBinding.bannerRecyclerView.getAdapter() != null);

        RecyclerView banners = home.mBinding.bannerRecyclerView;
        assertEquals(1, banners.getAdapter().getItemCount());
        // measure(0, 0) measures the list unspecified in both directions. The layout then gives it
        // a fixed box so it binds row 0 before the looper is idled.
        banners.measure(0, 0);
        banners.layout(0, 0, 1080, 600);
        shadowOf(Looper.getMainLooper()).idle();
        ((SearchItemViewHolder) banners.findViewHolderForAdapterPosition(0)).binding.iconButton.performClick();
        Intent page = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("the banner opened nothing", page);
        assertEquals(WebAppViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Bagel deal", page.getStringExtra("title"));
        WebAppViewActivity screen = Robolectric.buildActivity(WebAppViewActivity.class, page).setup().get();
        // The page's HTML is read from the web view through AccountSteps.
        String html = AccountSteps.page(screen.binding.webView);
        assertTrue(html, html.contains("A salmon bagel and a coffee for 6.00"));
    }
}
