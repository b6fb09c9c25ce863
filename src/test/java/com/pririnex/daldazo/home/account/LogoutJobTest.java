/*
 * Checks both ways a session ends: pressing log out on the account screen, and the server refusing
 * the session after steps.restartServer, which raises the automatic log-out alert. Both paths end
 * in assertSignedOut. It polls until the splash screen has been started, then checks that the
 * stored state is back to "init" and the saved cookie is empty.
 */
package com.pririnex.daldazo.home.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.SplashScreenActivity;
import com.pririnex.daldazo.adapter.AccountItemAdapter;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.dialog.AutomatedLogoutDialog;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.utils.AppManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Log out: from the account screen, and when the server no longer knows the session (the automatic log-out alert). */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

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
    public void logoutFromTheAccountScreenSignsOutAndStartsAgain() throws Exception {
        AccountSteps account = new AccountSteps(steps);
        RecyclerView list = account.account.binding.itemsList;
        // measure(0, 0) is UNSPECIFIED, and a tall layout binds all account rows before they are
        // read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        // each row shows its title and icon, as the person reads them
        AccountItemAdapter rows = (AccountItemAdapter) list.getAdapter();
        // Each title is looked up at the holder's own adapter position, so the check holds
        // whatever order the rows come in.
        for (int i = 0; i < list.getChildCount(); i++) {
            AccountItemAdapter.AccountItemViewHolder row = (AccountItemAdapter.AccountItemViewHolder) list.getChildViewHolder(list.getChildAt(i));
            assertEquals(rows.items.get(row.getAdapterPosition()).getTitle(), String.valueOf(row.binding.accountNameTextView.getText()));
            assertNotNull(row.binding.accountImageView.getDrawable());
        }
        account.press("logout");

        assertSignedOut();
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsWithTheLogoutAlert() throws Exception {
        ActivityController<HomeDashboardActivity> controller = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup();
        HomeDashboardActivity dashboard = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // the server starts again and has forgotten its sessions; home asks it for the food courts again
        steps.restartServer();
        // Tapping the home tab makes home fetch its food courts again, and that request is the one
        // the restarted server refuses.
        dashboard.findViewById(R.id.nav_view).findViewById(R.id.navigation_home).performClick();
        AutomatedLogoutDialog alert = null;
        // The loop runs up to 100 rounds of 100 ms looper time plus 20 ms of real sleep. The
        // answer comes off the main thread, so real time must pass between idles.
        for (int i = 0; i < 100 && alert == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            alert = (AutomatedLogoutDialog) dashboard.getSupportFragmentManager().findFragmentByTag("SessionLogoutDialog");
            Thread.sleep(20);
        }
        assertNotNull("no log-out alert", alert);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your session has ended", String.valueOf(alert.getBinding().valueTextView.getText()));
        // the phone turns: the alert is made again with the same words
        controller.recreate();
        // The alert is looked up again on the recreated activity, because the old reference
        // belongs to the destroyed one.
        shadowOf(Looper.getMainLooper()).idle();
        alert = (AutomatedLogoutDialog) controller.get().getSupportFragmentManager().findFragmentByTag("SessionLogoutDialog");
        assertEquals("Your session has ended", String.valueOf(alert.getBinding().valueTextView.getText()));
        alert.getBinding().actionButton.performClick();

        assertSignedOut();
    }

    /**
     * Started intents are drained one by one until the splash screen appears, since other screens
     * may have been started before it.
     */
    private static void assertSignedOut() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && (next == null || !next.getComponent().getClassName().equals(SplashScreenActivity.class.getName())); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("nothing started after the log-out", next);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // The state "init" and an empty cookie show that sign-out reset both the database state
        // and the stored session.
        assertEquals("init", AppManager.getInstance().dbHelper.getState());
        assertEquals("", PreferenceStore.getCookie(RuntimeEnvironment.getApplication()));
    }
}
