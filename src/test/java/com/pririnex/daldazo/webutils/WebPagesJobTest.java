/*
 * Opens the account's support, terms and privacy rows in turn through AccountSteps. For each row
 * it checks that the app's web screen starts with the row's title and that the page holds that
 * page's text. The open helper presses a row, waits for the started intent, builds the web screen
 * from it and returns the screen's HTML.
 */
package com.pririnex.daldazo.webutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pririnex.daldazo.home.account.AccountSteps;
import com.pririnex.daldazo.login.SignInSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Web pages: the account's support, terms and privacy rows ask the server for their page and open it in the app's web screen. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    /**
     * The assertion messages name the action, so a failure shows which row opened nothing or
     * opened the wrong screen.
     */
    private static String open(AccountSteps account, String action, String title) throws Exception {
        account.press(action);
        Intent page = SignInSteps.awaitStarted(account.dashboard);
        assertNotNull("the " + action + " row opened no page", page);
        assertEquals(WebAppViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(title, page.getStringExtra("title"));
        WebAppViewActivity screen = Robolectric.buildActivity(WebAppViewActivity.class, page).setup().get();
        return AccountSteps.page(screen.binding.webView);
    }

    @Test
    public void accountPagesOpenInTheWebScreen() throws Exception {
        // One AccountSteps made from the signed-in steps serves all three rows, so every page
        // opens from the same dashboard.
        AccountSteps account = new AccountSteps(steps);
        String support = open(account, "support", "Support");
        assertTrue(support, support.contains("<h1>Support</h1>") && support.contains("help@campus-food.example"));
        String terms = open(account, "termsandconditions", "Terms and conditions");
        assertTrue(terms, terms.contains("Orders are prepared once payment is confirmed"));
        String privacy = open(account, "privacypolicy", "Privacy policy");
        assertTrue(privacy, privacy.contains("We do not sell your data"));
    }
}
