/*
 * Checks that a restaurant's menu lists its categories and dishes in order. openHome and openMenu
 * are also used by other tests: openHome builds the dashboard from the intent SignInSteps.signIn
 * returns and waits for restaurants, and openMenu opens the named restaurant through CartJobTest's
 * helper and waits for menu rows. The test flattens the adapter's snapshot into lines, headers
 * prefixed with "# ", lays the list out and checks that the empty-menu views stay hidden.
 */
package com.pririnex.daldazo.home.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.CategoryHeader;
import com.pririnex.daldazo.models.menu.FoodItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Menu: a restaurant of the food court opens its menu, which lists the restaurant's categories and dishes from the server. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    /** Signs in and shows Home with the food court's restaurants. */
    public static FoodCourtFragment openHome(SignInSteps steps) throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup().get();
        FoodCourtFragment courts = SignInSteps.home(dashboard);
        // Two waits: the adapter is created first and its restaurants arrive later; reading
        // getRestaurants before the first wait ends would fail on a null adapter.
        SignInSteps.await(() -> courts.restaurantRecyclerViewAdapter != null);
        SignInSteps.await(() -> !courts.restaurantRecyclerViewAdapter.getRestaurants().isEmpty());
        return courts;
    }

    /** Signs in, taps the restaurant on Home and starts the menu screen with the intent the restaurant card gives. */
    public static MenuActivity openMenu(SignInSteps steps, String restaurant) throws Exception {
        MenuActivity menu = CartJobTest.openMenu((HomeDashboardActivity) openHome(steps).requireActivity(), restaurant);
        // Returns only once the menu's adapter holds rows, so callers can read its snapshot at
        // once.
        SignInSteps.await(() -> menu.homeFragment.adapter != null && menu.homeFragment.adapter.getItemCount() > 0);
        return menu;
    }

    @Test
    public void theMenuListsTheRestaurantsCategoriesAndDishes() throws Exception {
        MenuActivity menu = openMenu(steps, "Daily Kitchen");
        assertEquals("Daily Kitchen", String.valueOf(menu.getTitle()));
        List<String> shown = new ArrayList<>();
        // Every item is taken as either a CategoryHeader or a FoodItem; any other type would fail
        // the cast.
        for (Object item : menu.homeFragment.adapter.snapshot().getItems()) {
            shown.add(item instanceof CategoryHeader ? "# " + ((CategoryHeader) item).getTitle() : ((FoodItem) item).getFoodname());
        }
        assertEquals(List.of("# Mains", "Chicken curry", "Veg thali", "# Sides", "Jacket potato"), shown);
        RecyclerView list = menu.homeFragment.binding.foodListRecyclerView;
        // measure(0, 0) passes an unspecified size spec for both sides; the layout then places the
        // list at 1080 by 1920 so its rows get view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 is "Veg thali" in the list asserted above.
        assertNotNull(list.findViewHolderForAdapterPosition(2));
        assertTrue(menu.homeFragment.binding.noItemFoundConstraintLayout.getVisibility() != android.view.View.VISIBLE);
        // nor the empty menu's message and the filters' buttons under a full menu
        assertTrue(!menu.homeFragment.binding.noItemFoundTextView.isShown() && !menu.homeFragment.binding.clearAllFiltersButton.isShown());
    }
}
