/*
 * Opens the preferences screen from the account tab and checks several things: the switches and
 * texts it fills from the backend, where its links lead, and that toggling both switches and
 * saving is kept on the server. AccountSteps signs in and taps the account row. open builds a
 * screen from that intent and waits for its data, and switches reads the bound rows back as text.
 */
package com.pririnex.daldazo.home.account.preferences;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.databinding.SwitchButtonListBinding;
import com.pririnex.daldazo.home.account.AccountSteps;
import com.pririnex.daldazo.login.SignInSteps;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Preferences: the switches come from the server; changed and saved, they come back so when the screen is opened again. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    private static List<String> switches(ManagePreferencesActivity screen) {
        RecyclerView list = screen.binding.itemsRecyclerView;
        // Robolectric views have no size until measured and laid out; the tall area lets every row
        // be bound, so each one is found by position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            CompoundButton s = ((PreferenceViewHolder) list.findViewHolderForAdapterPosition(i)).binding.switchView;
            // Each row reads as its switch text plus on or off, so one list comparison checks
            // labels, order and states together.
            shown.add(s.getText() + (s.isChecked() ? " on" : " off"));
        }
        return shown;
    }

    private static ManagePreferencesActivity open(Intent intent) throws Exception {
        ManagePreferencesActivity screen = Robolectric.buildActivity(ManagePreferencesActivity.class, intent).setup().get();
        // The screen loads asynchronously; it counts as ready once the preferences object has
        // arrived and the list has an adapter.
        await(() -> screen.preferencesDto != null && screen.binding.itemsRecyclerView.getAdapter() != null);
        return screen;
    }

    @Test
    public void preferencesAreShownChangedAndSaved() throws Exception {
        AccountSteps account = new AccountSteps(steps);
        Intent next = account.tap("my_preferences");
        assertEquals(ManagePreferencesActivity.class.getName(), next.getComponent().getClassName());
        ManagePreferencesActivity screen = open(next);
        assertEquals(List.of("Offers and news on", "Order updates by email off"), switches(screen));
        // the links and buttons show the app's words for their ids, and still open what they open
        SwitchButtonListBinding b = screen.binding;
        // The six texts are read from a fixed sequence of views: header, footer, note, subtitle,
        // save and retry.
        assertEquals(List.of("Privacy Policy", "Privacy request", "Terms and Conditions", "Legal notice", "Save", "Retry"),
                List.of(b.headerText.getText().toString(), b.footerText.getText().toString(), b.noteText.getText().toString(),
                        b.subtitleText.getText().toString(), b.saveButton.getText().toString(), b.retryButton.getText().toString()));
        b.noteText.performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // the one start it caused.
        assertEquals(CompassActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        b.footerText.performClick();
        assertEquals(WebviewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // performClick on a switch flips its checked state, so both preferences are inverted
        // before saving.
        RecyclerView list = screen.binding.itemsRecyclerView;
        ((PreferenceViewHolder) list.findViewHolderForAdapterPosition(0)).binding.switchView.performClick();
        ((PreferenceViewHolder) list.findViewHolderForAdapterPosition(1)).binding.switchView.performClick();
        screen.binding.saveButton.performClick();
        // Saving shows the loading indicator, and its going away is taken as the end of the save
        // request.
        await(() -> screen.binding.loadingProgress.getVisibility() != android.view.View.VISIBLE);

        // The same intent opens a fresh screen that loads from the server again, so the inverted
        // states show the save was stored.
        ManagePreferencesActivity again = open(next);
        assertEquals(List.of("Offers and news off", "Order updates by email on"), switches(again));
    }
}
