/*
 * Walks the venue parts of the home screen under Robolectric, against the backend that SignInSteps
 * runs. It covers the order flow's food court chooser and session spinner, the menu they lead to,
 * a venue QR link that opens a food court's menu for a guest or a signed-in user, and the banner
 * carousel. Before each test the cart's restaurant and the pending order id are cleared, and after
 * it the session state is reset, because these live in singletons shared across tests. Activities
 * the app starts are taken from shadow queues and built by hand from their intents, and results
 * are handed back with receiveResult.
 */
package com.pririnex.daldazo.home;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static com.pririnex.daldazo.login.SignInSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Venue and home: the food court and session of an ordering flow are chosen, the home's banners turn and open their page. */
@RunWith(RobolectricTestRunner.class)
public class VenueJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
        // a fresh start of the app: no restaurant or session left chosen by an earlier test
        CartV2.instance.restaurant = null;
        AppManager.getInstance().pendingOrderId = "";
    }

    @After
    public void stopBackend() {
        steps.stop();
        // the guest of a QR link is signed out (the session lives in a singleton)
        AppUtils.resetSessionState();
    }

    /** The home after sign-in: the landing with the flows and banners. */
    private FoodCourtFragment landing(HomeDashboardActivity dashboard) throws InterruptedException {
        FoodCourtFragment home = SignInSteps.home(dashboard);
        // Waits until the home's screen state reads 2 and AppManager's food court list is loaded;
        // the tests below tap flows and banners only after both hold.
        await(() -> Integer.valueOf(2).equals(home.getViewModel().screenState.getValue()) && AppManager.getInstance().foodCourtList != null);
        return home;
    }

    private static void select(Spinner spinner, int position) {
        // A spinner hands a new selection to its listener only after it is measured, laid out and
        // the main looper has run. So exact 1080 by 200 specs are given and the looper is idled
        // before the caller checks the effect.
        spinner.setSelection(position);
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 1080, 200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theOrderFlowAsksForTheFoodCourtThenItsSessionAndTheMenuServesThatSession() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup().get();
        FoodCourtFragment home = landing(dashboard);
        // flow finds the landing's entry for the order action; tapping it starts the food court
        // chooser for a result.
        SignInSteps.flow(home, "order").performClick();

        // the venue has two food courts: the chooser lists them, one is tapped
        ShadowActivity.IntentForResult[] choose = new ShadowActivity.IntentForResult[1];
        await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(dashboard).getNextStartedActivityForResult();
            if (next != null && ChooseFoodCourtActivity.class.getName().equals(next.intent.getComponent().getClassName())) choose[0] = next;
            return choose[0] != null;
        });
        assertNotNull("the order flow opened no food court chooser", choose[0]);
        // Robolectric does not run started activities itself, so the chooser is built from the
        // captured intent.
        ChooseFoodCourtActivity courts = Robolectric.buildActivity(ChooseFoodCourtActivity.class, choose[0].intent).setup().get();
        List<String> names = new ArrayList<>();
        for (Foodcourts court : courts.foodCourtAdapter.getItems()) {
            names.add(court.getName());
        }
        assertEquals(List.of("Riverside Canteen", "Riverside Deli"), names);
        // Tapping the second row picks the second food court, and the chooser then finishes with a
        // result.
        row(courts.binding.foodCourtRecyclerView, 1).performClick();
        assertTrue(courts.isFinishing());
        // The chooser's result code and intent are delivered to the dashboard by hand under the
        // original request intent, since Robolectric passes no result on by itself.
        shadowOf(dashboard).receiveResult(choose[0].intent, shadowOf(courts).getResultCode(), shadowOf(courts).getResultIntent());

        // the chosen food court's restaurants, and its sessions to pick from
        await(() -> Integer.valueOf(3).equals(home.getViewModel().screenState.getValue())
                && home.restaurantRecyclerViewAdapter.getRestaurants().size() == 2);
        // The wait above ends once the screen state reads 3 and exactly two restaurants are
        // listed; the names are then compared in adapter order.
        List<String> restaurants = new ArrayList<>();
        for (Restaurant r : home.restaurantRecyclerViewAdapter.getRestaurants()) {
            restaurants.add(r.getName());
        }
        assertEquals(List.of("Bagel Bar", "Salad Box"), restaurants);
        // By its message, the title text view is the no-restaurants notice, and it must be hidden
        // while the food court has restaurants.
        assertTrue("the message of a food court without restaurants shows", !home.mBinding.titleTextView.isShown());
        assertEquals("Riverside Deli", home.getViewModel().foodCourtName.getValue());
        // The session spinner is visible with one entry per session of the chosen food court, and
        // each entry's text begins with the session name.
        Spinner sessions = home.mBinding.sessionSpinner;
        assertEquals(View.VISIBLE, sessions.getVisibility());
        assertEquals(2, sessions.getAdapter().getCount());
        assertTrue(String.valueOf(sessions.getAdapter().getItem(0)).startsWith("Breakfast"));
        assertTrue(String.valueOf(sessions.getAdapter().getItem(1)).startsWith("Lunch"));
        // Each selection writes that session's id into AppManager's pendingOrderId, position 0
        // giving breakfast and position 1 lunch; lunch is the one left chosen for the menu below.
        select(sessions, 0);
        assertEquals("breakfast", AppManager.getInstance().pendingOrderId);
        select(sessions, 1);
        assertEquals("lunch", AppManager.getInstance().pendingOrderId);

        // the menu of a restaurant serves the chosen session's dishes
        MenuActivity menu = CartJobTest.openMenu(dashboard, "Bagel Bar");
        // The menu loads its dishes asynchronously; the wait ends once the menu fragment's adapter
        // has items.
        await(() -> menu.homeFragment.adapter != null && menu.homeFragment.adapter.getItemCount() > 0);
        List<String> dishes = new ArrayList<>();
        // Only FoodItem entries of the adapter snapshot count as dishes; any other entry is
        // skipped.
        for (Object item : menu.homeFragment.adapter.snapshot().getItems()) {
            if (item instanceof FoodItem) dishes.add(((FoodItem) item).getFoodname());
        }
        assertEquals(List.of("Salmon bagel"), dishes);
    }

    @Test
    public void theFoodCourtsMenuListsTheDishesOfItsRestaurantsForTheSession() throws Exception {
        // the deli's QR code signs a guest in and opens the menu of the whole food court, as its action says
        MenuActivity menu = openedMenu(SignInSteps.scanVenueQr("QR-DELI-MENU"));
        await(() -> menu.homeFragment.adapter != null && menu.homeFragment.adapter.getItemCount() > 0);
        // The menu's current session label is the one every listed dish must be served in.
        String session = menu.viewModel.getSessionLabel().getValue();
        // A TreeSet keeps each restaurant name once however many dishes it serves, and Set.equals
        // compares by content, so it can equal the Set.of below.
        Set<String> restaurants = new TreeSet<>();
        for (Object item : menu.homeFragment.adapter.snapshot().getItems()) {
            if (item instanceof FoodItem) {
                FoodItem food = (FoodItem) item;
                restaurants.add(food.getRestaurantName());
                // Each dish's session list is turned to text and upper-cased with Locale.ROOT so
                // the result does not depend on the device locale, and it must contain the label.
                // String.valueOf turns a null list or label into the text null instead of
                // throwing.
                assertTrue(food.getFoodname() + " is not served at " + session,
                        String.valueOf(food.getSessionlist()).toUpperCase(Locale.ROOT).contains(String.valueOf(session)));
            }
        }
        assertEquals(Set.of("Bagel Bar", "Salad Box"), restaurants);
        // The QR link also makes its food court the selected one in AppManager.
        assertEquals("Riverside Deli", AppManager.getInstance().getSelectedFoodcourt().getName());
    }

    @Test
    public void theDelisQrLinkOpensItsMenuForASignedInUserToo() throws Exception {
        // The dashboard is started signed in before the QR link is scanned, so the state check
        // below shows the link kept that sign-in.
        Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup();
        MenuActivity menu = openedMenu(SignInSteps.scanVenueQr("QR-DELI-MENU"));
        assertEquals("loggedin", AppManager.getInstance().dbHelper.getState());
        await(() -> menu.homeFragment.adapter != null && menu.homeFragment.adapter.getItemCount() > 0);
        assertEquals("Riverside Deli", AppManager.getInstance().getSelectedFoodcourt().getName());
    }

    /** The menu the home opens by itself, as a QR link's journey asks. */
    private static MenuActivity openedMenu(HomeDashboardActivity dashboard) throws InterruptedException {
        // Started intents are taken off the dashboard's queue until one for MenuActivity appears;
        // any other is dropped. The menu is then built from the one found.
        Intent[] opened = new Intent[1];
        await(() -> {
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            if (next != null && MenuActivity.class.getName().equals(next.getComponent().getClassName())) opened[0] = next;
            return opened[0] != null;
        });
        assertNotNull("the food court's menu was not opened", opened[0]);
        return Robolectric.buildActivity(MenuActivity.class, opened[0]).setup().get();
    }

    @Test
    public void theHomeBannersTurnByThemselvesAndATappedBannerOpensItsPage() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup().get();
        FoodCourtFragment home = landing(dashboard);
        RecyclerView banners = home.mBinding.bannerRecyclerView;
        // Two banners are expected, with the page indicator shown.
        assertEquals(2, banners.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.mBinding.promoIndicator.getVisibility());

        // every five seconds the carousel moves on, after the last banner back to the first
        row(banners, 0);
        // idleFor runs every delayed task that falls due within the five seconds, so each turn of
        // the carousel happens with no real waiting. The fragment's selectedPosition is read after
        // each of the three moves.
        List<Integer> turns = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
            turns.add(home.selectedPosition);
        }
        assertEquals(List.of(1, 2, 1), turns);

        // the first banner has no page; the second opens its page
        row(banners, 0).findViewById(R.id.bannerIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first banner's click must leave the started-activity queue empty.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        row(banners, 1).findViewById(R.id.bannerIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second banner starts the web screen and passes its link and title as extras.
        Intent page = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("the banner opened nothing", page);
        assertEquals("com.pririnex.daldazo.webutils.WebAppViewActivity", page.getComponent().getClassName());
        assertEquals("https://offers.invalid/breakfast-club", page.getStringExtra("linkurl"));
        assertEquals("Breakfast club", page.getStringExtra("title"));
    }
}
