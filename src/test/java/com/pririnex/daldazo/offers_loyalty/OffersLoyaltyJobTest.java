/*
 * Drives the offers, loyalty-rewards and stamp-card screens end to end under Robolectric, against
 * the backend that SignInSteps sets up before each test and stops after it. Each flow is opened by
 * tapping its home tile through openFlow, which returns the intent the dashboard recorded. The
 * test then builds that screen itself from the intent. Redemption is checked through the point
 * balance on the shared AppManager, which should drop from 120 to 70. A second test signs in at
 * another venue and expects Campaign entries instead of Offer entries in the same list.
 */
package com.pririnex.daldazo.offers_loyalty;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.dynamiclanding.Campaign;
import com.pririnex.daldazo.models.food_stamp.FoodStamp;
import com.pririnex.daldazo.models.offer.Discount;
import com.pririnex.daldazo.models.offer.Offer;
import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampsActivity;
import com.pririnex.daldazo.offers_loyalty.food_stamps.views.FoodStampsFragment;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.LoyaltyRewardsActivity;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.OffersAndDiscountsActivity;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Offers, loyalty rewards and stamp cards: the home flows open them, each lists the server's items; a reward is added for points. */
@RunWith(RobolectricTestRunner.class)
public class OffersLoyaltyJobTest {

