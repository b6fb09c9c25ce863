/*
 * Drives star rating end to end: Home is opened, and the intent its global search tap starts is
 * reused so that each round builds a new GlobalSearchActivity. A round searches a word, waits for
 * the matching dish's row to be laid out, opens its rating dialog, sets the stars and presses the
 * positive button, then reads the row's rating text. The helpers nest in that order: rate calls
 * shown, which calls found, which waits for the filtered list.
 */
package com.pririnex.daldazo.home.history;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.global_search.GlobalSearchActivity;
import com.pririnex.daldazo.global_search.views.ButtonViewHolder;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.menu.MenuJobTest;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.global_search.Dish;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Star rating of a dish (global search): a found dish's rating opens the stars dialog, "Rate" sends the stars, the row and a new search show the new average; no stars sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class RatingJobTest {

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
    public void twoDishesAreRated() throws Exception {
        FoodCourtFragment courts = MenuJobTest.openHome(steps);
        courts.mBinding.globalSearchLayout.performClick();
        // The started intent is only read here, not followed; each round below builds its own
        // search screen from it, so every round starts from a newly created screen.
        Intent intent = shadowOf(courts.requireActivity()).getNextStartedActivity();

        assertEquals("4.0", rate(Robolectric.buildActivity(GlobalSearchActivity.class, intent).setup().get(), "curry", 4f));
        assertEquals("2.0", rate(Robolectric.buildActivity(GlobalSearchActivity.class, intent).setup().get(), "thali", 2f));
        // Zero stars: the wait in rate ends at once, and the row still shows 2.0, the thali's
        // rating from the round before.
        assertEquals("2.0", rate(Robolectric.buildActivity(GlobalSearchActivity.class, intent).setup().get(), "thali", 0f));

        // A screen built after all the rounds, so the values checked below come from its own
        // search and not from rows updated in the earlier rounds.
        GlobalSearchActivity again = Robolectric.buildActivity(GlobalSearchActivity.class, intent).setup().get();
        assertEquals("4.0", shown(again, "curry").binding.ratingTextView.getText().toString());
        // One star count for the thali after rounds of 2 and 0 stars: the zero-star round added no
        // rating.
        assertEquals(1, found(again, "thali").getCompactMenuItem().getRating().getTotalStarCount());
    }

    /** Searches a dish, gives it stars in the rating dialog and taps "Rate"; returns the rating its row then shows. */
    private static String rate(GlobalSearchActivity search, String word, float stars) throws Exception {
        ButtonViewHolder row = shown(search, word);
        row.binding.ratingLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With 0 stars the condition is true at once; otherwise it waits until the row's text
        // equals the float's string form, e.g. 4f gives "4.0".
        await(() -> stars == 0f || row.binding.ratingTextView.getText().toString().equals(stars + ""));
        return row.binding.ratingTextView.getText().toString();
    }

    private static Dish found(GlobalSearchActivity search, String word) throws Exception {
        // The query is set only once the view model holds menu items, so the filter has something
        // to search.
        await(() -> search.getMenuViewModel().menuItems.getValue() != null && !search.getMenuViewModel().menuItems.getValue().isEmpty());
        search.mBinding.filterSearchView.setQuery(word, false);
        Dish[] dish = new Dish[1];
        // Retried until the filtered list has settled: it fails while any dish's name lacks the
        // word, e.g. while the unfiltered list is still shown, and keeps the last matching dish;
        // items other than Dish are passed over.
        await(() -> {
            dish[0] = null;
            for (Object item : search.mAdapter.getCurrentList()) {
                if (item instanceof Dish && !((Dish) item).getCompactMenuItem().getFoodName().toLowerCase().contains(word)) return false;
                if (item instanceof Dish) dish[0] = (Dish) item;
            }
            return dish[0] != null;
        });
        return dish[0];
    }

    /** The row of the found dish, laid out on the screen. */
    private static ButtonViewHolder shown(GlobalSearchActivity search, String word) throws Exception {
        Dish dish = found(search, word);
        RecyclerView list = search.mBinding.searchResultRecyclerView;
        ButtonViewHolder[] row = new ButtonViewHolder[1];
        await(() -> {
            // Robolectric runs no layout pass on its own, so every try measures and lays the list
            // out at 1080 by 4000 pixels, tall enough for its rows to be bound.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // The dish's position in the adapter's current list; the holder at that position
            // counts only when it is a ButtonViewHolder.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(search.mAdapter.getCurrentList().indexOf(dish));
            row[0] = holder instanceof ButtonViewHolder ? (ButtonViewHolder) holder : null;
            return row[0] != null;
        });
        return row[0];
    }
}
