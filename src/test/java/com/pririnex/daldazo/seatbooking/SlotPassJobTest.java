/*
 * Signs in at a venue through SignInSteps and books a lunch pass from the home screen's pre-order
 * button. It then follows that pass to the cafe pass screen and to the Slots list of the Orders
 * tab. A second tap then checks that another booking is refused with the server's message. Each
 * test builds a fresh SignInSteps before it runs and stops it afterwards, so no booking carries
 * over from one test to the next.
 */
package com.pririnex.daldazo.seatbooking;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.adapter.SlotPassViewHolder;
import com.pririnex.daldazo.chekout.CafePassActivity;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.home.history.OrderAndSlotHistoryFragment;
import com.pririnex.daldazo.home.history.OrderHistoryActivity;
import com.pririnex.daldazo.home.history.OrderHistoryFragment;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.foodcourt.Slot;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Lunch pass: at a venue with slots the home books a pass for the slot running now and shows it on the cafe pass screen and in the Orders tab's Slots; a second pass is refused. */
@RunWith(RobolectricTestRunner.class)
public class SlotPassJobTest {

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
    public void thePassOfTheSlotRunningNowIsBookedAndShownOnceOnly() throws Exception {
        // Robolectric builds the dashboard from the signed-in intent and setup() runs it through
        // its lifecycle up to resume.
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("DOCK2024", "Dockside Labs")).setup().get();
        FoodCourtFragment home = SignInSteps.home(dashboard);
        // The view model loads asynchronously, so the test polls until its screen state reaches 1,
        // the value the assertion message ties to the slots view.
        await(() -> Integer.valueOf(1).equals(home.getViewModel().screenState.getValue()));
        assertEquals("the home shows the slots", Integer.valueOf(1), home.getViewModel().screenState.getValue());

        home.mBinding.preOrderButton.performClick();
        Intent pass = SignInSteps.awaitStarted(dashboard);
        assertNotNull("no pass was shown", pass);
        assertEquals(CafePassActivity.class.getName(), pass.getComponent().getClassName());
        // The pass screen receives the booked slot as a serializable extra. Api.book gives every
        // pass a QR code beginning "PASS-".
        Slot slot = (Slot) pass.getSerializableExtra("slot");
        assertTrue("pass " + slot.getQrcode(), slot.getQrcode().startsWith("PASS-"));
        assertEquals("12:00 AM - 11:59 PM", slot.getEntryTime());
        // Building the pass screen from the intent checks only that it starts with this slot
        // without throwing.
        Robolectric.buildActivity(CafePassActivity.class, pass).setup();

        // the Orders tab's Slots list shows the pass for today, running, not expired
        OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class)).setup().get();
        OrderAndSlotHistoryFragment tabs = (OrderAndSlotHistoryFragment) history.getSupportFragmentManager().findFragmentById(R.id.OrderAndSlotHistoryFragment);
        // Switching to page 1 without smooth scrolling lets the pager create the Slots page at
        // once rather than after an animation.
        tabs.mBinding.viewPager.setCurrentItem(1, false);
        View root = history.getWindow().getDecorView();
        await(() -> {
            // Under Robolectric nothing lays the window out, and a RecyclerView creates no view
            // holders until a layout pass. Each poll therefore measures and lays out the decor
            // view at a fixed 1080 by 1920 until row 0 exists.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            OrderHistoryFragment passes = (OrderHistoryFragment) tabs.getChildFragmentManager().findFragmentByTag("f1");
            return passes != null && passes.getAdapter() != null && passes.mBinding.resultsList.findViewHolderForAdapterPosition(0) != null;
        });
        OrderHistoryFragment passes = (OrderHistoryFragment) tabs.getChildFragmentManager().findFragmentByTag("f1");
        SlotPassViewHolder row = (SlotPassViewHolder) passes.mBinding.resultsList.findViewHolderForAdapterPosition(0);
        // The pass is booked for today, so the first row must show today's date in the dd MMM yyyy
        // pattern under the default locale.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()), row.binding.dateTextView.getText().toString());
        assertNotEquals(history.getString(R.string.expired), row.binding.availableTextView.getText().toString());

        // a second pass for the same slot is refused with the server's message
        home.mBinding.preOrderButton.performClick();
        // The refusal arrives as a dialog after the server call, so the test waits for a dialog
        // whose message mentions a pass. Api.book throws this exact text when the user already
        // holds a booked pass for the same slot and day.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && SignInSteps.dialogMessage().contains("pass"));
        assertEquals("You already have a pass for this slot",
                SignInSteps.dialogMessage());
    }
}
