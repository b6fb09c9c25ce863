/*
 * Drives the profile screen reached from the account tab against the SignInSteps backend. It reads
 * and edits the fields, changes the password, shows the user's QR code, ticks an allergen in the
 * allergen sheet, deletes the account and reads the user type from a scanned code. The header text
 * works as the edit and save toggle: one click enters edit mode and the next validates and saves.
 * Results arrive through the profile view model's LiveData, which the tests poll with await.
 * Started activities are built by hand from their intents, and scanner results are handed back
 * with receiveResult.
 */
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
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
        // Each call lays the field list out again and idles the looper, so a view holder exists at
        // the asked position. In these tests positions 0, 2 and 4 hold the first name, the email
        // address and the user type.
        RecyclerView list = profile.mBinding.secondRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        shadowOf(Looper.getMainLooper()).idle();
        return (ProfileFieldAdapter.FieldViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void profileIsShownEditedAndSavedAndThePasswordChanged() throws Exception {
        AccountSteps account = new AccountSteps(steps);
        Intent next = account.tap("my_profile");
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        // The user and its field list both come from the server and must be present before any row
        // is read.
        await(() -> profile.viewModel.userData.getValue() != null && !profile.fieldAdapter.fields.isEmpty());
        assertEquals("Alex", row(profile, 0).binding.textInputEditText.getText().toString());
        assertEquals("alex.morgan@example.com", row(profile, 2).binding.textInputEditText.getText().toString());

        // Edit: an empty first name is answered with the app's message and nothing is sent
        profile.mBinding.headerText.performClick();
        row(profile, 0).binding.textInputEditText.setText("");
        // This second click tries to save; because the first name is empty, the field's error
        // shows the mandatory fields message instead.
        profile.mBinding.headerText.performClick();
        assertEquals(profile.getString(R.string.please_fill_mandatory_fields), String.valueOf(row(profile, 0).binding.textInputLayout.getError()));
        row(profile, 0).binding.textInputEditText.setText("Sam");
        row(profile, 2).binding.textInputEditText.setText("sam@example.com");
        profile.mBinding.headerText.performClick();
        // The save goes to the server; the test waits until the view model's user carries the new
        // first name.
        await(() -> "Sam".equals(profile.viewModel.userData.getValue().getFirstName()));
        User saved = profile.viewModel.userData.getValue();
        assertEquals("Sam", saved.getFirstName());
        assertEquals("sam@example.com", saved.getEmailid());

        // Change password: the current one, the new one twice
        profile.mBinding.phoneField.setText("secret1");
        profile.mBinding.countryField.setText("newpass9");
        profile.mBinding.emailField.setText("newpass9");
        // continueButton sends the change; the view model's passwordResult turning TRUE marks
        // success, and the latest dialog then shows the app's success string.
        profile.mBinding.continueButton.performClick();
        await(() -> Boolean.TRUE.equals(profile.viewModel.passwordResult.getValue()));
        assertEquals(profile.getString(R.string.password_changed_successfully), SignInSteps.dialogMessage());

        // My QR code: the user's code drawn on the screen
        profile.mBinding.secondaryButton.performClick();
        await(() -> profile.imageUpdatePending);
        // Once imageUpdatePending is true, the image view's drawable is taken as a bitmap.
        android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable) profile.mBinding.imageView.getDrawable()).getBitmap();
        // The pixels are copied out as ARGB ints and passed to ZXing. RGBLuminanceSource turns
        // them into gray levels, HybridBinarizer turns those into black and white, and
        // QRCodeReader decodes the result, which must equal the saved user's qrcode.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        com.google.zxing.BinaryBitmap image = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(saved.getQrcode(), new com.google.zxing.qrcode.QRCodeReader().decode(image).getText());
    }

    /** The names of the allergens an allergen list holds. */
    private static java.util.List<String> names(com.pririnex.daldazo.adapter.AllergenSelectionAdapter adapter) {
        java.util.List<String> names = new java.util.ArrayList<>();
        // The adapters hold kotlin Pair items whose second element is the Allergen; only the names
        // are kept, in adapter order.
        for (Object pair : adapter.items) names.add(((com.pririnex.daldazo.models.menu.Allergen) ((kotlin.Pair) pair).getSecond()).getName());
        return names;
    }

    @Test
    public void anAllergenTickedInTheSheetIsSavedWithTheProfile() throws Exception {
        AccountSteps account = new AccountSteps(steps);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, account.tap("my_profile")).setup().get();
        // The allergen sheet is a fragment inside the profile's layout, found by its container id;
        // the wait below needs its list to have items.
        AllergensBackdropFragment sheet = (AllergensBackdropFragment) profile.getSupportFragmentManager().findFragmentById(R.id.allergensBackDropFragment);
        await(() -> profile.viewModel.userData.getValue() != null && sheet.allergensListAdapter.getItemCount() > 0);
        // This click puts the profile into edit mode before the sheet is used.
        profile.mBinding.headerText.performClick();

        // Gluten is ticked in the sheet: the sheet and the profile show it among the selected allergens
        int gluten = names(sheet.allergensListAdapter).indexOf("Gluten");
        SignInSteps.row(sheet.binding.allergensList, gluten).findViewById(R.id.allergenCheckBox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's selected text ends with the ticked name, and the profile's own allergen list
        // holds only that one.
        assertEquals(true, sheet.binding.selectedAllergens.getText().toString().endsWith(" Gluten"));
        assertEquals(java.util.List.of("Gluten"), names(profile.allergenAdapter));

        // saved, and the profile opened again shows it
        User before = profile.viewModel.userData.getValue();
        profile.mBinding.headerText.performClick();
        // The wait compares references: it ends once the view model holds a different user object
        // from the one before the save click.
        await(() -> profile.viewModel.userData.getValue() != before);
        // Tapping the account row again gives a new profile screen, which loads the saved
        // allergens from the server.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class, account.tap("my_profile")).setup().get();
        await(() -> again.allergenAdapter != null && again.allergenAdapter.getItemCount() > 0);
        assertEquals(java.util.List.of("Gluten"), names(again.allergenAdapter));
    }

    @Test
    public void deletingTheAccountAsksFirstThenSignsOutForGood() throws Exception {
        AccountSteps account = new AccountSteps(steps);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, account.tap("my_profile")).setup().get();
        await(() -> profile.viewModel.userData.getValue() != null);

        // asked first: "No" keeps the account
        profile.mBinding.preferencesLayout.performClick();
        // The confirmation is the latest dialog Robolectric recorded; its negative button is the
        // No answer.
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(true, SignInSteps.dialogMessage().startsWith("Deleting your account removes all your data"));
        confirm.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Starts are read at application level, so a start from any context would be seen; after
        // No there must be none.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("loggedin", com.pririnex.daldazo.utils.AppManager.getInstance().dbHelper.getState());

        profile.mBinding.preferencesLayout.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion is answered asynchronously. Each of up to 100 rounds calls await with a
        // condition that never holds, only to let time pass and the looper run, and then looks for
        // a started activity.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            SignInSteps.await(() -> false);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("nothing started after the account was deleted", next);
        assertEquals(com.pririnex.daldazo.activities.SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // After deletion the splash screen is started and the stored state is back to init.
        assertEquals("init", com.pririnex.daldazo.utils.AppManager.getInstance().dbHelper.getState());

        // the app starts again signed out (notifications were allowed on its first start)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        com.pririnex.daldazo.activities.SplashScreenActivity splash = Robolectric.buildActivity(com.pririnex.daldazo.activities.SplashScreenActivity.class, next).setup().get();
        // awaitStarted waits for the splash screen's next start, which for a signed-out app is the
        // login or sign-up screen.
        Intent start = SignInSteps.awaitStarted(splash);
        assertNotNull("the splash screen opened nothing", start);
        assertEquals(com.pririnex.daldazo.login.LoginOrSignUpActivity.class.getName(), start.getComponent().getClassName());
        // and the deleted account is gone: its mobile number no longer signs in
        com.pririnex.daldazo.login.LoginOrSignUpActivity login = Robolectric.buildActivity(com.pririnex.daldazo.login.LoginOrSignUpActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The login fragment sits in the container layout, and its first row holds the mobile
        // number field.
        com.pririnex.daldazo.login.login.LoginFragment fragment = (com.pririnex.daldazo.login.login.LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.containerLinearLayout);
        ((TextView) fragment.mBinding.oldLoginLayout.itemsRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mobileNumberEditText)).setText("7700900123");
        fragment.mBinding.oldLoginLayout.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirm opens a bottom sheet as the login fragment's first child; its accept box is
        // ticked before Continue is pressed.
        com.pririnex.daldazo.login.login.LoginBottomSheet sheet = (com.pririnex.daldazo.login.login.LoginBottomSheet) fragment.getChildFragmentManager().getFragments().get(0);
        ((android.widget.CompoundButton) sheet.getDialog().findViewById(R.id.iAcceptCheckBox)).setChecked(true);
        sheet.getDialog().findViewById(R.id.buttonContinue).performClick();
        // The answer is a newer dialog than the sheet's own, with a standard message view; its
        // text says the number has no account.
        await(() -> ShadowDialog.getLatestDialog() != sheet.getDialog() && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertEquals("There is no account for 7700900123. Please sign up.", SignInSteps.dialogMessage());
    }

    /** The scanner reads a code (the camera's decoder hands it to the screen's capture manager). */
    private static void read(UserAuthenticationActivity scanner, String code) throws InterruptedException {
        // The code goes straight to the capture callback, so no camera frames are needed; the raw
        // bytes, the result points and the source image are null.
        scanner.scanController.callback.barcodeResult(new com.journeyapps.barcodescanner.BarcodeResult(
                new com.google.zxing.Result(code, null, null, com.google.zxing.BarcodeFormat.QR_CODE), null));
    }

    @Test
    public void theUserTypeIsReadFromACafeteriaQrCodeAndSavedWithTheProfile() throws Exception {
        AccountSteps account = new AccountSteps(steps);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, account.tap("my_profile")).setup().get();
        await(() -> !profile.fieldAdapter.fields.isEmpty());
        // The user type field starts empty.
        assertEquals("", row(profile, 4).binding.textInputEditText.getText().toString());

        // in edit mode the user type field opens the scanner
        profile.mBinding.headerText.performClick();
        // In edit mode the click starts the scanner for a result, and its intent is taken from the
        // profile's shadow.
        row(profile, 4).binding.textInputEditText.performClick();
        ShadowActivity.IntentForResult scan = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(UserAuthenticationActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Camera permission is granted before the scanner activity is set up, and the scanner's
        // status then shows the prompt to scan a cafeteria code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        UserAuthenticationActivity scanner = Robolectric.buildActivity(UserAuthenticationActivity.class, scan.intent).setup().get();
        assertEquals(scanner.getString(R.string.scan_qr_code_from_cafeteria), scanner.mBinding.statusTextView.getText().toString());

        // a menu's QR code is not a cafeteria's: the app's message and Retry
        read(scanner, "QR-PIZZA");
        // The error text is set asynchronously, so the test waits for it to appear.
        await(() -> scanner.getString(R.string.error_scan_view).equals(scanner.mBinding.statusTextView.getText().toString()));
        assertEquals(scanner.getString(R.string.error_scan_view), scanner.mBinding.statusTextView.getText().toString());
        android.text.Spanned retry = (android.text.Spanned) scanner.mBinding.hintTextView.getText();
        // The first ClickableSpan in the hint is the Retry link; clicking it brings the scan
        // prompt back.
        retry.getSpans(0, retry.length(), android.text.style.ClickableSpan.class)[0].onClick(scanner.mBinding.hintTextView);
        assertEquals(scanner.getString(R.string.scan_qr_code_from_cafeteria), scanner.mBinding.statusTextView.getText().toString());

        // The second code is accepted, and the scanner finishes with RESULT_OK.
        read(scanner, "STAFF-2024");
        await(scanner::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanner's result is delivered to the profile by hand under the original request
        // intent, after which the field shows the user type.
        shadowOf(profile).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("Staff", row(profile, 4).binding.textInputEditText.getText().toString());

        profile.mBinding.headerText.performClick();
        // The wait ends when the fifth dynamic field of the server's returned user holds the type,
        // and the row must still show it after the save.
        await(() -> "Staff".equals(profile.viewModel.userData.getValue().getDynamicProfile().getFields().get(4).getValue()));
        assertEquals("Staff", profile.viewModel.userData.getValue().getDynamicProfile().getFields().get(4).getValue());
        assertEquals("Staff", row(profile, 4).binding.textInputEditText.getText().toString());
    }
}
