package com.pririnex.daldazo.home.account.profile;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.home.account.AccountSteps;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Profile: from the account tab the profile shows the user's fields from the server, is edited and saved, the password is changed, the QR code shown. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    private static ProfileFieldAdapter.FieldViewHolder row(ProfileActivity profile, int position) {
        RecyclerView list = profile.mBinding.secondRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        shadowOf(Looper.getMainLooper()).idle();
        return (ProfileFieldAdapter.FieldViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void profileIsShownEditedAndSavedAndThePasswordChanged() throws Exception {
        AccountSteps account = new AccountSteps(steps);
        Intent next = account.tap("my_profile");
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        await(() -> profile.viewModel.userData.getValue() != null && !profile.fieldAdapter.fields.isEmpty());
        assertEquals("Alex", row(profile, 0).binding.textInputEditText.getText().toString());
        assertEquals("alex.morgan@example.com", row(profile, 2).binding.textInputEditText.getText().toString());

        // Edit: an empty first name is answered with the app's message and nothing is sent
        profile.mBinding.headerText.performClick();
        row(profile, 0).binding.textInputEditText.setText("");
        profile.mBinding.headerText.performClick();
        assertEquals(profile.getString(R.string.please_fill_mandatory_fields), String.valueOf(row(profile, 0).binding.textInputLayout.getError()));
        row(profile, 0).binding.textInputEditText.setText("Sam");
        row(profile, 2).binding.textInputEditText.setText("sam@example.com");
        profile.mBinding.headerText.performClick();
        await(() -> "Sam".equals(profile.viewModel.userData.getValue().getFirstName()));
        User saved = profile.viewModel.userData.getValue();
        assertEquals("Sam", saved.getFirstName());
        assertEquals("sam@example.com", saved.getEmailid());

        // Change password: the current one, the new one twice
        profile.mBinding.phoneField.setText("secret1");
        profile.mBinding.countryField.setText("newpass9");
        profile.mBinding.emailField.setText("newpass9");
        profile.mBinding.continueButton.performClick();
        await(() -> Boolean.TRUE.equals(profile.viewModel.passwordResult.getValue()));
        assertEquals(profile.getString(R.string.password_changed_successfully), dialogMessage());

        // My QR code: the user's code drawn on the screen
        profile.mBinding.secondaryButton.performClick();
        await(() -> profile.imageUpdatePending);
        android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable) profile.mBinding.imageView.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(saved.getQrcode(), new com.google.zxing.qrcode.QRCodeReader().decode(image).getText());
    }
}
