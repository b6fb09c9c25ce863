package com.pririnex.daldazo.seatbooking;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.chekout.CafePassActivity;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.foodcourt.Slot;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Lunch pass: at a venue with slots the home books a pass for the slot running now and shows it on the cafe pass screen; a second pass is refused. */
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
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("DOCK2024", "Dockside Labs")).setup().get();
        FoodCourtFragment home = SignInSteps.home(dashboard);
        await(() -> Integer.valueOf(1).equals(home.getViewModel().screenState.getValue()));
        assertEquals("the home shows the slots", Integer.valueOf(1), home.getViewModel().screenState.getValue());

        home.mBinding.preOrderButton.performClick();
        Intent pass = SignInSteps.awaitStarted(dashboard);
        assertNotNull("no pass was shown", pass);
        assertEquals(CafePassActivity.class.getName(), pass.getComponent().getClassName());
        Slot slot = (Slot) pass.getSerializableExtra("slot");
        assertTrue("pass " + slot.getQrcode(), slot.getQrcode().startsWith("PASS-"));
        assertEquals("12:00 AM - 11:59 PM", slot.getEntryTime());
        Robolectric.buildActivity(CafePassActivity.class, pass).setup();

        // a second pass for the same slot is refused with the server's message
        home.mBinding.preOrderButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && SignInSteps.dialogMessage().contains("pass"));
        assertEquals("You already have a pass for this slot",
                SignInSteps.dialogMessage());
    }
}
