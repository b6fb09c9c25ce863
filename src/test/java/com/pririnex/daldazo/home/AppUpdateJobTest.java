/*
 * Runs the home screen with the Play update shadow PlayStore, whose static manager is a
 * FakeAppUpdateManager that each test sets up. One test switches the fake store between no update
 * and an update before loading the home tab. It checks that the server's update sheet appears only
 * while the store has an update, and that "remind me later" keeps the sheet away on the next load.
 * The other test checks that the food court's ad page starts on every home load and that its web
 * view loads the URL from the intent.
 */
package com.pririnex.daldazo.home;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.dialog.AdsWebViewActivity;
import com.pririnex.daldazo.home.foodcourt.AppUpdateFragment;
import com.pririnex.daldazo.host.Terminal.PlayStore;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.utils.AppManager;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Home: a venue whose server announces a new version shows the app's update sheet with the server's text; its food court's ad page opens over the home. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayStore.class)
public class AppUpdateJobTest {

    /**
     * Sign-in helper and its backend, one per test.
     */
    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
        // PlayStore.manager is static, so each test gets a fresh fake that reports an update with
        // version code 50 unless the test changes it.
        PlayStore.manager = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        PlayStore.manager.setUpdateAvailable(50);
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    @Test
    public void theServersUpdateNoticeShowsTheUpdateSheetOnceAFrequency() throws Exception {
        // while the store has no newer version the server's notice shows nothing
        PlayStore.manager.setUpdateNotAvailable();
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("UPDATE2024", "Update House")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping the home tab starts the food court load, which this test waits on through
        // foodCourtList.
        dashboard.findViewById(R.id.nav_view).findViewById(R.id.navigation_home).performClick();
        await(() -> AppManager.getInstance().foodCourtList != null);
        // Gives the delayed work one more second of looper time, so the sheet's absence is checked
        // after it would have been shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("shown without a store update", dashboard.getSupportFragmentManager().findFragmentByTag("app_update"));
        // Reading the started intent also removes it, so the second load's ad page can be checked
        // on its own below.
        assertEquals(AdsWebViewActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // The same dashboard is reloaded with the store now reporting an update.
        PlayStore.manager.setUpdateAvailable(50);
        dashboard.findViewById(R.id.nav_view).findViewById(R.id.navigation_home).performClick();
        await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("app_update") != null);

        AppUpdateFragment sheet = (AppUpdateFragment) dashboard.getSupportFragmentManager().findFragmentByTag("app_update");
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet shows the text the server sent, not a fixed string from the app.
        assertEquals("Version 5 is out: order ahead from every cafe.", sheet.updateMessage.getText().toString());
        assertEquals("an optional update can be put off", View.VISIBLE, sheet.remindLater.getVisibility());
        assertEquals(AdsWebViewActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        sheet.updateNow.performClick();
        Intent store = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("update opened nothing", store);
        // Update now opens the Play listing for this package through a market: URI.
        assertEquals("market://details?id=" + dashboard.getPackageName(), store.getDataString());

        // "remind me later": the next list within the server's frequency (24 h) shows no sheet
        sheet.remindLater.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Remind me later dismisses the sheet.
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("app_update"));
        // The await below compares references, so it waits until a load has stored a new Date
        // object, not just an equal one.
        Date loaded = AppManager.getInstance().lastUpdated;
        dashboard.findViewById(R.id.nav_view).findViewById(R.id.navigation_home).performClick();
        await(() -> AppManager.getInstance().lastUpdated != loaded);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // That load comes within the server's 24 h frequency after the reminder, so no sheet is
        // shown again.
        assertNull("shown again", dashboard.getSupportFragmentManager().findFragmentByTag("app_update"));
    }

    @Test
    public void theFoodCourtsAdPageOpensOverTheHome() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("UPDATE2024", "Update House")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.nav_view).findViewById(R.id.navigation_home).performClick();
        await(() -> AppManager.getInstance().foodCourtList != null);

        Intent ad = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("no ad page", ad);
        assertEquals(AdsWebViewActivity.class.getName(), ad.getComponent().getClassName());
        // The ad page is built from the exact intent the dashboard started, which carries the
        // weburl extra.
        AdsWebViewActivity page = Robolectric.buildActivity(AdsWebViewActivity.class, ad).setup().get();
        // The web view must load exactly the weburl extra, with nothing added to it.
        assertEquals(ad.getStringExtra("weburl"), shadowOf(page.webView).getLastLoadedUrl());
        // The ad URL points at the "v2/app/pages/toastdeal" page path.
        assertEquals(true, ad.getStringExtra("weburl").endsWith("v2/app/pages/toastdeal"));
    }
}
