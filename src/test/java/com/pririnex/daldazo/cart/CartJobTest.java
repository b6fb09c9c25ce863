/*
 * Drives the signed-in app through Robolectric to check the cart from the user's side. Each test
 * builds the home screen from the intent SignInSteps gives, opens a restaurant's menu with
 * openMenu, and finds dish rows with row. It taps their add, plus and minus controls, then reads
 * quantities and totals from the shared CartV2 instance. The main looper is idled after clicks so
 * posted work runs before anything is asserted. A new SignInSteps is made before every test, and
 * afterwards CartV2 is reset and the steps stopped, so no cart state carries into the next test.
 */
package com.pririnex.daldazo.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.adapter.AllergenDialogAdapter;
import com.pririnex.daldazo.adapter.CartItemViewHolder2;
import com.pririnex.daldazo.adapter.InterNationalFoodItemViewHolder;
import com.pririnex.daldazo.adapter.UpSellingAdapter;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.chekout.CheckoutJobTest;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.foodcourt.RestaurantViewHolder;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.menu.FoodItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Cart: items of two restaurants added and removed with the menu's own buttons; the summary's suggested dishes added and taken off. */
@RunWith(RobolectricTestRunner.class)
public class CartJobTest {

    /**
     * A new one is created for every test; its signIn supplies the intent each home screen is
     * built from.
     */
    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        // CartV2 is a process-wide singleton, so without this reset the next test would start with
        // this test's items.
        CartV2.reset();
        steps.stop();
    }

    @Test
    public void theMenuButtonsAddAndRemoveItemsOfOneRestaurantThenAnother() throws Exception {
        // setup runs the activity through create, start and resume, so the home screen loads its
        // food court before openMenu looks for it.
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup().get();
        CartV2 cart = CartV2.instance;
        MenuActivity kitchen = openMenu(dashboard, "Daily Kitchen");
        InterNationalFoodItemViewHolder curry = row(kitchen, "Chicken curry");
        // Add puts the first curry in and + a second; thali gets one, then - brings curry back
        // from 2 to 1.
        curry.binding.addButton.performClick();
        curry.binding.addImageView.performClick();
        row(kitchen, "Veg thali").binding.addButton.performClick();
        curry.binding.removeImageView.performClick();
        // The clicks post their updates, and idling the main looper lets them finish before the
        // cart and row text are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cart.getQuantity("fc3:r1:f1"));
        assertEquals(1, cart.getQuantity("fc3:r1:f2"));
        assertEquals("1", curry.binding.editQuantity.getText().toString());
        // Two curries alone make 15.0 in the second test, so curry is 7.5 and thali 14.3 - 7.5 =
        // 6.8.
        assertEquals(14.3, cart.getCartTotal(), 0.001);

        // This food court takes one restaurant's order at a time: leaving the menu asks before the cart is cleared.
        kitchen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(kitchen.getString(R.string.clear_all_the_items_in_your_cart), SignInSteps.message(ask));
        // The positive button confirms, so the cart is emptied and the menu closes.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, cart.getTotalQuantity());
        // isFinishing shows the menu closed itself after clearing, without another back press.
        assertTrue(kitchen.isFinishing());

        // This menu is opened from the same dashboard, and the second restaurant starts with the
        // emptied cart.
        MenuActivity soups = openMenu(dashboard, "Soup Bar");
        InterNationalFoodItemViewHolder tomato = row(soups, "Tomato soup");
        tomato.binding.addButton.performClick();
        tomato.binding.addImageView.performClick();
        InterNationalFoodItemViewHolder lentil = row(soups, "Lentil soup");
        lentil.binding.addButton.performClick();
        lentil.binding.removeImageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tomato gets Add then +, which makes 2; lentil gets Add then -, which brings it to 0 and
        // takes it out.
        assertEquals(2, cart.getQuantity("fc3:r2:f1"));
        assertEquals(0, cart.getQuantity("fc3:r2:f2"));
        // lowered to 0, the row shows its Add again in place of its quantity and its - and +
        assertTrue(lentil.binding.addButton.isShown());
        assertFalse(lentil.binding.sizeTextView.isShown());
        assertFalse(lentil.binding.removeImageView.isShown());
        assertEquals(2, cart.getTotalQuantity());
        // Two tomato soups at 4.5 each make 9.0.
        assertEquals(9.0, cart.getCartTotal(), 0.001);
    }

    @Test
    public void theSummarysSuggestedDishIsAddedAndTakenOffAgain() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup().get();
        CartV2 cart = CartV2.instance;
        MenuActivity kitchen = openMenu(dashboard, "Daily Kitchen");
        InterNationalFoodItemViewHolder curry = row(kitchen, "Chicken curry");
        curry.binding.addButton.performClick();
        curry.binding.addImageView.performClick();
        // summary is the checkout tests' helper for getting from this menu to the cart summary.
        CartSummaryActivity summary = CheckoutJobTest.summary(kitchen);

        // the server's suggestions are laid out; one is added to the cart from its row
        assertEquals(List.of("Veg thali", "Jacket potato"), suggestions(summary));
        // Position 0 is Veg thali, by the list just checked.
        suggestion(summary, 0).binding.addButton.performClick();
        CheckoutJobTest.idle(1000);
        assertEquals(1, cart.getQuantity("fc3:r1:f2"));
        // Two curries at 7.5 plus one thali at 6.8 give 21.8.
        assertEquals(21.8, cart.getCartTotal(), 0.001);

        // the reloaded summary still suggests it, with its quantity; its minus takes it off again
        assertEquals("1", suggestion(summary, 0).binding.foodOldPriceText.getText().toString());
        suggestion(summary, 0).binding.removeImageView.performClick();
        CheckoutJobTest.idle(1000);
        assertEquals(0, cart.getQuantity("fc3:r1:f2"));
        assertEquals(2, cart.getQuantity("fc3:r1:f1"));
        // Only the two curries are left: 2 × 7.5 = 15.0.
        assertEquals(15.0, cart.getCartTotal(), 0.001);

        // one suggestion's price is hidden and the other's old price struck through; when that ends, the rows show neither
        FoodItem thali = summary.recyclerAdapter.items.get(0);
        FoodItem potato = summary.recyclerAdapter.items.get(1);
        thali.setHidePrice(true);
        potato.setPreDiscountDisplayPrice("8.00");
        // notifyDataSetChanged rebinds every row, so the flags just set on the items take effect
        // without a reload.
        summary.recyclerAdapter.notifyDataSetChanged();
        // In this adapter foodDescriptionText carries the price and foodCaloriesText the old
        // price, as these checks rely on.
        assertEquals(View.GONE, suggestion(summary, 0).binding.foodDescriptionText.getVisibility());
        assertEquals(View.VISIBLE, suggestion(summary, 1).binding.foodCaloriesText.getVisibility());
        thali.setHidePrice(false);
        potato.setPreDiscountDisplayPrice(null);
        summary.recyclerAdapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, suggestion(summary, 0).binding.foodDescriptionText.getVisibility());
        assertEquals(View.GONE, suggestion(summary, 1).binding.foodCaloriesText.getVisibility());
    }

    @Test
    public void aCartLeftLongerThanTheVenuesClearingTimeIsEmptiedOnReturnToAScreenTheSystemMadeAgain() throws Exception {
        // The test keeps the controller, not just the activity, so it can drive pause, stop, save
        // and destroy one by one.
        ActivityController<HomeDashboardActivity> home = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup();
        MenuActivity kitchen = openMenu(home.get(), "Daily Kitchen");
        row(kitchen, "Chicken curry").binding.addButton.performClick();
        assertEquals(1, CartV2.instance.getTotalQuantity());
        // the app is left; in the background the system destroys the home screen, which keeps the time it was left
        home.pause().stop();
        Bundle saved = new Bundle();
        home.saveInstanceState(saved).destroy();
        // Mode 0 is private; a result of 0 would mean nothing was stored, which the next check
        // rules out.
        long left = kitchen.getSharedPreferences("AUTO_CLEAR_CART_TIME", 0).getLong("AUTO_CLEAR_CART_TIME", 0);
        assertTrue(left > 0);
        // back after the venue's hour (auto_clear_cart_time 3600 s: the app's clock is the wall clock, so the time it was
        // left is moved an hour back), to the home screen the system makes again
        PreferenceStore.setAutoClearCartTime(kitchen, left - 3_601_000);
        // Passing the saved bundle to create makes this a restored activity; by the end of start
        // the cart must already be empty.
        Robolectric.buildActivity(HomeDashboardActivity.class, home.getIntent()).create(saved).start();
        assertEquals(0, CartV2.instance.getTotalQuantity());
    }

    @Test
    public void aCartDishsAllergensAreListedAndStayWhenThePhoneTurns() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup().get();
        MenuActivity kitchen = openMenu(dashboard, "Daily Kitchen");
        row(kitchen, "Veg thali").binding.addButton.performClick();
        kitchen.homeFragment.binding.bottomCartBinding.checkoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<CartSummaryActivity> summary = Robolectric.buildActivity(CartSummaryActivity.class, shadowOf(kitchen).getNextStartedActivity()).setup();
        CheckoutJobTest.idle(1000);
        RecyclerView cart = summary.get().binding.cartItemsView;
        RecyclerView.ViewHolder thali = null;
        // Rows are looked at from the top until the first cart-item holder, skipping rows of other
        // view types.
        for (int i = 0; !(thali instanceof CartItemViewHolder2); i++) {
            thali = cart.getChildViewHolder(SignInSteps.row(cart, i));
        }
        // Tapping the dish's first allergen opens the dialog that allergens reads.
        SignInSteps.row(((CartItemViewHolder2) thali).binding.allergenRecyclerView, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Gluten", "Milk"), allergens(summary.get()));
        // recreate destroys and rebuilds the activity the way a rotation does; the dialog fragment
        // must come back under its tag with the same list.
        summary.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Gluten", "Milk"), allergens(summary.get()));
    }

    /** The names the summary's allergen dialog shows in its rows. */
    private static List<String> allergens(CartSummaryActivity summary) {
        DialogFragment dialog = (DialogFragment) summary.getSupportFragmentManager().findFragmentByTag("allergenDetailsDialog");
        // The dialog's list is the first child of the AlertDialog's custom-view frame.
        RecyclerView list = (RecyclerView) ((ViewGroup) dialog.requireDialog().findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // row is called only to bring position i into the laid-out rows; its result is unused
            // because the holder is then looked up by position.
            SignInSteps.row(list, i);
            names.add(((AllergenDialogAdapter.AllergenViewHolder) list.findViewHolderForAdapterPosition(i)).binding.allergenName.getText().toString());
        }
        return names;
    }

    /** The names of the summary's suggested dishes, as its list lays them out. */
    private static List<String> suggestions(CartSummaryActivity summary) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < summary.recyclerAdapter.getItemCount(); i++) {
            // In this layout foodCountText holds the dish's name.
            names.add(suggestion(summary, i).binding.foodCountText.getText().toString());
        }
        return names;
    }

    private static UpSellingAdapter.FoodItemHolder suggestion(CartSummaryActivity summary, int position) {
        RecyclerView list = summary.paymentSummaryBinding.listRecyclerView;
        SignInSteps.row(list, position);
        return (UpSellingAdapter.FoodItemHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** The menu's row of the named food, once the menu has loaded its list, scrolled into view. */
    public static InterNationalFoodItemViewHolder row(MenuActivity menu, String food) throws InterruptedException {
        // Waits up to 100 rounds for the menu's list to arrive. Each round advances the main
        // looper 100 ms and sleeps 20 ms so that work off the main thread can deliver.
        for (int i = 0; i < 100 && menu.homeFragment.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        RecyclerView foods = menu.homeFragment.binding.foodListRecyclerView;
        for (int i = 0; i < menu.homeFragment.adapter.getItemCount(); i++) {
            // the list shows the rows that fit on the screen: it is scrolled to each
            RecyclerView.ViewHolder holder = SignInSteps.scrollTo(foods, i);
            if (holder instanceof InterNationalFoodItemViewHolder && food.equals(((InterNationalFoodItemViewHolder) holder).getFoodItem().getFoodname())) {
                return (InterNationalFoodItemViewHolder) holder;
            }
        }
        // This is reached both when the name is absent and when the list never loaded within the
        // wait.
        throw new AssertionError(food + " is not on the menu");
    }

    /** Home with the food court's restaurants, then the named restaurant's menu. */
    public static MenuActivity openMenu(HomeDashboardActivity dashboard, String restaurant) throws InterruptedException {
        FoodCourtFragment courts = SignInSteps.home(dashboard);
        // The two waits must run in this order, because the second reads the adapter the first one
        // waits for.
        SignInSteps.await(() -> courts.restaurantRecyclerViewAdapter != null);
        SignInSteps.await(() -> !courts.restaurantRecyclerViewAdapter.getRestaurants().isEmpty());
        List<String> names = new ArrayList<>();
        for (Object r : courts.restaurantRecyclerViewAdapter.getRestaurants()) {
            names.add(((Restaurant) r).getName());
        }
        RecyclerView list = courts.mBinding.restaurantsRecyclerView;
        // An explicit measure and a 1080 × 1920 layout make the list bind its rows, so a holder
        // exists for the restaurant's position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        ((RestaurantViewHolder) list.findViewHolderForAdapterPosition(names.indexOf(restaurant))).getBinding().cardView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // Checks that the tap started the menu, then builds the menu from that same intent so it
        // starts with whatever the tap put in it.
        assertEquals(MenuActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
    }
}
