/*
 * Walks sign-up from Riverside Office's sign-in screen. "Sign up" swaps the fragment in the same
 * container, and the form's rows are filled: mobile at row 0, first name at row 1, last name at
 * row 2. An empty first name must be refused by the app. Once all three are filled, the server
 * sends an OTP whose code opens home and leaves both names on the stored user.
 */
package com.pririnex.daldazo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.login.adapter.FieldViewHolder;
import com.pririnex.daldazo.login.login.LoginFragment;
import com.pririnex.daldazo.utils.AppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sign up: "Sign up" on the sign-in screen, the location's sign-up fields, then the OTP sent to the new number opens home. */
@RunWith(RobolectricTestRunner.class)
public class SignupJobTest {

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
    public void signUpWithMobileAndNameThenOtpOpensHome() throws Exception {
        LoginOrSignUpActivity login = steps.openLogin();
        LoginFragment loginFragment = (LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.containerLinearLayout);
        loginFragment.mBinding.signUpButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The same container id now holds SignupFragment in place of LoginFragment.
        SignupFragment signup = (SignupFragment) login.getSupportFragmentManager().findFragmentById(R.id.containerLinearLayout);
        RecyclerView fields = signup.binding.recyclerView;
        // measure(0, 0) passes unspecified specs in both directions. The 1080×1920 layout then
        // creates view holders for the rows the test fills.
        fields.measure(0, 0);
        fields.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        holder(fields, 0).binding.mobileNumberEdit.setText("7700900456");
        holder(fields, 2).binding.genericEdit.setText("Lee");
        signup.binding.includedBinding.iAcceptCheckBox.setChecked(true);

        // the first name is left empty: the app's own message, nothing is sent
        signup.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("First name can't be empty", SignInSteps.dialogMessage());

        holder(fields, 1).binding.genericEdit.setText("Robin");
        signup.binding.actionButton.performClick();
        // The hosting activity starts the OTP screen, so the wait watches login rather than the
        // fragment.
        Intent otp = SignInSteps.awaitStarted(login);
        assertNotNull("the sign-up opened nothing", otp);
        assertEquals(OTPVerificationActivity.class.getName(), otp.getComponent().getClassName());

        OTPVerificationActivity verify = Robolectric.buildActivity(OTPVerificationActivity.class, otp).setup().get();
        // The code is read for the new number 7700900456, which the other sign-in tests do not
        // use.
        verify.mBinding.otpEditText1.setText(steps.sentOtp("7700900456"));
        verify.mBinding.validateButton.performClick();
        Intent home = SignInSteps.awaitStarted(verify);
        assertNotNull("the OTP opened nothing", home);
        assertEquals(HomeDashboardActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("loggedin", AppManager.getInstance().dbHelper.getState());
        // The names typed in rows 1 and 2 come back on the user AppManager keeps, showing the form
        // sent them through.
        assertEquals("Robin", AppManager.getInstance().user.getFirstName());
        assertEquals("Lee", AppManager.getInstance().user.getLastName());
    }

    /**
     * The cast is to FieldViewHolder; a row without a view holder yet gives null.
     */
    private static FieldViewHolder holder(RecyclerView fields, int row) {
        return (FieldViewHolder) fields.findViewHolderForAdapterPosition(row);
    }
}
