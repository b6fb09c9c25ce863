package com.daldazo.debug_window;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.daldazo.debug_window.ui.DebugActivity;
import com.daldazo.debug_window.ui.DebugAdapter;
import com.pririnex.daldazo.activities.SplashScreenActivity;
import com.pririnex.daldazo.home.account.AccountSteps;
import com.pririnex.daldazo.home.account.preferences.ManagePreferencesActivity;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.utils.AppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** Debug window: five taps on the version in My preferences switch it on, and the screens carry the debug button; the window changes the base URL and signs out. */
@RunWith(RobolectricTestRunner.class)
public class DebugWindowJobTest {

    private SignInSteps steps;
    private BackendServer other;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
        other = BackendServer.start(0);
    }

    @After
    public void stopBackend() {
        other.stop();
        steps.stop();
    }

    @Test
    public void debugWindowChangesTheBaseUrlAndSignsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // five taps on the version in My preferences ask whether to switch the debug window on
        Intent next = new AccountSteps(steps).tap("my_preferences");
        ActivityController<ManagePreferencesActivity> preferences = Robolectric.buildActivity(ManagePreferencesActivity.class, next).setup();
        for (int i = 0; i < 5; i++) preferences.get().binding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment ask = (DialogFragment) preferences.get().getSupportFragmentManager().findFragmentByTag("betaInfoDialogFragment");
        assertNotNull("five taps on the version asked nothing", ask);
        ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DebugActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // switched on, the screens carry the debug button
        preferences.pause().resume();
        View button = preferences.get().findViewById(android.R.id.content).findViewWithTag("debug_button");
        assertNotNull("no debug button", button);
        button.performClick();
        Intent window = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), window.getComponent().getClassName());
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, window).setup().get();
        RecyclerView rows = debug.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        EditText baseUrl = ((DebugAdapter.ItemViewHolder) rows.findViewHolderForAdapterPosition(0)).getValueView();
        assertEquals(app.getSharedPreferences("beta_test", Context.MODE_PRIVATE).getString("Base URL ", null), baseUrl.getText().toString());
        EditText country = ((DebugAdapter.ItemViewHolder) rows.findViewHolderForAdapterPosition(1)).getValueView();
        assertTrue(country.getText().toString(), country.getText().toString().endsWith("(GB)"));

        baseUrl.setText(other.baseUrl());
        debug.binding.saveButton.performClick();
        await(() -> "init".equals(AppManager.getInstance().dbHelper.getState()));
        assertEquals(other.baseUrl(), app.getSharedPreferences("beta_test", Context.MODE_PRIVATE).getString("Base URL ", null));
        assertEquals("init", AppManager.getInstance().dbHelper.getState());
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
