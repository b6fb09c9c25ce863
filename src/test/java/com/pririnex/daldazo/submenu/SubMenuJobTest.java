/*
 * Robolectric test of a dish's option screen, against the backend server started by SignInSteps.
 * Tapping a dish's add button on the Daily Kitchen menu starts SubMenuActivity, which is built
 * from the captured intent. Options are chosen by checking the radio button or checkbox in the row
 * whose option name matches. Each validation message is read from the latest dialog and dismissed.
 * The test then checks the screen's quantity and price and the line stored in CartV2.instance.
 */
package com.pririnex.daldazo.submenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.adapter.InterNationalFoodItemViewHolder;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.home.menu.MenuJobTest;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.order.CartOrderItem;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Item customisation: a dish with options opens its option screen; a required choice is asked for, the maximum of a multiple choice is kept, and the chosen dish goes into the cart. */
@RunWith(RobolectricTestRunner.class)
public class SubMenuJobTest {

    /**
     * Built anew for each test; it owns the backend server and the captured standard output.
     */
    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        // Stops the server and restores System.out. The cart line this test adds is not cleared
        // here.
        steps.stop();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        // A 4000-pixel height is tall enough for every option row on the screen to get a view
        // holder.
        list.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static void choose(SubMenuActivity screen, String option) {
        RecyclerView list = laidOut(screen.getBinding().recyclerView);
        // Positions come from the adapter's items, on the assumption that item index and adapter
        // position agree. The option name is matched with case.
        for (int i = 0; i < screen.getAdapter().getItems().size(); i++) {
            Object row = screen.getAdapter().getItems().get(i);
            if (row instanceof SubMenuItem && option.equals(((SubMenuItem) row).subCategory)) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                // Single-choice rows hold a radio button. Every other row is treated as a checkbox
                // row. The state is set directly rather than by a click.
                if (holder instanceof SubmenuViewHolder) {
                    ((SubmenuViewHolder) holder).binding.optionRadioButton.setChecked(true);
                } else {
                    ((CheckBoxOptionViewHolder) holder).binding.optionCheckBox.setChecked(true);
                }
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no option " + option + " in " + screen.getAdapter().getItems());
    }

    private static String lastMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no message shown", dialog);
        String text = String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
        // Dismissed so that the screen is not left under the dialog for the next step.
        dialog.dismiss();
        return text;
    }

    @Test
    public void aDishIsCustomisedAndGoesIntoTheCart() throws Exception {
        MenuActivity menu = MenuJobTest.openMenu(steps, "Daily Kitchen");
        RecyclerView dishes = laidOut(menu.homeFragment.binding.foodListRecyclerView);
        ((InterNationalFoodItemViewHolder) dishes.findViewHolderForAdapterPosition(4)).binding.addButton.performClick();
        // This takes the intent off the activity's queue. It is null if the add button started
        // nothing.
        Intent options = shadowOf(menu).getNextStartedActivity();
        assertEquals(SubMenuActivity.class.getName(), options.getComponent().getClassName());
        SubMenuActivity screen = Robolectric.buildActivity(SubMenuActivity.class, options).setup().get();

        // Adding before any choice must be refused because Filling requires one, and the screen
        // must stay open.
        screen.getBinding().addToCartButton.performClick();
        assertEquals("Please select at least 1 in Filling", lastMessage());
        assertTrue(!screen.isFinishing());

        choose(screen, "Beans");
        choose(screen, "Chives");
        choose(screen, "Butter");
        choose(screen, "Coleslaw");
        // Beans fills Filling. Chives and Butter are two toppings, so Coleslaw would be a third
        // topping and is refused.
        assertEquals("You can select a maximum of 2 items for Toppings.", lastMessage());
        screen.getBinding().addImageView.performClick();
        assertEquals("2", String.valueOf(screen.getBinding().quantityTextView.getText()));
        // two potatoes at 4.50 with beans 0.50, chives 0.20 and butter 0.30
        assertEquals("£11.00", String.valueOf(screen.getBinding().foodItemPriceTextView.getText()));
        screen.getBinding().addToCartButton.performClick();
        assertTrue(screen.isFinishing());

        // The quantity is counted under the plain dish id. The customised line's id extends it
        // after "~", and the loop keeps the last such line.
        assertEquals(2, CartV2.instance.getQuantity("fc3:r1:f3"));
        CartOrderItem line = null;
        for (CartOrderItem item : CartV2.instance.getCartItemList()) {
            line = item.getFoodid().startsWith("fc3:r1:f3~") ? item : line;
        }
        Map<String, ?> chosen = line.getSubitems();
        // Each group name maps to its chosen names in the order chosen.
        assertEquals(List.of("Beans"), chosen.get("Filling"));
        assertEquals(List.of("Chives", "Butter"), chosen.get("Toppings"));
        // The unit price, without quantity: 4.50 + 0.50 + 0.20 + 0.30 = 5.50.
        assertEquals(5.5, line.getPrice(), 0.001);
    }
}
