/*
 * Walks the first-start screens on a 360 by 740 dp phone with native graphics, so views get real
 * sizes: splash, country list, access code, phone login and its terms sheet, OTP, and the home
 * tabs. Each step sends real down and up touch events through the window at the control's centre,
 * so a control that is covered or misplaced is not hit. After each screen opens, usable walks the
 * view tree with check, which uses hit to find which view a touch would reach, isWithin to accept
 * hits on a control's own children, and name to label faults. All faults for a window are reported
 * together.
 */
package com.pririnex.daldazo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.AccessCodeActivity;
import com.pririnex.daldazo.activities.SplashScreenActivity;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.foodcourt.RestaurantAdapter;
import com.pririnex.daldazo.login.login.LoginFragment;
import com.pririnex.daldazo.models.location.Country;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The first screens on a phone of 360 by 740 dp, drawn as a phone draws them: from the first start to the home
 * screen's tabs, each step is a touch at the place the control has on the screen, and every control each screen
 * shows has a size, lies on the screen and takes a touch at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenJobTest {

    /**
     * Created in startBackend and stopped in stopBackend.
     */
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
    public void signInAndTheHomeTabsAreUsableByTouch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, new Intent(app, SplashScreenActivity.class)).setup().get();
        // The splash asks for a permission before going on; the test grants it with 0, the value
        // of PackageManager.PERMISSION_GRANTED.
        SignInSteps.await(() -> shadowOf(splash).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        // awaitStarted can return intents without a component, and these are skipped until a
        // screen's intent arrives.
        Intent first = SignInSteps.awaitStarted(splash);
        while (first != null && first.getComponent() == null) first = SignInSteps.awaitStarted(splash);
        ChooseCountryActivity countries = open(first, ChooseCountryActivity.class);

        usable(countries.getWindow().getDecorView());
        RecyclerView list = countries.mBinding.resultsRecycler;
        // The list also holds entries that are not Country, and these are skipped. If GB is
        // missing, the index runs past the list's end.
        int gb = 0;
        while (!(countries.countryAdapter.getCountries().get(gb) instanceof Country) || !"GB".equals(((Country) countries.countryAdapter.getCountries().get(gb)).getCode())) gb++;
        // Scrolling and settling make the GB row laid out, so it has a holder to touch.
        list.scrollToPosition(gb);
        settle();
        touch(list.findViewHolderForAdapterPosition(gb).itemView);
        AccessCodeActivity access = open(shadowOf(countries).getNextStartedActivity(), AccessCodeActivity.class);

        usable(access.getWindow().getDecorView());
        // The code is set directly; typing is not simulated.
        access.binding.cardNumberEditText.setText("RIVER2024");
        touch(access.binding.paymentButton);
        LoginOrSignUpActivity login = open(SignInSteps.awaitStarted(access), LoginOrSignUpActivity.class);

        usable(login.getWindow().getDecorView());
        LoginFragment fragment = (LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.containerLinearLayout);
        // The first row of the login fields holds the mobile number field.
        RecyclerView fields = fragment.mBinding.oldLoginLayout.itemsRecycler;
        ((EditText) fields.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mobileNumberEditText)).setText("7700900123");
        touch(fragment.mBinding.oldLoginLayout.confirmButton);
        // The terms sheet is a dialog with its own window, so its decor view is checked and
        // touched separately from the activity's.
        View sheetWindow = SignInSteps.sheet(fragment).getDialog().getWindow().getDecorView();
        // Settling before the check lets the sheet finish laying out.
        settle();
        usable(sheetWindow);
        touch(sheetWindow.findViewById(R.id.iAcceptCheckBox));
        touch(sheetWindow.findViewById(R.id.buttonContinue));
        OTPVerificationActivity verify = open(SignInSteps.awaitStarted(login), OTPVerificationActivity.class);

        usable(verify.getWindow().getDecorView());
        // The OTP is read back from the test backend for this number.
        verify.mBinding.otpEditText1.setText(steps.sentOtp("7700900123"));
        touch(verify.mBinding.validateButton);
        HomeDashboardActivity home = open(SignInSteps.awaitStarted(verify), HomeDashboardActivity.class);

        RecyclerView flows = SignInSteps.home(home).mBinding.addressRecyclerView;
        // Waits until the restaurant list has flows, so the home screen is checked with its
        // content in place.
        SignInSteps.await(() -> flows.getAdapter() instanceof RestaurantAdapter && !((RestaurantAdapter) flows.getAdapter()).getFlows().isEmpty());
        View screen = home.getWindow().getDecorView();
        usable(screen);
        // The loop ends on Home, and each tab's screen is checked after it is touched.
        for (int tab : new int[]{R.id.navigation_orders, R.id.navigation_feed, R.id.navigation_account, R.id.navigation_home}) {
            touch(screen.findViewById(tab));
            // the tab loads what it shows: the app's time runs on as the person looks at it
            SignInSteps.await(() -> false);
            // The touched tab must be the selected one.
            assertEquals(tab, home.binding.navView.getSelectedItemId());
            usable(screen);
        }
    }

    /**
     * Fails when no screen was started or a different one was, then builds the expected activity
     * through setup and settles it.
     */
    private static <T extends android.app.Activity> T open(Intent intent, Class<T> type) throws Exception {
        assertNotNull("the touch opened nothing", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static void settle() {
        // Advances the main looper by 500 ms of simulated time, so posted work and animations
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A finger's tap at the middle of the view's place on the screen, through the window as the phone sends it. */
    private static void touch(View view) {
        assertNotNull("no such control", view);
        // The centre is in window coordinates, which is what the root view's dispatch expects; a
        // view at (100, 200) sized 80 by 40 is touched at (140, 220).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The up comes 50 ms after the down, with no meta keys.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Events go to the root, so the framework's own hit testing picks the receiver, as on a
        // phone.
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        settle();
    }

    /** Every control the window shows: not 0 px, on the screen, and the first to take a touch at its middle. */
    private static void usable(View window) {
        // Faults are collected and compared with "" so one failure lists every fault in the
        // window.
        List<String> faults = new ArrayList<>();
        check(window, window, false, faults);
        assertEquals("", String.join("\n", faults));
    }

    private static void check(View view, View window, boolean scrolled, List<String> faults) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // a bottom sheet's outside area (Material's own) lies under the sheet: a touch there closes it
        if ((view.isClickable() || view instanceof EditText) && view.getId() != com.google.android.material.R.id.touch_outside) {
            String name = name(view);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int x = at[0] + view.getWidth() / 2;
            int y = at[1] + view.getHeight() / 2;
            // A 0 px size is reported first, and the other checks are skipped for that view.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > window.getWidth() || at[1] + view.getHeight() > window.getHeight())) {
                faults.add(name + " is off the screen");
            } else if (x < window.getWidth() && y < window.getHeight()) {
                View hit = hit(window, x, y);
                // A hit on the control or on one of its descendants passes. No clickable view at
                // the point also passes.
                if (hit != null && !isWithin(hit, view)) faults.add(name + " is covered by " + name(hit));
            }
        }
        // A scroll container passes the flag to its descendants; the container itself is still
        // checked as unscrolled.
        boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof RecyclerView || view instanceof AbsListView;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(((ViewGroup) view).getChildAt(i), window, scrolls, faults);
        }
    }

    /** The view a touch at this point of the window goes to: the topmost clickable one there, as the phone finds it. */
    private static View hit(View view, int x, int y) {
        // Returns null outside the view's bounds. Children are tried from last to first, because
        // later children are drawn over earlier ones, and the first that claims the point wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        // If no child claims the point, the view itself answers only if it is clickable or an
        // EditText; otherwise null lets the parent try its other children.
        return view.isClickable() || view instanceof EditText ? view : null;
    }

    /**
     * Walks up the parent chain from inner; a view counts as within itself. The walk stops at the
     * first parent that is not a View.
     */
    private static boolean isWithin(View inner, View outer) {
        for (Object at = inner; at instanceof View; at = ((View) at).getParent()) {
            if (at == outer) return true;
        }
        return false;
    }

    /**
     * Gives names such as "Button#buttonContinue". Generated ids have no resource entry, so the
     * lookup throws and the name keeps just the class.
     */
    private static String name(View view) {
        String id = "";
        try {
            if (view.getId() != View.NO_ID) id = "#" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generated) {
            // an id the code made, not a resource's
        }
        return view.getClass().getSimpleName() + id;
    }
}
