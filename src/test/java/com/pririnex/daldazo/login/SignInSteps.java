package com.pririnex.daldazo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.accesscode.AccessCodeActivity;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.foodcourt.RestaurantAdapter;
import com.pririnex.daldazo.intent_auth.IntentAuthActivity;
import com.pririnex.daldazo.login.login.LoginBottomSheet;
import com.pririnex.daldazo.login.login.LoginFragment;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.location.Country;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The onboarding walk of OnboardingJobTest, against the backend stand-in, for the jobs that begin signed in. */
public final class SignInSteps {

    private BackendServer server;

    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream stdout;

    /** Starts the backend stand-in and points the app's "Base URL " setting at it. */
    public SignInSteps() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(new TeeStream(stdout, printed), true));
        startServer();
        // each test is a fresh start of the app: the session of an earlier test's venue is not carried over
        AppManager manager = AppManager.getInstance();
        AppUtils.resetSessionState();
        manager.location = null;
        manager.flow = null;
        manager.foodCourtList = null;
        manager.currentFoodCourt = "";
        manager.foodCourtId = null;
        manager.cachedFoodCourt = null;
        manager.lastUpdated = null;
        manager.isSessionActive = false;
        manager.isActive = false;
    }

    /** The server starts again (on another port) and has forgotten its sessions. */
    public void restartServer() throws Exception {
        server.stop();
        startServer();
    }

    private void startServer() throws Exception {
        server = BackendServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("beta_test", Context.MODE_PRIVATE).edit().putString("Base URL ", server.baseUrl()).commit();
    }

    public void stop() {
        server.stop();
        System.setOut(stdout);
    }

    /** What the test prints still shows; the backend's OTP is read from it. */
    private static final class TeeStream extends OutputStream {
        private final OutputStream a;
        private final OutputStream b;

        TeeStream(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public synchronized void write(int c) throws IOException {
            a.write(c);
            b.write(c);
        }

        @Override
        public synchronized void write(byte[] buf, int off, int len) throws IOException {
            a.write(buf, off, len);
            b.write(buf, off, len);
        }
    }

    /** The country screen as the splash screen opens it on the first run; a tapped country goes on to the access code. */
    AccessCodeActivity chooseCountry(String code) {
        Application app = RuntimeEnvironment.getApplication();
        ChooseCountryActivity countries = Robolectric.buildActivity(ChooseCountryActivity.class, new Intent(app, ChooseCountryActivity.class)).setup().get();
        RecyclerView list = countries.mBinding.resultsRecycler;
        int row = -1;
        for (int i = 0; i < countries.countryAdapter.getItemCount(); i++) {
            Object item = countries.countryAdapter.getCountries().get(i);
            if (item instanceof Country && code.equals(((Country) item).getCode())) {
                row = i;
                break;
            }
        }
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertEquals(code, PreferenceStore.getCountryCode(app).getCode());
        Intent next = shadowOf(countries).getNextStartedActivity();
        assertEquals(AccessCodeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AccessCodeActivity.class, next).setup().get();
    }

    Intent submit(AccessCodeActivity screen, String accessCode) throws InterruptedException {
        screen.binding.cardNumberEditText.setText(accessCode);
        screen.binding.paymentButton.performClick();
        for (int i = 0; i < 100 && !screen.binding.cardNumberEditText.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Country GB, access code RIVER2024, mobile OTP: each step's screen and stored result; returns the home screen's intent. */
    public Intent signIn() throws Exception {
        return signInAt("RIVER2024", "Riverside Office");
    }

    /** The same walk at the venue of another access code (e.g. DOCK2024, Dockside Labs, which has lunch slots); returns the home screen's intent. */
    public Intent signInAt(String accessCode, String venue) throws Exception {
        AccessCodeActivity screen = chooseCountry("GB");
        Intent next = submit(screen, accessCode);
        assertNotNull("the access code opened nothing", next);
        assertEquals(LoginOrSignUpActivity.class.getName(), next.getComponent().getClassName());
        LocationDTO location = PreferenceStore.getLocationDto(screen);
        assertEquals(venue, location.getName());

        LoginOrSignUpActivity login = Robolectric.buildActivity(LoginOrSignUpActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        OTPVerificationActivity verify = askOtp(login, "7700900123");
        verify.mBinding.otpEditText1.setText(sentOtp("7700900123"));
        verify.mBinding.validateButton.performClick();
        Intent home = awaitStarted(verify);
        assertNotNull("the OTP opened nothing", home);
        assertEquals(HomeDashboardActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("loggedin", AppManager.getInstance().dbHelper.getState());
        return home;
    }

    /** The mobile number typed on the sign-in screen, the terms accepted on its sheet: the OTP screen. */
    public static OTPVerificationActivity askOtp(LoginOrSignUpActivity login, String mobile) throws Exception {
        LoginFragment fragment = (LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.containerLinearLayout);
        RecyclerView fields = fragment.mBinding.oldLoginLayout.itemsRecycler;
        EditText field = fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mobileNumberEditText);
        field.setText(mobile);
        fragment.mBinding.oldLoginLayout.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        acceptTerms(fragment);
        Intent otp = awaitStarted(login);
        assertNotNull("no OTP screen", otp);
        assertEquals(OTPVerificationActivity.class.getName(), otp.getComponent().getClassName());
        return Robolectric.buildActivity(OTPVerificationActivity.class, otp).setup().get();
    }

    /** The terms accepted on the sign-in sheet the screen shows, and Continue. */
    public static void acceptTerms(LoginFragment fragment) {
        LoginBottomSheet sheet = sheet(fragment);
        ((CompoundButton) sheet.getDialog().findViewById(R.id.iAcceptCheckBox)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        sheet.getDialog().findViewById(R.id.buttonContinue).performClick();
    }

    /** The sign-in sheet the sign-in screen shows over itself. */
    static LoginBottomSheet sheet(LoginFragment fragment) {
        LoginBottomSheet sheet = null;
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof LoginBottomSheet) sheet = (LoginBottomSheet) child;
        }
        assertNotNull("no sign-in sheet", sheet);
        return sheet;
    }

    /** The last OTP the backend printed as sent to this mobile number or e-mail. */
    public String sentOtp(String to) {
        Matcher m = Pattern.compile("OTP for " + to + ": (\\d+)").matcher(printed.toString());
        String otp = null;
        while (m.find()) {
            otp = m.group(1);
        }
        assertNotNull("the backend sent no OTP", otp);
        return otp;
    }

    /** Lets the main looper run (Volley answers on other threads) until done holds, or ten seconds of its time pass. */
    public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent awaitStarted(android.app.Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(20);
        }
        return null;
    }

    /** A venue's QR link as the phone opens it: the guest's home screen it starts. */
    public static HomeDashboardActivity scanVenueQr(String code) throws InterruptedException {
        IntentAuthActivity link = Robolectric.buildActivity(IntentAuthActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.test/qr-journey?code=" + code))).setup().get();
        Intent home = awaitStarted(link);
        assertNotNull("the QR link opened nothing", home);
        return Robolectric.buildActivity(HomeDashboardActivity.class, home).setup().get();
    }

    /** The home tab of the dashboard: the landing with its flows, banners and restaurants. */
    public static FoodCourtFragment home(HomeDashboardActivity dashboard) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (FoodCourtFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row of the home flow with this id, once the landing lists its flows. */
    public static View flow(FoodCourtFragment home, String id) throws InterruptedException {
        RecyclerView flows = home.mBinding.addressRecyclerView;
        await(() -> flows.getAdapter() instanceof RestaurantAdapter && !((RestaurantAdapter) flows.getAdapter()).getFlows().isEmpty());
        List<Flow> list = ((RestaurantAdapter) flows.getAdapter()).getFlows();
        int row = -1;
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getId())) row = i;
        }
        assertTrue("no flow " + id, row >= 0);
        return row(flows, row);
    }

    /** The list laid out on a phone's screen, scrolled to the row; the row's view. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The list scrolled to the row, as a person scrolls, and laid out at the size it has on the screen; the row.
     * The history's refresh may hand the list a new adapter as it is laid out: then it is scrolled again.
     */
    public static RecyclerView.ViewHolder scrollTo(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = null;
        for (int i = 0; i < 10 && row == null; i++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            // the rows' data bindings run at the next frame
            shadowOf(Looper.getMainLooper()).idle();
            row = list.findViewHolderForAdapterPosition(position);
        }
        return row;
    }

    public static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The message of the dialog shown last. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no message shown", dialog);
        return message(dialog);
    }

    /** Country GB and access code RIVER2024: the sign-in screen of Riverside Office, for the jobs that begin there. */
    public LoginOrSignUpActivity openLogin() throws Exception {
        Intent next = submit(chooseCountry("GB"), "RIVER2024");
        assertEquals(LoginOrSignUpActivity.class.getName(), next.getComponent().getClassName());
        LoginOrSignUpActivity login = Robolectric.buildActivity(LoginOrSignUpActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }
}
