/*
 * Covers two sign-in buttons in the suggestions list of Riverside Office's sign-in screen. Row 0
 * is the campus SSO. Its WebAppViewActivity page is played by posting the provider's form straight
 * to the server and handing the redirect address to the page's WebViewClient, and the page's
 * RESULT_OK is passed back to the sign-in screen. Row 1 starts Google sign-in, whose answer is a
 * built GoogleSignInAccount. Both paths must reach HomeDashboardActivity with the first name
 * stored.
 */
package com.pririnex.daldazo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.login.login.LoginFragment;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.webutils.WebAppViewActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.HashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SSO and social sign-in: the location's SSO button opens the provider's page; once it reaches the success address the login token is traded for a session (token/auth) and home opens; Google's account is signed in to Firebase with its Google ID token and traded through Firebase's ID token (token/jwt). */
@RunWith(RobolectricTestRunner.class)
public class SsoLoginJobTest {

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
    public void campusSsoSignsInThroughTheProvidersPageAndOpensHome() throws Exception {
        LoginOrSignUpActivity login = steps.openLogin();
        LoginFragment fragment = (LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.containerLinearLayout);
        tapSignInButton(fragment, 0);
        Intent web = SignInSteps.awaitStarted(login);
        assertNotNull("no SSO page", web);
        assertEquals(WebAppViewActivity.class.getName(), web.getComponent().getClassName());
        WebAppViewActivity page = Robolectric.buildActivity(WebAppViewActivity.class, web).setup().get();

        // the person signs in on the provider's page (its form posted as the browser would), which goes on to the success address
        String pageUrl = web.getStringExtra("linkurl");
        String next = postForm(pageUrl, "token=" + Uri.parse(pageUrl).getQueryParameter("token") + "&account="
                + URLEncoder.encode("alex.morgan@example.com", StandardCharsets.UTF_8));
        // The redirect address is the failure message, so a mismatch shows where the server sent
        // the browser.
        assertTrue(next, next.contains("status=success"));
        // No real page loads, so the move to the success address is delivered by calling
        // onPageStarted on the WebViewClient the page installed.
        shadowOf(page.binding.webView).getWebViewClient().onPageStarted(page.binding.webView, next, null);
        // The page finishes itself once the token trade answers. The wait runs 100 ms of looper
        // time per round, for at most 100 rounds.
        for (int i = 0; i < 100 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // Passes the page's outcome to the sign-in screen as the result for the intent that
        // started the page.
        shadowOf(login).receiveResult(web, Activity.RESULT_OK, null);
        Intent home = SignInSteps.awaitStarted(login);
        assertNotNull("the SSO sign-in opened nothing", home);
        assertEquals(HomeDashboardActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Alex", AppManager.getInstance().user.getFirstName());
    }

    @Test
    public void googleSignInTradesFirebasesIdTokenForASessionAndOpensHome() throws Exception {
        LoginOrSignUpActivity login = steps.openLogin();
        LoginFragment fragment = (LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.containerLinearLayout);
        tapSignInButton(fragment, 1);
        Intent google = SignInSteps.awaitStarted(login);
        assertNotNull("no Google sign-in", google);

        // the person picks their Google account on Google's screen, which answers with the account and its Google ID token
        String claims = Base64.getUrlEncoder().withoutPadding().encodeToString(("{\"sub\":\"108234\",\"email\":\"alex.morgan@example.com\","
                + "\"name\":\"Alex Morgan\",\"given_name\":\"Alex\",\"family_name\":\"Morgan\"}").getBytes(StandardCharsets.UTF_8));
        // The claims JSON is base64url-encoded without padding and set between a header part and a
        // signature part, giving a three-part dotted ID token. The expiry is now plus 3600
        // seconds, one hour ahead.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("108234", "eyJhbGciOiJSUzI1NiJ9." + claims + ".sig", "alex.morgan@example.com",
                "Alex Morgan", "Alex", "Morgan", null, System.currentTimeMillis() / 1000 + 3600, "108234", new HashSet<>());
        // The account travels under the "googleSignInAccount" extra, where the sign-in result is
        // read from.
        shadowOf(login).receiveResult(google, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        Intent home = null;
        // Starts are read from the application's shadow rather than login's, so a start made
        // through the application context is caught; the wait takes at most 100 rounds.
        for (int i = 0; i < 100 && home == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the Google sign-in opened nothing", home);
        assertEquals(HomeDashboardActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("loggedin", AppManager.getInstance().dbHelper.getState());
        assertEquals("Alex", AppManager.getInstance().user.getFirstName());
    }

    /** The sign-in button of that row (the SSO providers, then the social ones), and the terms accepted on its sheet. */
    private static void tapSignInButton(LoginFragment fragment, int row) {
        RecyclerView buttons = fragment.mBinding.oldLoginLayout.suggestionsRecycler;
        // The 1080×400 measure and layout create the row view holders the lookup needs; without
        // them it returns null.
        buttons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        buttons.layout(0, 0, 1080, 400);
        shadowOf(Looper.getMainLooper()).idle();
        buttons.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a button shows the terms sheet first, so it is accepted before any provider
        // screen starts.
        SignInSteps.acceptTerms(fragment);
    }

    /**
     * Redirects are not followed, so the 302 can be checked and its Location header returned as
     * the next browser address.
     */
    private static String postForm(String url, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setInstanceFollowRedirects(false);
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, http.getResponseCode());
        return http.getHeaderField("Location");
    }
}
