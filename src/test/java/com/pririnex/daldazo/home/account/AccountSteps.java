package com.pririnex.daldazo.home.account;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.adapter.AccountItemAdapter;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.login.SignInSteps;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** The account jobs' shared walk: signed in, the dashboard's account tab, a row of it tapped. */
public final class AccountSteps {

    public HomeDashboardActivity dashboard;
    public AccountMoreFragment account;

    /** Signs in and opens the dashboard's account tab. */
    public AccountSteps(SignInSteps steps) throws Exception {
        Intent home = steps.signIn();
        dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.nav_view).findViewById(R.id.navigation_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the account tab shows " + shown, shown instanceof AccountMoreFragment);
        account = (AccountMoreFragment) shown;
    }

    /** Taps the account row of this action; returns what it started. */
    public Intent tap(String action) {
        press(action);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("the " + action + " row opened nothing", next);
        return next;
    }

    /** Taps the account row of this action. */
    public void press(String action) {
        RecyclerView list = account.binding.itemsList;
        AccountItemAdapter adapter = (AccountItemAdapter) list.getAdapter();
        int row = -1;
        for (int i = 0; i < adapter.items.size(); i++) {
            if (adapter.items.get(i).getAction().equals(action)) row = i;
        }
        assertTrue("no account row " + action, row >= 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        ((AccountItemAdapter.AccountItemViewHolder) list.findViewHolderForAdapterPosition(row)).binding.itemLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until done (Volley answers on other threads), at most ten seconds. */

    /** The page a web screen of the app loaded, as its WebView gets it: with the cookies the app set for it. */
    public static String page(android.webkit.WebView web) throws Exception {
        String url = shadowOf(web).getLastLoadedUrl();
        assertNotNull("the web screen loaded nothing", url);
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        String cookie = android.webkit.CookieManager.getInstance().getCookie(url);
        if (cookie != null) get.setRequestProperty("Cookie", cookie);
        try (java.io.InputStream in = get.getResponseCode() < 400 ? get.getInputStream() : get.getErrorStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
