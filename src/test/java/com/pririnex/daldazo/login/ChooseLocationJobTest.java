/*
 * Checks the route for a person who picked a country but never entered an access code. With GB
 * stored, a fresh SplashScreenActivity must open ChooseLocationActivity. That screen must list
 * only the locations the local BackendServer offers without a code. Tapping the first row must
 * store that location and start LoginOrSignUpActivity. SignInSteps starts the server and resets
 * the app's session before each test and stops it after.
 */
package com.pririnex.daldazo.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.activities.SplashScreenActivity;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.models.location.LocationDTO;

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

/** Choose location: started again with a country but no location yet, the app lists the server's open locations; one tapped opens its sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLocationJobTest {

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
    public void theServersLocationsAreListedAndOneOpensSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the stored country matters here; the access-code screen it returns is left unused.
        steps.chooseCountry("GB");
        // the app is opened again before the access code was entered
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, new Intent(app, SplashScreenActivity.class)).setup().get();
        Intent next = SignInSteps.awaitStarted(splash);
        assertNotNull("the splash screen opened nothing", next);
        assertEquals(ChooseLocationActivity.class.getName(), next.getComponent().getClassName());

        ChooseLocationActivity screen = Robolectric.buildActivity(ChooseLocationActivity.class, next).setup().get();
        // The rows arrive in a network answer, so the main looper runs 100 ms at a time until the
        // adapter has items, for at most 100 rounds, ten seconds of looper time.
        for (int i = 0; i < 100 && screen.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        List<String> names = new ArrayList<>();
        for (Object location : screen.adapter.locations) {
            names.add(((LocationDTO) location).getName());
        }
        // the location behind an access code is not listed
        assertEquals("[Harbour Park Campus]", names.toString());

        RecyclerView list = screen.binding.optionsRecyclerView;
        // An unmeasured RecyclerView has no view holders, so the lookup of position 0 would return
        // null; a 1080×1920 layout creates the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent login = SignInSteps.awaitStarted(screen);
        assertNotNull("the location opened nothing", login);
        assertEquals(LoginOrSignUpActivity.class.getName(), login.getComponent().getClassName());
        // Tapping the row is what saves the chosen location to PreferenceStore.
        assertEquals("Harbour Park Campus", PreferenceStore.getLocationDto(app).getName());
    }
}