    /**
     * Created fresh for each test; the screens under test talk to the backend it holds, and
     * stopBackend must stop it.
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


    /** Taps the home flow with this id and returns the screen it starts. */
    static Intent openFlow(HomeDashboardActivity dashboard, FoodCourtFragment home, String id) throws InterruptedException {
        // The click is followed by an idle of the main looper so the click's posted work runs
        // before the queue of started activities is read.
        SignInSteps.flow(home, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so one test can call openFlow
        // several times as long as each tap starts one activity.
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("flow " + id + " opened nothing", started);
        return started;
    }

    @Test
    public void offersRewardsAndStampCardsListTheServersItemsAndARewardIsAddedForPoints() throws Exception {
        // steps.signIn() supplies the launch intent, and setup() takes the dashboard through
        // create, start and resume. The idle then runs its queued startup work before the home
        // fragment is looked up.
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FoodCourtFragment home = SignInSteps.home(dashboard);

        Intent offersIntent = openFlow(dashboard, home, "offers_discounts");
        assertEquals(OffersAndDiscountsActivity.class.getName(), offersIntent.getComponent().getClassName());
        OffersAndDiscountsActivity offers = Robolectric.buildActivity(OffersAndDiscountsActivity.class, offersIntent).setup().get();
        // The offers load asynchronously, so the test polls with await until both have arrived
        // before it reads the adapter.
        await(() -> offers.adapter.getItemCount() >= 2);
        List<String> codes = new ArrayList<>();
        // The cast to Offer holds for this sign-in; at the other venue in the second test the same
        // list holds Campaign entries.
        for (Discount d : offers.adapter.discountList) codes.add(((Offer) d).getPromoCode());
        assertEquals(List.of("WELCOME10", "LUNCH2"), codes);
        // each offer is a row of the list
        assertEquals("Lunch deal", String.valueOf(((TextView) SignInSteps.row(offers.binding.discountsRecyclerView, 1).findViewById(R.id.titleTV)).getText()));

        Intent rewardsIntent = openFlow(dashboard, home, "loyalty_rewards");
        assertEquals(LoyaltyRewardsActivity.class.getName(), rewardsIntent.getComponent().getClassName());
        LoyaltyRewardsActivity rewards = Robolectric.buildActivity(LoyaltyRewardsActivity.class, rewardsIntent).setup().get();
        RecyclerView rewardList = rewards.findViewById(R.id.rewardsRecyclerView);
        await(() -> rewardList.getAdapter().getItemCount() >= 2);
        // The balance lives on the AppManager singleton; 120 is the figure the two redemption
        // attempts below are measured against.
        assertEquals(Integer.valueOf(120), AppManager.getInstance().loyaltyPoints);
        // Passes when no dialog has been created or the latest one is hidden; the message is what
        // a failure reports.
        assertTrue("an alert shows on opening", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // A RecyclerView binds no view holders until it is measured and laid out, so it is given a
        // size tall enough for both rewards before findViewHolderForAdapterPosition is called.
        rewardList.measure(0, 0);
        rewardList.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Expires 31 Dec 2030", String.valueOf(((TextView) rewardList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.expiryTV)).getText()));
        // 200 points are more than the 120 the user has: the server's refusal shows
        View fiveOff = rewardList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.actionButton);
        assertEquals(View.VISIBLE, fiveOff.getVisibility());
        // The tap opens a confirming AlertDialog, and its positive button sends the redemption.
        fiveOff.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The refusal arrives as a later dialog, so the wait requires it to be showing, to have a
        // message view and to start with the expected wording before the exact text is compared.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && SignInSteps.dialogMessage().startsWith("You need"));
        assertEquals("You need 200 points for this reward",
                SignInSteps.dialogMessage());
        // The refusal is closed before the next reward's button is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        // the free coffee for 50 points is added
        View freeCoffee = rewardList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton);
        assertEquals(View.VISIBLE, freeCoffee.getVisibility());
        freeCoffee.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Worked: 120 points less the 50-point reward leaves 70; polled because the new balance
        // lands only after the server answers.
        await(() -> Integer.valueOf(70).equals(AppManager.getInstance().loyaltyPoints));
        assertEquals(Integer.valueOf(70), AppManager.getInstance().loyaltyPoints);

        Intent stampsIntent = openFlow(dashboard, home, "loyalty_stamps");
        assertEquals(FoodStampsActivity.class.getName(), stampsIntent.getComponent().getClassName());
        FoodStampsActivity stamps = Robolectric.buildActivity(FoodStampsActivity.class, stampsIntent).setup().get();
        // The stamp cards are shown by a fragment in the activity's stampsFragmentRoot container,
        // whose groupAdapter the test reads directly.
        FoodStampsFragment cards = (FoodStampsFragment) stamps.getSupportFragmentManager().findFragmentById(R.id.stampsFragmentRoot);
        await(() -> cards.groupAdapter.getItems().size() >= 2);
        List<String> names = new ArrayList<>();
        for (Object card : cards.groupAdapter.getItems()) names.add(((FoodStamp) card).getName());
        assertEquals(List.of("Curry card", "Thali card"), names);
        // SignInSteps.row gives the first card's row view, which must carry the card's expiry
        // text.
        View card = SignInSteps.row(cards.requireView().findViewById(R.id.foodStampsRecyclerView), 0);
        assertEquals("Expires 31 Dec 2030", String.valueOf(((TextView) card.findViewById(R.id.expiryText)).getText()));
    }

    @Test
    public void withLoyaltyOnTheOffersListTheVenuesCampaigns() throws Exception {
        // Signing in with a different venue code and name changes what the same offers list holds.
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class,
                steps.signInAt("QUAY2024", "Quayside Studios")).setup().get();
        Intent offersIntent = openFlow(dashboard, SignInSteps.home(dashboard), "offers_discounts");
        OffersAndDiscountsActivity offers = Robolectric.buildActivity(OffersAndDiscountsActivity.class, offersIntent).setup().get();
        await(() -> offers.adapter.getItemCount() >= 2);
        List<String> codes = new ArrayList<>();
        // At this venue each entry is a Campaign, so its code is read with getCode rather than
        // getPromoCode.
        for (Discount d : offers.adapter.discountList) codes.add(((Campaign) d).getCode());
        assertEquals(List.of("RAMEN241", "DOUBLEPTS"), codes);
        assertEquals("Ramen Monday", String.valueOf(((TextView) SignInSteps.row(offers.binding.discountsRecyclerView, 0).findViewById(R.id.titleTV)).getText()));
    }
}
