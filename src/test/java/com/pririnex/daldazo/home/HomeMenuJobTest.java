/*
 * Signs in, starts the dashboard and checks three things: its home tab is the food court screen,
 * that screen fills its food court name and restaurant list from the backend with no tap, and
 * tapping a restaurant card starts the menu activity. The test reads the fragment's adapter and
 * view model directly. It takes started activities from the dashboard's Robolectric shadow.
 */
package com.pririnex.daldazo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.foodcourt.RestaurantViewHolder;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.login.SignInSteps;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home: after sign-in the dashboard lists the food court of the location and its restaurants from the server; a restaurant opens the menu screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuJobTest {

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
    public void homeListsTheLocationsFoodCourtAndARestaurantOpensTheMenu() throws Exception {
        Intent home = steps.signIn();
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("home shows " + shown, shown instanceof FoodCourtFragment);
        FoodCourtFragment courts = (FoodCourtFragment) shown;
        // Polls for at most 100 rounds. Each round moves the main looper's clock on 100 ms and
        // sleeps 20 ms of real time, so that backend replies from other threads can reach the main
        // thread. The assertion after the loop then reports a list that never appeared.
        for (int i = 0; i < 100 && courts.restaurantRecyclerViewAdapter == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("no restaurant list", courts.restaurantRecyclerViewAdapter);
        // right after sign-in the home loads its list by itself
        for (int i = 0; i < 100 && courts.restaurantRecyclerViewAdapter.getRestaurants().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        java.util.List<String> names = new java.util.ArrayList<>();
        // getRestaurants yields plain objects here, so each is cast to Restaurant to read its
        // name.
        for (Object r : courts.restaurantRecyclerViewAdapter.getRestaurants()) {
            names.add(((com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant) r).getName());
        }
        // The first entry of the view model's food court list and the food court name LiveData
        // must name the same food court.
        assertEquals("Riverside Canteen", courts.getViewModel().foodCourts.getValue().get(0).getName());
        assertEquals("Riverside Canteen", courts.getViewModel().foodCourtName.getValue());
        assertTrue("restaurants " + names, names.contains("Daily Kitchen"));

        RecyclerView list = courts.mBinding.restaurantsRecyclerView;
        // Laying the list out binds its view holders, so the wanted restaurant's row can be found
        // at its index in the collected names.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        ((RestaurantViewHolder) list.findViewHolderForAdapterPosition(names.indexOf("Daily Kitchen"))).getBinding().cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the next started intent off the shadow's queue; null here
        // means the card click started nothing.
        Intent menu = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("the restaurant opened nothing", menu);
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
    }
}
