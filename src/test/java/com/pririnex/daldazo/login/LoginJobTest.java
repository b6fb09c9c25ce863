/*
 * Drives OTP sign-in on the Riverside Office sign-in screen. A malformed code and then a wrong
 * code are refused with dialogs. The countdown is run out so "Resend" becomes a link, and a fresh
 * code is requested and read back from the server's printed output. That code must open
 * HomeDashboardActivity and leave the state "loggedin". awaitAnswer is the wait after each request
 * the screen sends.
 */
package com.pririnex.daldazo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.utils.AppManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in by mobile OTP: a wrong code is refused with a message, "Resend" sends a new code, the new code opens home. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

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
    public void wrongOtpIsRefusedAndTheResentOtpOpensHome() throws Exception {
        OTPVerificationActivity verify = SignInSteps.askOtp(steps.openLogin(), "7700900123");
        // sentOtp returns the last "OTP for <number>: <digits>" match in the captured output, here
        // the code from the first request.
        String first = steps.sentOtp("7700900123");

        // a code of the wrong form is refused on the screen by the location's rule, a wrong code by the server
        verify.mBinding.otpEditText1.setText("123");
        verify.mBinding.validateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The OTP has 6 digits", SignInSteps.dialogMessage());
        // Picks a six-digit code sure to differ from the real one: if the issued code is 000000,
        // 111111 is typed instead.
        verify.mBinding.otpEditText1.setText(first.equals("000000") ? "111111" : "000000");
        verify.mBinding.validateButton.performClick();
        awaitAnswer(verify);
        // A refused code must not start any screen.
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
        assertEquals("The OTP is not correct", SignInSteps.dialogMessage());

        // "Resend" becomes a link once its minute is over
        TextView resend = verify.mBinding.resendButton;
        // 62 seconds of looper time runs the one-minute countdown out with two seconds to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        ClickableSpan[] links = ((Spanned) resend.getText()).getSpans(0, resend.getText().length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // The span's onClick is called directly rather than tapping the text view.
        links[0].onClick(resend);
        awaitAnswer(verify);
        assertEquals(verify.getString(R.string.verification_code_is_generated_successfully), ShadowToast.getTextOfLatestToast());
        String second = steps.sentOtp("7700900123");
        // sentOtp returns the last match, so equal values mean no new code reached the output.
        assertNotEquals(first, second);

        verify.mBinding.otpEditText1.setText(second);
        verify.mBinding.validateButton.performClick();
        Intent home = SignInSteps.awaitStarted(verify);
        assertNotNull("the new OTP opened nothing", home);
        assertEquals(HomeDashboardActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("loggedin", AppManager.getInstance().dbHelper.getState());
    }

    /**
     * Waits until the progress bar shown during a request is GONE, using 100 ms of looper time per
     * round and a short real sleep, for at most 100 rounds. The final idle runs whatever the
     * answer posted.
     */
    private static void awaitAnswer(OTPVerificationActivity verify) throws InterruptedException {
        for (int i = 0; i < 100 && verify.mBinding.progressBar.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
