/*
 * Runs onboarding through SignInSteps against the local BackendServer. It covers the full country,
 * access code and OTP walk, a refused access code, and a notification answer that is remembered
 * across two starts of the app.
 */
package com.pririnex.daldazo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.pririnex.daldazo.accesscode.AccessCodeActivity;
import com.pririnex.daldazo.activities.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Onboarding: the country, the location by its access code, then sign-in by mobile OTP, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    // each step's screen and stored result are checked on the way (SignInSteps.signIn), ending on the home screen
    @Test
    public void countryAccessCodeAndMobileOtpSignInOpenHome() throws Exception {
        steps.signIn();
    }

    @Test
    public void wrongAccessCodeShowsTheMessageOnTheField() throws Exception {
        AccessCodeActivity screen = steps.chooseCountry("GB");
        Intent next = steps.submit(screen, "WRONG1");
        // submit returns the next started activity, so null means the wrong code kept the person
        // on the access-code screen.
        assertEquals(null, next);
        // The refusal appears as the field's error, turned into text with String.valueOf.
        assertEquals("This access code is not valid", String.valueOf(screen.binding.cardNumberEditText.getError()));
    }

    // the answer to the notification prompt is kept: the next start does not ask again
    @Test
    public void notificationsRefusedAtTheFirstStartAreNotAskedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SplashScreenActivity first = Robolectric.buildActivity(SplashScreenActivity.class, new Intent(app, SplashScreenActivity.class)).setup().get();
        // The splash asks for the permission after it starts, so the test waits until a request is
        // recorded.
        SignInSteps.await(() -> shadowOf(first).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(first).getLastRequestedPermission();
        assertNotNull("the first start asked nothing", asked);
        // -1 is PackageManager.PERMISSION_DENIED, the answer of a person who refuses.
        first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        assertNotNull("the first start opened nothing", SignInSteps.awaitStarted(first));

        SplashScreenActivity second = Robolectric.buildActivity(SplashScreenActivity.class, new Intent(app, SplashScreenActivity.class)).setup().get();
        assertNotNull("the second start opened nothing", SignInSteps.awaitStarted(second));
        // A null last request means the second splash never asked again.
        assertNull(shadowOf(second).getLastRequestedPermission());
    }
}
