/*
 * Drives the signed-in dashboard in Robolectric to its feed tab and checks the news rows the feed
 * list binds, in their order. A SignInSteps is made before each test for the sign-in intent and
 * the backend the app talks to, and it is stopped after each test.
 */
package com.pririnex.daldazo.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.adapter.BuzzfeedViewHolder;
import com.pririnex.daldazo.databinding.BuzzfeedItemBinding;
import com.pririnex.daldazo.login.SignInSteps;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** News feed: the Feed tab of the dashboard lists the location's news from the server. */
@RunWith(RobolectricTestRunner.class)
public class BuzzfeedJobTest {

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
    public void theFeedTabListsTheLocationsNews() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup().get();
        // Runs the tasks that the activity setup posted, so the bottom navigation is ready before
        // it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.nav_view).findViewById(R.id.navigation_feed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the tab now on screen; the cast throws if
        // the feed tab did not open.
        BuzzfeedFragment feed = (BuzzfeedFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The feed comes from the backend off the main thread, so the test waits until the adapter
        // exists and holds items.
        SignInSteps.await(() -> feed.adapter != null && !feed.adapter.items.isEmpty());

        RecyclerView list = feed.binding.list;
        // Robolectric views have no size until they are measured and laid out; on a 1080 by 1920
        // area the rows get bound view holders that can be found by position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < feed.adapter.getItemCount(); i++) {
            BuzzfeedItemBinding row = ((BuzzfeedViewHolder) list.findViewHolderForAdapterPosition(i)).binding;
            // Each row is read as subtitle, colon, title, so one list comparison checks both texts
            // and their order.
            shown.add(row.subtitleTextView.getText() + ": " + row.titleTextView.getText());
        }
        assertEquals(List.of("Meal plans: Subscribe to a week of lunches at Daily Kitchen.",
                "Jacket potatoes: Now at Daily Kitchen, with a filling and toppings of your choice."), shown);
    }
}
