/*
 * Checks promotions on a venue's menu. A dish with campaigns shows a badge that counts them, and
 * tapping the badge opens a bottom sheet listing them. A campaign picked from the cart summary is
 * applied, shown on the bill and sent with the placed order. Both tests start from noodleBar, and
 * they reuse helpers from the cart and checkout tests to find rows, open the summary and wait.
 * chooseCampaign performs the round trip to the offers screen by building that screen from the
 * summary's started intent and handing its result back with receiveResult.
 */
package com.pririnex.daldazo.offers_loyalty.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.adapter.InterNationalFoodItemViewHolder;
import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.chekout.CheckoutJobTest;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.OffersAndDiscountsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Promotions: at a venue with loyalty and promotions a dish with campaigns shows a promotion badge, which opens the sheet of its promotions. */
@RunWith(RobolectricTestRunner.class)
public class PromotionJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        // CartV2.instance is static and shared across tests, so it is reset first; otherwise
        // dishes added here would carry into the next test.
        CartV2.reset();
        steps.stop();
    }

    @Test
    public void aDishsPromotionBadgeOpensTheSheetOfItsPromotions() throws Exception {
        MenuActivity menu = noodleBar();

        RecyclerView list = menu.homeFragment.binding.foodListRecyclerView;
        // Measured and laid out at phone size so the rows are bound as children; only rows that
        // fit in this area are visited by the loop below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        TextView ramenBadge = null;
        TextView udonBadge = null;
        // Walks the laid-out children and keeps only dish rows, reading each dish's badge from its
        // subtotalTextView.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof InterNationalFoodItemViewHolder) {
                InterNationalFoodItemViewHolder dish = (InterNationalFoodItemViewHolder) holder;
                String name = dish.getFoodItem().getFoodname();
                if (name.equals("Ramen")) ramenBadge = dish.binding.subtotalTextView;
                if (name.equals("Yaki udon")) udonBadge = dish.binding.subtotalTextView;
            }
        }
        // Either badge stays null if its dish row was not among the laid-out children.
        assertNotNull("no Ramen row", ramenBadge);
        assertNotNull("no Yaki udon row", udonBadge);
        assertEquals(View.VISIBLE, ramenBadge.getVisibility());
        // The badge text begins with the number of campaigns, two for the ramen.
        assertTrue("badge " + ramenBadge.getText(), ramenBadge.getText().toString().startsWith("2 "));
        // Any visibility other than VISIBLE passes, so both GONE and INVISIBLE count as hidden.
        assertTrue("a dish without campaigns shows " + udonBadge.getText(), udonBadge.getVisibility() != View.VISIBLE);

        ramenBadge.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found by the tag it is added under in the menu's fragment manager.
        PromotionBottomSheetDialogFragment sheet = (PromotionBottomSheetDialogFragment)
                menu.getSupportFragmentManager().findFragmentByTag("bottomsheet");
        assertNotNull("the badge opened no promotion sheet", sheet);
        RecyclerView offers = sheet.getView().findViewById(R.id.offers);
        // The sheet's list also needs a layout pass before it has children to read.
        offers.measure(0, 0);
        offers.layout(0, 0, 1080, 1920);
        // The adapter count covers all promotions, while the loop below reads only laid-out rows;
        // both must come to two.
        assertEquals(2, offers.getAdapter().getItemCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < offers.getChildCount(); i++) {
            shown.add(texts(offers.getChildAt(i)));
        }
        assertEquals(2, shown.size());
        // Rows are checked in order: the 2-for-1 campaign first with its title and description,
        // then the points campaign.
        assertTrue(shown.toString(), shown.get(0).contains("Ramen Monday") && shown.get(0).contains("2 for 1 on ramen"));
        assertTrue(shown.toString(), shown.get(1).contains("Double points"));
    }

    @Test
    public void aCampaignChosenInTheCartTakesItsDishesOffAndIsPlacedWithTheOrder() throws Exception {
        MenuActivity menu = noodleBar();
        // A single ramen is too few for a 2-for-1 campaign, so the first attempt is refused.
        CartJobTest.row(menu, "Ramen").binding.addButton.performClick();
        // Ramen Monday is 2 for 1: one ramen is refused with the server's message
        CartSummaryActivity one = CheckoutJobTest.summary(menu);
        chooseCampaign(one, 0);
        // The refusal dialog is dismissed before the second attempt.
        assertEquals("RAMEN241 needs 2 Ramen in the cart", SignInSteps.dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        // A tap on the row's add image brings the cart to two ramen before the summary is opened
        // again.
        CartJobTest.row(menu, "Ramen").binding.addImageView.performClick();
        CartSummaryActivity two = CheckoutJobTest.summary(menu);
        chooseCampaign(two, 0);
        // Worked: two ramen at 9.00 each with one free gives a discount of 9.00.
        assertEquals(9.0, two.viewModel.getAppliedDiscount().getValue().getDiscount(), 0.001);
        // the summary's bill lists the campaign's discount
        RecyclerView bill = two.paymentSummaryBinding.cartItems;
        // texts ends every TextView's text with a bar, so the bar after -£9.00 ties the amount to
        // the end of its own text view.
        assertTrue(texts(bill), texts(bill).contains("Ramen Monday") && texts(bill).contains("-£9.00|"));
        two.binding.plcOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignInSteps.await(() -> CartV2.instance.checkOutExtras != null);
        // 2 x 9.00 with 5% VAT, one ramen off
        assertEquals(9.0, CartV2.instance.checkOutExtras.getBilldetails().getDiscount(), 0.001);
        // Worked: 18.00 plus 5% VAT is 18.90, and taking the 9.00 off leaves 9.90, so VAT is
        // charged on the undiscounted subtotal.
        assertEquals(9.9, CartV2.instance.checkOutExtras.getBilldetails().getDiscounted_billamount(), 0.001);
    }

    /** Quayside Studios' Noodle Bar menu, signed in there, with its dishes listed. */
    private MenuActivity noodleBar() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class,
                steps.signInAt("QUAY2024", "Quayside Studios")).setup().get();
        MenuActivity menu = CartJobTest.openMenu(dashboard, "Noodle Bar");
        // The dish list loads from the server, so the menu is returned only once the home
        // fragment's adapter exists and holds rows.
        SignInSteps.await(() -> menu.homeFragment.adapter != null && menu.homeFragment.adapter.getItemCount() > 0);
        return menu;
    }

    /** The summary's offers button: the campaign of this row is chosen there and handed back to the summary. */
    private static void chooseCampaign(CartSummaryActivity summary, int row) throws Exception {
        // The offers button starts the offers screen; the idle lets that start be recorded before
        // the intent is read.
        summary.paymentSummaryBinding.enterDiscountCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(summary).getNextStartedActivity();
        OffersAndDiscountsActivity offers = Robolectric.buildActivity(OffersAndDiscountsActivity.class, asked).setup().get();
        SignInSteps.await(() -> offers.adapter != null && offers.adapter.getItemCount() >= 2);
        // Tapping the row's action button chooses that campaign and sets the offers screen's
        // result intent.
        SignInSteps.row(offers.binding.discountsRecyclerView, row).findViewById(R.id.actionButton).performClick();
        // The two activities were built separately, so the choice reaches the summary only through
        // this explicit receiveResult call.
        shadowOf(summary).receiveResult(asked, Activity.RESULT_OK, shadowOf(offers).getResultIntent());
        // Lets the summary's follow-up work run before callers check the applied discount or a
        // refusal dialog.
        CheckoutJobTest.idle(2000);
    }

    /**
     * Flattens a view tree depth-first into its texts, each followed by a bar; a view that is
     * neither a TextView nor a ViewGroup adds nothing. A TextView subclass such as a Button adds
     * its own text and stops there.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(texts(group.getChildAt(i)));
        }
        return all.toString();
    }
}
