/*
 * Follows scan and go from a menu's scan button, through the scanner screen and the per-code
 * result screens, to the cart summary. The scanner's reading is fed in directly through
 * onScanResult with an intent built by scanned. scan then builds the result screen from the intent
 * the scanner started and waits until its lookup is no longer in progress. Each matched code adds
 * one item to the shared CartV2, so the cart's quantities build up across the scans of one test.
 */
package com.pririnex.daldazo.scanandgo;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.home.menu.MenuJobTest;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.scanandgo.CompactMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Scan and go: the menu's scan button opens the scanner with the food court's compact menu; each scanned barcode adds its item to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ScanAndGoJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }


    /** What the scanner hands back for a code it read (CaptureManager.resultIntent). */
    static Intent scanned(String code) {
        // Only the code varies between calls; the format extra is always EAN_13.
        return new Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "EAN_13");
    }

    /** The scanner reads a code: the scan result screen asks the server for it. */
    static ScanMenuActivity scan(ScanAndGoActivity scanner, String code) throws InterruptedException {
        scanner.onScanResult(scanned(code));
        // The scanner hands each read code to a new result screen, which is built here from the
        // recorded intent.
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ScanMenuActivity.class.getName(), next.getComponent().getClassName());
        ScanMenuActivity result = Robolectric.buildActivity(ScanMenuActivity.class, next).setup().get();
        // Waiting for FALSE rather than for anything but TRUE means a value that is still null
        // keeps the wait going.
        await(() -> Boolean.FALSE.equals(result.viewModel.isScanning.getValue()));
        return result;
    }

    @Test
    public void scannedBarcodesAddTheirItemsAndTheCompactMenuListsTheFoodCourt() throws Exception {
        // Riverside Office lets its menus scan (scan_from_other_flows): the menu shows its scan button
        MenuActivity menu = MenuJobTest.openMenu(steps, "Daily Kitchen");
        assertEquals(View.VISIBLE, menu.homeFragment.binding.scanItemButton.getVisibility());
        menu.homeFragment.binding.scanItemButton.performClick();
        Intent scannerIntent = shadowOf(menu).getNextStartedActivity();
        assertNotNull("the scan button opened nothing", scannerIntent);
        assertEquals(ScanAndGoActivity.class.getName(), scannerIntent.getComponent().getClassName());
        // Camera permission is granted before the scanner is built, so setup runs with the
        // permission already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanAndGoActivity scanner = Robolectric.buildActivity(ScanAndGoActivity.class, scannerIntent).setup().get();
        // The compact menu arrives asynchronously; containsAll allows it to list more dishes than
        // these two.
        await(() -> scanner.viewModel.filteredMenuItems.getValue().size() >= 2);
        List<String> compact = new ArrayList<>();
        for (CompactMenuItem item : scanner.viewModel.filteredMenuItems.getValue()) compact.add(item.getFoodName());
        assertTrue("compact menu " + compact, compact.containsAll(List.of("Chicken curry", "Veg thali")));

        // a code that is on no menu adds nothing
        assertEquals("This code does not match anything on the menu", scan(scanner, "4006381333931").viewModel.scanError.getValue());
        assertEquals(0, CartV2.instance.getTotalQuantity());
        // the curry's and the thali's barcodes
        ScanMenuActivity curry = scan(scanner, "5000004000018");
        // Each scan is followed by a wait on the cart total, which goes from 0 to 1 to 2 as the
        // adds land after the server answers.
        await(() -> CartV2.instance.getTotalQuantity() == 1);
        ScanMenuActivity thali = scan(scanner, "5000004000025");
        await(() -> CartV2.instance.getTotalQuantity() == 2);
        Map<String, Integer> quantities = CartV2.instance.quantities;
        // Each scanned dish has its own cart key, holding a quantity of one.
        assertEquals(Integer.valueOf(1), quantities.get("fc3:r1:f1"));
        assertEquals(Integer.valueOf(1), quantities.get("fc3:r1:f2"));
        // The result screen's bottom bar shows the total for both scanned items.
        assertEquals("£14.30", String.valueOf(thali.binding.bottomCartView.totalPriceView.getText()));

        // checkout hands over to the cart summary
        thali.binding.bottomCartView.checkoutButton.performClick();
        // The checkout button starts the cart summary, which Robolectric records rather than
        // launches.
        Intent cart = shadowOf(thali).getNextStartedActivity();
        assertNotNull("checkout opened nothing", cart);
        assertEquals(CartSummaryActivity.class.getName(), cart.getComponent().getClassName());
    }
}
