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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.login.login.LoginBottomSheet;
import com.pririnex.daldazo.login.login.LoginFragment;
import com.pririnex.daldazo.utils.AppManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        OTPVerificationActivity verify = askOtp(steps.openLogin(), "7700900123");
        String first = steps.sentOtp("7700900123");

        // a code of the wrong form is refused on the screen by the location's rule, a wrong code by the server
        verify.mBinding.otpEditText1.setText("123");
        verify.mBinding.validateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The OTP has 6 digits", SignInSteps.dialogMessage());
        verify.mBinding.otpEditText1.setText(first.equals("000000") ? "111111" : "000000");
        verify.mBinding.validateButton.performClick();
        awaitAnswer(verify);
        assertEquals(null, shadowOf(verify).getNextStartedActivity());
        assertEquals("The OTP is not correct", SignInSteps.dialogMessage());

        // "Resend" becomes a link once its minute is over
        TextView resend = verify.mBinding.resendButton;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        ClickableSpan[] links = ((Spanned) resend.getText()).getSpans(0, resend.getText().length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(resend);
        awaitAnswer(verify);
        assertEquals(verify.getString(R.string.verification_code_is_generated_successfully), ShadowToast.getTextOfLatestToast());
        String second = steps.sentOtp("7700900123");
        assertNotEquals(first, second);

        verify.mBinding.otpEditText1.setText(second);
        verify.mBinding.validateButton.performClick();
        Intent home = SignInSteps.awaitStarted(verify);
        assertNotNull("the new OTP opened nothing", home);
        assertEquals(HomeDashboardActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("loggedin", AppManager.getInstance().dbHelper.getState());
    }

    /** The mobile number typed on the sign-in screen, the terms accepted on its sheet: the OTP screen. */
    static OTPVerificationActivity askOtp(LoginOrSignUpActivity login, String mobile) throws Exception {
        LoginFragment fragment = (LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.containerLinearLayout);
        RecyclerView fields = fragment.mBinding.oldLoginLayout.itemsRecycler;
        EditText field = fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mobileNumberEditText);
        field.setText(mobile);
        fragment.mBinding.oldLoginLayout.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginBottomSheet sheet = null;
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof LoginBottomSheet) sheet = (LoginBottomSheet) child;
        }
        assertNotNull("no sign-in sheet", sheet);
        ((CompoundButton) sheet.getDialog().findViewById(R.id.iAcceptCheckBox)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getDialog().findViewById(R.id.buttonContinue).performClick();
        Intent otp = SignInSteps.awaitStarted(login);
        assertNotNull("no OTP screen", otp);
        return Robolectric.buildActivity(OTPVerificationActivity.class, otp).setup().get();
    }

    private static void awaitAnswer(OTPVerificationActivity verify) throws InterruptedException {
        for (int i = 0; i < 100 && verify.mBinding.progressBar.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
