/*
 * Drives the meal plan screens end to end against the backend that SignInSteps starts for Market
 * Hall. The first test buys a two-week plan through the menu, cart summary, payment screen and
 * payment page. The second changes a coming day's meal through the modification screen, and the
 * third cancels a plan from its settings. Robolectric builds each screen from the intent the
 * previous screen started, and activity results are handed between screens by hand. The purchase's
 * cart state lives on the CartV2.instance singleton, which the menu and the cart summary share.
 */
package com.pririnex.daldazo.subscription;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static com.pririnex.daldazo.login.SignInSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.adapter.InterNationalFoodItemViewHolder;
import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.chekout.CheckoutJobTest;
import com.pririnex.daldazo.chekout.views.PaymentInfoActivity;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.payment.PaymentWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Meal plans: the home's meal plan flow lists the food court's plan to subscribe to and the user's plans from the server; a plan opens its days; a new plan's meals are chosen week by week on the menu and it is paid on the payment page. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobTest {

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
    public void aPlanIsChosenWeekByWeekOnTheMenuPaidOnThePaymentPageAndItsMealDaysShown() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("MARKET2024", "Market Hall")).setup().get();
        SignInSteps.flow(SignInSteps.home(dashboard), "subscription").performClick();
        // The flow's click posts its work to the main looper, so the looper is idled before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("the meal plan flow opened nothing", started);
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());

        SubscriptionActivity plans = Robolectric.buildActivity(SubscriptionActivity.class, started).setup().get();
        // The test waits for at least two rows and then asserts exactly two, so a third plan fails
        // the test instead of being ignored.
        await(() -> plans.subscribedPlansAdapter.getItemCount() >= 2);
        assertEquals(2, plans.subscribedPlansAdapter.getItemCount());
        assertEquals(1, plans.subscriptionOptionAdapter.getItemCount());
        RecyclerView subscribed = plans.mBinding.subscribedPlansList;
        // Row 1, the second plan, is also the row whose details the next step opens.
        assertEquals("2030-06-10 - 2030-06-12", ((TextView) row(subscribed, 1).findViewById(R.id.startEndDate)).getText().toString());

        // a plan opens its meal days
        row(subscribed, 1).findViewById(R.id.subDetails).performClick();
        Intent details = shadowOf(plans).getNextStartedActivity();
        assertEquals(SubscriptionDetailsActivity.class.getName(), details.getComponent().getClassName());
        SubscriptionDetailsActivity days = Robolectric.buildActivity(SubscriptionDetailsActivity.class, details).setup().get();
        assertEquals(3, days.mBinding.weeklySubRecyclerView.getAdapter().getItemCount());
        assertEquals("Lunch meal plan", days.mBinding.subHeaderText.getText().toString());

        // the plan's 10% discount, priced by the server
        row(plans.mBinding.subscriptionOptionsList, 0).findViewById(R.id.offerCode).performClick();
        // The discount list opens in a Material bottom sheet dialog, and the sheet's first child
        // is taken as the discounts' RecyclerView.
        RecyclerView discounts = (RecyclerView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        row(discounts, 0).performClick();
        // The option's offer discount is set only after the server has priced it, hence the wait
        // before subscribing.
        await(() -> plans.subscriptionOptionAdapter.getSubscriptionOptions().get(0).getOfferDiscount() != null);

        // subscribing to the food court's plan: its meals, two a week for two weeks, are chosen on the restaurant's menu
        row(plans.mBinding.subscriptionOptionsList, 0).findViewById(R.id.placeSubscribeOrder).performClick();
        Intent next = shadowOf(plans).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        // Tapping subscribe records the chosen option on the CartV2 singleton before the menu
        // opens.
        assertEquals("boxplan", CartV2.instance.subscriptionOption.getId());
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
        await(() -> menu.homeFragment.adapter != null && menu.homeFragment.adapter.getItemCount() > 0);
        InterNationalFoodItemViewHolder bowl = CartJobTest.row(menu, "Rice bowl");
        // One tap on the add button puts one bowl in the cart and each tap on the plus icon asks
        // for one more, three in all. The week allows two, so the third is not taken.
        bowl.binding.addButton.performClick();
        bowl.binding.addImageView.performClick();
        bowl.binding.addImageView.performClick();
        assertEquals("a third meal in the week is not taken", 2, CartV2.instance.getTotalQuantity());
        assertEquals("Meals to be selected 2/2", menu.homeFragment.binding.availableSubscriptionQuantityTextView.getText().toString());

        // the cart summary asks for the meals of every week before it places the plan
        CartSummaryActivity summary = CheckoutJobTest.summary(menu);
        summary.binding.plcOrder.performClick();
        assertEquals("Please select 2 Meal Kit(s) for each of the week(s)", SignInSteps.dialogMessage());
        // Row 1 of the week strip is the second week. The bowl's row is looked up again afterwards
        // because the list is rebound for that week.
        row(menu.homeFragment.binding.subScripWeekRecyclerView, 1).performClick();
        bowl = CartJobTest.row(menu, "Rice bowl");
        bowl.binding.addButton.performClick();
        bowl.binding.addImageView.performClick();
        summary = CheckoutJobTest.summary(menu);
        // Api prices a plan as meal price × meals a week × weeks, less the code's percent. For
        // four meals at the 10% picked earlier, £21.60 is £24.00 less £2.40, or £6.00 a meal
        // before the discount.
        assertEquals("£21.60", summary.paymentSummaryBinding.tvPrice.getText().toString());

        // the paying site's summary opens the payment screen, and the plan is paid by card on the payment page
        summary.binding.plcOrder.performClick();
        assertEquals(PaymentInfoActivity.class.getName(), SignInSteps.awaitStarted(summary).getComponent().getClassName());
        PaymentInfoActivity pay = CheckoutJobTest.paymentScreen(summary);
        // The wallet box is clicked before the card is chosen. The payment page is expected next,
        // and Api.subscribe skips that page by marking a plan paid only when the wallet covers the
        // whole amount.
        pay.getBinding().paymentContent.smartCashCheckBox.performClick();
        assertTrue(CheckoutJobTest.clickText(pay.getBinding().paymentContent.paymentOptionsList, "Credit or debit card"));
        pay.getBinding().paymentContent.placeOrderButton.performClick();
        PaymentWebViewActivity web = Robolectric.buildActivity(PaymentWebViewActivity.class, SignInSteps.awaitStarted(pay)).setup().get();
        // The payment page's form is submitted with a pay decision and card details, after which
        // the web screen starts the bought plan's details.
        CheckoutJobTest.submitOnPage(web.binding.paymentWebView, "decision=pay&card=4242424242424242&expiry=12%2F29");
        Intent paid = SignInSteps.awaitStarted(web);
        assertEquals(SubscriptionDetailsActivity.class.getName(), paid.getComponent().getClassName());
        SubscriptionDetailsActivity bought = Robolectric.buildActivity(SubscriptionDetailsActivity.class, paid).setup().get();
        assertEquals("Lunch box plan", bought.mBinding.subHeaderText.getText().toString());
        // There are four days because Api.subscribe books, in each of the two weeks, as many
        // coming days as there are meals a week, skipping the option's excluded weekdays.
        assertEquals(4, bought.mBinding.weeklySubRecyclerView.getAdapter().getItemCount());
        // each meal day holds its own meal, one of the week's
        for (int day = 0; day < 4; day++) {
            // Api.subscribe lists each cart line once per meal chosen for that week and gives each
            // meal day one of them at quantity 1, so every day reads 1 x Rice bowl.
            assertEquals("1 x Rice bowl", ((TextView) row(bought.mBinding.weeklySubRecyclerView, day).findViewById(R.id.mealsText)).getText().toString());
        }
        assertEquals("£21.60", bought.mBinding.totalFeeText.getText().toString());
    }

    @Test
    public void aBoughtPlansComingDayGetsAnotherMealFromItsDetails() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("MARKET2024", "Market Hall")).setup().get();
        SignInSteps.flow(SignInSteps.home(dashboard), "subscription").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SubscriptionActivity plans = Robolectric.buildActivity(SubscriptionActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        await(() -> plans.subscribedPlansAdapter.getItemCount() >= 2);

        // the plan's details ask the server for its days, which open on the modification screen
        SubscriptionDetailsActivity days = details(plans);
        days.mBinding.getRoot().findViewById(R.id.modifyButton).performClick();
        Intent modify = SignInSteps.awaitStarted(days);
        assertEquals(SubscriptionModificationActivity.class.getName(), modify.getComponent().getClassName());
        SubscriptionModificationActivity screen = Robolectric.buildActivity(SubscriptionModificationActivity.class, modify).setup().get();
        RecyclerView list = screen.getBinding().recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        // The first day is a coming day, which Api.modifyDetails leaves open to change because
        // only today and earlier days are disabled.
        TextView meal = row(list, 0).findViewById(R.id.choice);
        assertEquals("Chicken curry", meal.getText().toString());

        // the first day's meal becomes a veg thali, picked from the day's dropdown
        meal.performClick();
        // The dish choice opens as a popup only after the click's posted work runs. The popup's
        // content view is the ListView of the day's dish choices.
        shadowOf(Looper.getMainLooper()).idle();
        ListView dishes = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Veg thali", dishes.getAdapter().getItem(1));
        // performItemClick with no view picks position 1 as a tap would, and the choice then shows
        // that dish.
        dishes.performItemClick(null, 1, dishes.getItemIdAtPosition(1));
        assertEquals("Veg thali", meal.getText().toString());
        screen.getBinding().modifyButton.performClick();
        await(screen::isFinishing);
        // Robolectric does not pass results between activities it built separately, so the
        // modification screen's result code is handed to the details screen by hand. The details
        // screen is then expected to finish.
        shadowOf(days).receiveResult(modify, shadowOf(screen).getResultCode(), null);
        assertTrue(days.isFinishing());

        // the list is loaded again, and the reopened plan shows the new meal
        await(() -> plans.subscribedPlansAdapter.getItemCount() >= 2);
        // The details screen's result reaches the plans list the same way, after the list has been
        // loaded again.
        shadowOf(plans).receiveResult(days.getIntent(), shadowOf(days).getResultCode(), null);
        java.util.List<String> meals = new java.util.ArrayList<>();
        // Each poll opens the plan's details afresh until the saved meal shows. The three meals
        // are sorted so the check does not depend on which row holds the changed day.
        await(() -> {
            RecyclerView again = details(plans).mBinding.weeklySubRecyclerView;
            meals.clear();
            for (int day = 0; day < 3; day++) {
                meals.add(((TextView) row(again, day).findViewById(R.id.mealsText)).getText().toString());
            }
            java.util.Collections.sort(meals);
            return meals.contains("1 x Veg thali");
        });
        assertEquals(java.util.List.of("1 x Chicken curry", "1 x Chicken curry", "1 x Veg thali"), meals);
    }

    @Test
    public void aBoughtPlanIsCancelledFromItsSettingsAndStaysInactive() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("MARKET2024", "Market Hall")).setup().get();
        SignInSteps.flow(SignInSteps.home(dashboard), "subscription").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        SubscriptionActivity plans = Robolectric.buildActivity(SubscriptionActivity.class, started).setup().get();
        await(() -> plans.subscribedPlansAdapter.getItemCount() >= 2);
        // Row 0 is the plan that gets cancelled, while row 1 is checked afterwards to show that
        // the other plan stays active.
        assertEquals("Active", status(plans, 0));

        // the plan's settings cancel it: the server's message shows and the plan reads inactive
        row(plans.mBinding.subscribedPlansList, 0).findViewById(R.id.subSettings).performClick();
        await(() -> status(plans, 0).equals("Ended"));
        assertEquals("Ended", status(plans, 0));
        assertEquals("Your Lunch meal plan is cancelled", SignInSteps.dialogMessage());
        assertEquals("Active", status(plans, 1));

        // the plans opened again: the server lists it as inactive
        SubscriptionActivity again = Robolectric.buildActivity(SubscriptionActivity.class, started).setup().get();
        await(() -> again.subscribedPlansAdapter.getItemCount() >= 2);
        assertEquals("Ended", status(again, 0));
        assertEquals("Active", status(again, 1));
    }

    /**
     * Reads the status text of the plan row at the given position.
     */
    private static String status(SubscriptionActivity plans, int position) {
        return ((TextView) row(plans.mBinding.subscribedPlansList, position).findViewById(R.id.subStatus)).getText().toString();
    }

    /** The details of the first bought plan, opened from its row. */
    private static SubscriptionDetailsActivity details(SubscriptionActivity plans) {
        row(plans.mBinding.subscribedPlansList, 0).findViewById(R.id.subDetails).performClick();
        // Builds the details screen from the intent that the row's click started on the plans
        // screen.
        return Robolectric.buildActivity(SubscriptionDetailsActivity.class, shadowOf(plans).getNextStartedActivity()).setup().get();
    }

}
