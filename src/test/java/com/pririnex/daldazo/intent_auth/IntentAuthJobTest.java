/*
 * Robolectric tests open IntentAuthActivity with ACTION_VIEW links and check the screen it shows
 * or the activity it starts. Each test gets a new SignInSteps before it runs, which is stopped
 * afterwards. The open helper builds and sets up the activity from a link. Results are read from
 * the activity's bound views and from the AppManager singleton.
 */
package com.pririnex.daldazo.intent_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign-in by a link: a partner's link with a token (token/auth), and the venue's QR code link that signs a guest in (unified/qr_journey). */
@RunWith(RobolectricTestRunner.class)
public class IntentAuthJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
        // the app's session lives in a singleton that outlasts the test: the guest of the QR link is signed out
        AppUtils.resetSessionState();
    }

    @Test
    public void aLinkWithTheTokenSignsInAndOpensHome() throws Exception {
        // The expired token gets its own activity, and the test waits for its message before the
        // valid link is opened.
        IntentAuthActivity refused = open("https://app.test/v2/app/redirect?token=expired-token");
        awaitMessage(refused);
        assertEquals("This link has expired. Please open the app again.", String.valueOf(refused.mBinding.messageTextView.getText()));
        assertEquals(View.VISIBLE, refused.mBinding.retryButton.getVisibility());

        IntentAuthActivity screen = open("https://app.test/v2/app/redirect?token=partner-token-alex");
        // The test treats a null result here as the link having started nothing.
        Intent home = SignInSteps.awaitStarted(screen);
        assertNotNull("the link opened nothing", home);
        assertEquals(HomeDashboardActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("loggedin", AppManager.getInstance().dbHelper.getState());
        assertEquals("Alex", AppManager.getInstance().user.getFirstName());
    }

    @Test
    public void theVenuesQrLinkSignsAGuestInAtItsFoodCourt() throws Exception {
        IntentAuthActivity screen = open("https://app.test/qr-journey?code=QR-FC1");
        Intent home = SignInSteps.awaitStarted(screen);
        assertNotNull("the QR link opened nothing", home);
        assertEquals(HomeDashboardActivity.class.getName(), home.getComponent().getClassName());
        // These checks read shared singleton state, which is why the teardown resets the session.
        assertTrue(AppManager.getInstance().isQrGuestLoggedIn);
        assertEquals("Harbour Park Campus", AppManager.getInstance().location.getName());
        assertEquals("Central Food Court", AppManager.getInstance().foodCourtList.getFoodcourts_list().get(0).getName());
        assertEquals("fc1", AppManager.getInstance().qrGuestLoginData.getGuestLoginExtra().getFoodCourt());
    }

    private static IntentAuthActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // setup() takes the activity through create, start and resume, so the link in the intent
        // has been handed to the activity before it is returned.
        return Robolectric.buildActivity(IntentAuthActivity.class, intent).setup().get();
    }

    private static void awaitMessage(IntentAuthActivity screen) throws InterruptedException {
        // This makes up to 100 rounds, and each round advances the main looper by 100 ms and
        // sleeps 20 ms of real time. At most that is 10 s of looper time and about 2 s of real
        // time, and the loop stops as soon as the message text is no longer empty.
        for (int i = 0; i < 100 && screen.mBinding.messageTextView.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
