/*
 * Exercises seat booking from the home screen's slot list. openSlot taps a slot's row, builds the
 * seat screen from the intent the dashboard starts and waits for its seat list. The test books the
 * first slot, follows the pass intent, then reopens the same slot and opens the second one to see
 * the server's refusals as dialogs. The pass intent captured at booking is built into a pass
 * screen only at the end, to check its date and status.
 */
package com.pririnex.daldazo.seatbooking;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.chekout.CafePassActivity;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.foodcourt.RestaurantAdapter;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.utils.AppManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Seat booking: a slot of a food court with seats opens the seat screen, which lists the free seats from the server and books
 * the slot, showing the pass; booking the same slot again, or a full one, is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatBookingJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }


    /** The home's row of the slot tapped. */
    static SeatBookingActivity openSlot(HomeDashboardActivity dashboard, FoodCourtFragment home, Slot slot) throws InterruptedException {
        // The slot list is laid out tall so every slot row has a view holder to click.
        RecyclerView slots = home.mBinding.addressRecyclerView;
        slots.measure(0, 0);
        slots.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        List<Slot> shown = ((RestaurantAdapter) slots.getAdapter()).getSlots();
        // Rows are matched by slot id rather than position, and every matching row is clicked; if
        // none matches, nothing is started and the assertNotNull below fails.
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getSlot_id().equals(slot.getSlot_id())) slots.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        Intent seats = shadowOf(dashboard).getNextStartedActivity();
        assertNotNull("the slot opened nothing", seats);
        assertEquals(SeatBookingActivity.class.getName(), seats.getComponent().getClassName());
        SeatBookingActivity screen = Robolectric.buildActivity(SeatBookingActivity.class, seats).setup().get();
        // Non-null is the only condition, so an empty seat list would also end the wait.
        await(() -> screen.getViewModel().seats.getValue() != null);
        return screen;
    }

    @Test
    public void aSlotWithSeatsIsBookedOnceAndItsPassShown() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("DOCK2024", "Dockside Labs")).setup().get();
        FoodCourtFragment home = SignInSteps.home(dashboard);
        // The selected food court is not set at once after sign-in, hence the wait before it is
        // read.
        await(() -> AppManager.getInstance().getSelectedFoodcourt() != null);
        // the user's food court, which the home's list names, is the selected one from sign-in
        assertEquals("Dockside Hall", AppManager.getInstance().getSelectedFoodcourt().getName());
        // Waits until the slot adapter is installed and holds exactly two slots; the first is
        // booked below and the second is the full one.
        await(() -> home.mBinding.addressRecyclerView.getAdapter() instanceof RestaurantAdapter
                && ((RestaurantAdapter) home.mBinding.addressRecyclerView.getAdapter()).getSlots().size() == 2);
        Slot slot = ((RestaurantAdapter) home.mBinding.addressRecyclerView.getAdapter()).getSlots().get(0);

        SeatBookingActivity screen = openSlot(dashboard, home, slot);
        // The first option group holds the free seats in their listed order.
        OptionsItem seats = (OptionsItem) ((List<?>) screen.getViewModel().seats.getValue()).get(0);
        assertEquals(List.of("D1", "D2"), seats.getOrder());
        // That single option group is rendered as one child of the options container.
        assertEquals(1, screen.binding.cartOptionsContainer.getChildCount());
        screen.binding.proceedButton.performClick();
        // The booked slot travels to the pass screen as the serializable "slot" extra.
        Intent pass = SignInSteps.awaitStarted(screen);
        assertNotNull("the booking showed no pass", pass);
        assertEquals(CafePassActivity.class.getName(), pass.getComponent().getClassName());
        Slot booked = (Slot) pass.getSerializableExtra("slot");
        // Only the prefix of the pass code is fixed by this test.
        assertTrue("pass " + booked.getQrcode(), booked.getQrcode().startsWith("PASS-"));

        // the same slot again: the server's refusal shows
        SeatBookingActivity again = openSlot(dashboard, home, slot);
        again.binding.proceedButton.performClick();
        // Matching on a word of the message keeps the wait going until the refusal replaces any
        // earlier dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && SignInSteps.dialogMessage().contains("pass"));
        assertEquals("You already have a pass for this slot",
                SignInSteps.dialogMessage());

        // a slot with no seats left
        Slot full = ((RestaurantAdapter) home.mBinding.addressRecyclerView.getAdapter()).getSlots().get(1);
        // The full slot goes through the same openSlot path, and its refusal is read from the
        // latest dialog.
        openSlot(dashboard, home, full).binding.proceedButton.performClick();
        await(() -> SignInSteps.dialogMessage().contains("full"));
        assertEquals("This slot is full", SignInSteps.dialogMessage());

        // the pass is for today, and not expired
        CafePassActivity shown = Robolectric.buildActivity(CafePassActivity.class, pass).setup().get();
        // The expected date uses the same pattern and default locale, so the check holds on
        // whatever day the test runs.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()), shown.viewModel.getSlot().getDate());
        // The status is compared with the app's localized expired string rather than a literal.
        assertNotEquals(shown.getString(R.string.expired), shown.viewModel.statusLiveData.getValue());
    }
}
