package com.pririnex.daldazo.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.pririnex.daldazo.accesscode.AccessCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(null, next);
        assertEquals("This access code is not valid", String.valueOf(screen.binding.cardNumberEditText.getError()));
    }
}
