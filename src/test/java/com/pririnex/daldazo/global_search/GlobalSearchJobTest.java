/*
 * Opens the home, taps its search bar to start GlobalSearchActivity, and types queries into its
 * search view. After each query the test waits on the filtered adapter list, read through found.
 * Results are searched only after the menu items have loaded, because the filtering runs over
 * them. A match on part of a dish name lists that dish, and a query nothing matches hides the
 * results list and shows "No dishes found".
 */
package com.pririnex.daldazo.global_search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.menu.MenuJobTest;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.global_search.Dish;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Global search: the search bar on Home finds the food court's dishes by a word of their name; a word nothing matches says no dishes were found. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchJobTest {

    /**
     * Sign-in helper and its backend, one per test.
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

    /**
     * Names of the Dish rows in the adapter's current list; rows of any other type are skipped.
     */
    private static List<String> found(GlobalSearchActivity search) {
        List<String> names = new ArrayList<>();
        for (Object row : search.mAdapter.getCurrentList()) {
            if (row instanceof Dish) {
                names.add(((Dish) row).getCompactMenuItem().getFoodName());
            }
        }
        return names;
    }

    @Test
    public void theSearchFindsDishesByName() throws Exception {
        FoodCourtFragment courts = MenuJobTest.openHome(steps);
        courts.mBinding.globalSearchLayout.performClick();
        Intent intent = shadowOf(courts.requireActivity()).getNextStartedActivity();
        GlobalSearchActivity search = Robolectric.buildActivity(GlobalSearchActivity.class, intent).setup().get();
        // Queries typed before the menu items have loaded would find nothing, so the test waits
        // until the list holds at least one item.
        SignInSteps.await(() -> search.getMenuViewModel().menuItems.getValue() != null && !search.getMenuViewModel().menuItems.getValue().isEmpty());

        // Passing false sets the text without submitting, so the results come from filtering as
        // the query changes.
        search.mBinding.filterSearchView.setQuery("curry", false);
        SignInSteps.await(() -> found(search).size() == 1);
        assertEquals(List.of("Chicken curry"), found(search));
        // a dish that is not in the cart shows no quantity
        View row = SignInSteps.row(search.mBinding.searchResultRecyclerView, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.addButton).getVisibility());
        // A dish with no quantity in the cart shows its add button, and neither the single nor the
        // bulk quantity text is on screen.
        assertEquals(false, row.findViewById(R.id.quantityTextView).isShown() || row.findViewById(R.id.bulkQuantityTextView).isShown());

        search.mBinding.filterSearchView.setQuery("pot", false);
        // Waits for "Jacket potato" to appear rather than for a size, since a size of 1 would
        // already hold for the previous curry results.
        SignInSteps.await(() -> found(search).contains("Jacket potato"));
        assertEquals(List.of("Jacket potato"), found(search));

        search.mBinding.filterSearchView.setQuery("pizza", false);
        // Runs the filter's posted work before waiting for the info text.
        shadowOf(Looper.getMainLooper()).idle();
        SignInSteps.await(() -> search.mBinding.userInfoText.getVisibility() == View.VISIBLE);
        // With no match, the results list is gone and the info text takes its place.
        assertEquals(View.GONE, search.mBinding.searchResultRecyclerView.getVisibility());
        assertEquals("No dishes found", String.valueOf(search.mBinding.userInfoText.getText()));
    }
}
