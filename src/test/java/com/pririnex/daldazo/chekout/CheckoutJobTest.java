/*
 * Walks orders from a menu through the cart summary, the payment screen, the card and Pluxee web
 * pages and the success screen, against the backend a fresh SignInSteps provides for each test.
 * Robolectric starts no screen by itself: each test takes the intent an activity recorded, through
 * getNextStartedActivity or SignInSteps.awaitStarted, and builds the next activity from it, then
 * lets time pass with idle so server replies from other threads land on the main looper. Web
 * payment pages are driven by posting their form over HTTP and handing the redirect address to the
 * WebView's client. Order state is read back from the shared CartV2 instance, which stopBackend
 * resets.
 */
package com.pririnex.daldazo.chekout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.InterNationalFoodItemViewHolder;
import com.pririnex.daldazo.fragment.OrderSuccessFragment;
import com.pririnex.daldazo.cart.CartJobTest;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.chekout.views.PaymentInfoActivity;
import com.pririnex.daldazo.chekout.views.QRReviewScanActivity;
import com.pririnex.daldazo.chekout.views.ReOrderingActivity;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.account.savedCards.PaymentMethodsActivity;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.home.menu.MenuJobTest;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.models.ordersandslots.QRCode;
import com.pririnex.daldazo.payment.PaymentWebViewActivity;
import com.pririnex.daldazo.payment.SodexoPaymentWebViewActivity;
import com.pririnex.daldazo.payment.otherWallets.OtherWalletsAdapter;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Checkout: the cart summary with a discount code, an order paid from the wallet to the success screen; the payment screen's ways to pay. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        // CartV2.instance outlives the test, so it is emptied before the backend stops; otherwise
        // the next test starts with this cart.
        CartV2.reset();
        steps.stop();
    }

    @Test
    public void theSummaryShowsTheServersTotalsAWrongCodeIsRefusedAndTheOrderIsPaidFromTheWallet() throws Exception {
        MenuActivity kitchen = MenuJobTest.openMenu(steps, "Daily Kitchen");
        InterNationalFoodItemViewHolder curry = CartJobTest.row(kitchen, "Chicken curry");
        // addButton puts the first curry in the cart and addImageView a second; the thali is added
        // once.
        curry.binding.addButton.performClick();
        curry.binding.addImageView.performClick();
        CartJobTest.row(kitchen, "Veg thali").binding.addButton.performClick();
        // The cart button only records an intent; the summary is built from it below.
        kitchen.homeFragment.binding.bottomCartBinding.checkoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(kitchen).getNextStartedActivity();
        assertEquals(CartSummaryActivity.class.getName(), next.getComponent().getClassName());
        CartSummaryActivity summary = Robolectric.buildActivity(CartSummaryActivity.class, next).setup().get();
        // Gives the server time to send the summary's totals before they are read.
        idle(2000);
        // One totalPriceTextView per row: 2 x 7.50 = 15.00 for the curries and 6.80 for the thali.
        assertEquals("£15.00 £6.80", texts(summary.binding.getRoot(), "totalPriceTextView"));

        // A code the server does not know is answered with the server's message.
        summary.paymentSummaryBinding.promoCodeInput.setText("NOPE");
        summary.paymentSummaryBinding.applyButton.performClick();
        idle(2000);
        assertEquals("The code NOPE is not valid", SignInSteps.dialogMessage());

        // At this site Place order asks first; the dialog's text is checked before Yes is pressed.
        summary.binding.plcOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please ensure that you are around the outlet. Press Yes to place the order.", SignInSteps.message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent done = null;
        // Polls up to 150 rounds, each 100 ms of looper time and 20 ms of real sleep, until the
        // summary records the next activity.
        for (int i = 0; i < 150 && done == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            done = shadowOf(summary).getNextStartedActivity();
        }
        assertNotNull("the order opened nothing", done);
        // The corporate site pays from the credits and the wallet: 2 x 7.50 + 6.80, with 5% VAT.
        CheckOutOrderExtras paid = CartV2.instance.checkOutExtras;
        assertEquals("orderpaid", paid.getOrderstatus());
        // (15.00 + 6.80) x 1.05 = 21.80 x 1.05 = 22.89.
        assertEquals(22.89, paid.getBilldetails().getTotal(), 0.001);

        CheckOutSuccessActivity success = Robolectric.buildActivity(CheckOutSuccessActivity.class, done).setup().get();
        idle(1000);
        assertEquals("Daily Kitchen", texts(success.binding.getRoot(), "counterNameText"));
        assertEquals("Your order is being prepared", success.binding.etaStatusText.getText().toString());
        // The ViewPager2's first child is its RecyclerView; it only creates its pages once
        // measured and laid out.
        RecyclerView pages = (RecyclerView) success.binding.qrViewPager.getChildAt(0);
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags each page fragment "f" plus its item id, so "f0" is the first
        // order's page.
        OrderSuccessFragment page = (OrderSuccessFragment) success.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue("no QR code", page.mBinding.imageView.getDrawable() instanceof BitmapDrawable);
        // Collected at the counter: the page's button tells the server, and the status changes.
        page.mBinding.actionButton.performClick();
        idle(2000);
        assertEquals("Order is served", success.binding.orderStatusText.getText().toString());
        assertEquals(View.VISIBLE, success.binding.orderStatusLayout.getVisibility());
    }

    @Test
    public void thePaymentScreenTakesPayAtTheCounterAndACardOnThePaymentPage() throws Exception {
        MenuActivity kitchen = MenuJobTest.openMenu(steps, "Daily Kitchen");
        CartJobTest.row(kitchen, "Chicken curry").binding.addButton.performClick();
        // One curry; the summary helper opens the summary and waits for its totals.
        CartSummaryActivity summary = summary(kitchen);

        PaymentInfoActivity counter = paymentScreen(summary);
        // The wallet balance the screen shows before anything is paid.
        assertEquals(": £30.00", counter.getBinding().paymentContent.walletBalance.getText().toString());
        // clickText is true only when a matching row had a clickable view to press.
        assertTrue(clickText(counter.getBinding().paymentContent.paymentOptionsList, "Pay at the counter"));
        assertEquals("pay_at_counter", CartV2.instance.paymentMethod);
        // Paying at the counter takes the wallet off: the counter is paid the whole bill.
        assertFalse(counter.getBinding().paymentContent.smartCashCheckBox.isChecked());
        counter.getBinding().paymentContent.placeOrderButton.performClick();
        Intent done = SignInSteps.awaitStarted(counter);
        assertEquals(CheckOutSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("orderpaid", CartV2.instance.checkOutExtras.getOrderstatus());

        // With the wallet ticked (as the screen opens) the credits and the wallet pay first, here all of it;
        // the same order again within minutes is placed only once the person confirms it.
        PaymentInfoActivity wallet = paymentScreen(summary);
        assertTrue(wallet.getBinding().paymentContent.smartCashCheckBox.isChecked());
        assertTrue(clickText(wallet.getBinding().paymentContent.paymentOptionsList, "Credit or debit card"));
        // This is the second order within minutes, so placeAgain goes through the repeat-order
        // dialog.
        Intent walletPaid = placeAgain(wallet);
        assertEquals(CheckOutSuccessActivity.class.getName(), walletPaid.getComponent().getClassName());
        assertEquals("orderpaid", CartV2.instance.checkOutExtras.getOrderstatus());

        PaymentInfoActivity card = paymentScreen(summary);
        // Unticking the wallet leaves the card to pay it all, which opens the card payment page
        // instead of success.
        card.getBinding().paymentContent.smartCashCheckBox.performClick();
        assertTrue(clickText(card.getBinding().paymentContent.paymentOptionsList, "Credit or debit card"));
        Intent page = placeAgain(card);
        assertEquals(PaymentWebViewActivity.class.getName(), page.getComponent().getClassName());
        PaymentWebViewActivity web = Robolectric.buildActivity(PaymentWebViewActivity.class, page).setup().get();
        // The person enters a card on the payment page; the page goes on to the gateway's response address.
        submitOnPage(web.binding.paymentWebView, "decision=pay&card=4242424242424242&expiry=12%2F29");
        Intent paid = SignInSteps.awaitStarted(web);
        assertEquals(CheckOutSuccessActivity.class.getName(), paid.getComponent().getClassName());
        assertEquals("orderpaid", CartV2.instance.checkOutExtras.getOrderstatus());
    }

    @Test
    public void theReviewScanAtTheCounterMarksTheOrderServed() throws Exception {
        MenuActivity kitchen = MenuJobTest.openMenu(steps, "Daily Kitchen");
        CartJobTest.row(kitchen, "Chicken curry").binding.addButton.performClick();
        PaymentInfoActivity counter = paymentScreen(summary(kitchen));
        assertTrue(clickText(counter.getBinding().paymentContent.paymentOptionsList, "Pay at the counter"));
        counter.getBinding().paymentContent.placeOrderButton.performClick();
        CheckOutSuccessActivity success = Robolectric.buildActivity(CheckOutSuccessActivity.class, SignInSteps.awaitStarted(counter)).setup().get();
        idle(1000);
        success.binding.scanReviewButton.performClick();
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(QRReviewScanActivity.class.getName(), next.getComponent().getClassName());
        // the scan screen has the order's ids, opens the scanner, and sends the counter's code for each order
        QRReviewScanActivity review = Robolectric.buildActivity(QRReviewScanActivity.class, next).setup().get();
        // The scan screen gets the same order ids the placed order holds in CartV2.
        assertEquals(CartV2.instance.checkOutExtras.getOrderids(), review.extras.getOrderids());
        // Setup starts the scanner; its intent is read so its result can be fed back.
        Intent camera = shadowOf(review).getNextStartedActivity();
        // Returns RESULT_OK with SCAN_RESULT as the scanner would, so the review screen sends that
        // code.
        shadowOf(review).receiveResult(camera, android.app.Activity.RESULT_OK,
                new Intent("com.google.zxing.client.android.SCAN").putExtra("SCAN_RESULT", "COUNTER-7"));
        SignInSteps.await(review::isFinishing);
        assertTrue(review.isFinishing());
        assertEquals("Enjoy your meal!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPluxeeCardIsLinkedOnItsPageFromThePaymentScreen() throws Exception {
        MenuActivity kitchen = MenuJobTest.openMenu(steps, "Daily Kitchen");
        CartJobTest.row(kitchen, "Chicken curry").binding.addButton.performClick();
        CartSummaryActivity summary = summary(kitchen);
        PaymentInfoActivity pay = paymentScreen(summary);
        // With the wallet taken off, a link cancelled on its page leaves Place order to be tapped.
        pay.getBinding().paymentContent.smartCashCheckBox.performClick();
        assertTrue(clickText(pay.getBinding().paymentContent.paymentOptionsList, "Pluxee"));
        // Choosing Pluxee opens its link page at once; the first attempt is cancelled there.
        Intent cancelled = SignInSteps.awaitStarted(pay);
        SodexoPaymentWebViewActivity back = Robolectric.buildActivity(SodexoPaymentWebViewActivity.class, cancelled).setup().get();
        idle(500);
        submitOnPage(back.webView, "decision=cancel");
        idle(2000);
        // Passes back the result code the link page set as it closed, as the system would on
        // returning.
        shadowOf(pay).receiveResult(cancelled, shadowOf(back).getResultCode(), null);
        assertEquals("Cancelled by user", SignInSteps.dialogMessage());
        assertTrue(pay.getBinding().paymentContent.placeOrderButton.isEnabled());
        assertTrue(clickText(pay.getBinding().paymentContent.paymentOptionsList, "Pluxee"));
        Intent next = SignInSteps.awaitStarted(pay);
        assertEquals(SodexoPaymentWebViewActivity.class.getName(), next.getComponent().getClassName());
        SodexoPaymentWebViewActivity link = Robolectric.buildActivity(SodexoPaymentWebViewActivity.class, next).setup().get();
        idle(500);
        // The person enters the Pluxee card's number on the link page, which goes on to the response address.
        HttpURLConnection form = (HttpURLConnection) new URL(shadowOf(link.webView).getLastLoadedUrl()).openConnection();
        form.setInstanceFollowRedirects(false);
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        form.getOutputStream().write("decision=pay&card=12345678".getBytes(StandardCharsets.UTF_8));
        assertEquals(302, form.getResponseCode());
        shadowOf(link.webView).getWebViewClient().onPageStarted(link.webView, form.getHeaderField("Location"), null);
        idle(2000);
        assertTrue(link.isFinishing());
        // -1 is Activity.RESULT_OK, so the link page reports success.
        assertEquals(-1, shadowOf(link).getResultCode());
        shadowOf(pay).receiveResult(next, -1, null);
        idle(2000);
        RecyclerView options = pay.getBinding().paymentContent.paymentOptionsList;
        // Lays the options list out so its rows exist for the checks below.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 3000);
        shadowOf(Looper.getMainLooper()).idle();
        // The linked card shows its balance from the server; Place order is on again, and the one wallet box
        // shows what the order is charged by.
        assertTrue(hasText(options, "30.00"));
        assertTrue(pay.getBinding().paymentContent.placeOrderButton.isEnabled());
        // The single wallet box mirrors CartV2.useEcash, whatever it holds after linking.
        assertEquals(CartV2.instance.useEcash, pay.getBinding().paymentContent.smartCashCheckBox.isChecked());

        // While the wallet covers the bill the card cannot be ticked as well: the app says so and leaves it unticked.
        CheckBox usePluxee = options.findViewById(R.id.usePluxeeCheckBox);
        usePluxee.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refused tick is undone and a message is shown on the screen's window.
        assertFalse(usePluxee.isChecked());
        assertTrue(hasText(pay.getWindow().getDecorView(), "You need to uncheck the wallet first"));

        // The wallet taken off again and the card ticked, the card pays the whole order on its page and the wallet keeps its 30.00.
        pay.getBinding().paymentContent.smartCashCheckBox.performClick();
        // Unticking the wallet clears useEcash, so the card may be ticked; the tick sets
        // usesSodexo.
        assertFalse(CartV2.instance.useEcash);
        options.findViewById(R.id.usePluxeeCheckBox).performClick();
        assertTrue(CartV2.instance.usesSodexo);
        pay.getBinding().paymentContent.placeOrderButton.performClick();
        SodexoPaymentWebViewActivity page = Robolectric.buildActivity(SodexoPaymentWebViewActivity.class, SignInSteps.awaitStarted(pay)).setup().get();
        idle(500);
        submitOnPage(page.webView, "decision=pay&card=12345678");
        assertEquals(CheckOutSuccessActivity.class.getName(), SignInSteps.awaitStarted(page).getComponent().getClassName());
        assertEquals("orderpaid", CartV2.instance.checkOutExtras.getOrderstatus());
        // A new payment screen shows the wallet still at 30.00, as the card paid the whole order.
        assertEquals(": £30.00", paymentScreen(summary).getBinding().paymentContent.walletBalance.getText().toString());
    }

    @Test
    public void thePaymentScreenListsTheDiscountTakenInTheSummary() throws Exception {
        MenuActivity kitchen = MenuJobTest.openMenu(steps, "Daily Kitchen");
        InterNationalFoodItemViewHolder curry = CartJobTest.row(kitchen, "Chicken curry");
        curry.binding.addButton.performClick();
        curry.binding.addImageView.performClick();
        CartSummaryActivity summary = summary(kitchen);
        // Before any discount code the credit list is hidden.
        assertEquals(View.GONE, paymentScreen(summary).getBinding().paymentContent.credit.getVisibility());

        summary.paymentSummaryBinding.promoCodeInput.setText("WELCOME10");
        summary.paymentSummaryBinding.applyButton.performClick();
        idle(2000);
        // The payment screen opened after the code was taken lists the discount from the summary.
        RecyclerView discounts = paymentScreen(summary).getBinding().paymentContent.credit;
        discounts.measure(0, 0);
        discounts.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, discounts.getVisibility());
        assertEquals("Welcome offer", texts(discounts, "headerTextView"));
        assertEquals("-£1.58", texts(discounts, "discountAmountTextView"));
    }

    @Test
    public void aVenueWithCostCentresChargesEachOrderToTheCostCentreChosen() throws Exception {
        // Signs in at the site with cost centres and opens its menu from the dashboard.
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signInAt("LEDGER2024", "Ledger House")).setup().get();
        MenuActivity grill = CartJobTest.openMenu(dashboard, "Ledger Grill");
        InterNationalFoodItemViewHolder steak = CartJobTest.row(grill, "Steak sandwich");
        steak.binding.addButton.performClick();
        CartSummaryActivity summary = summary(grill);

        // The venue's cost centres are listed under its title, in place of paying at the counter, on the payment screen
        // that the summary's Proceed opens at this mixed site.
        PaymentInfoActivity pay = proceed(summary);
        RecyclerView options = pay.getBinding().paymentContent.paymentOptionsList;
        assertTrue(hasText(options, "Charge to a cost centre"));
        // The wallet box is unticked, so the cost centre is charged.
        pay.getBinding().paymentContent.smartCashCheckBox.performClick();
        assertTrue(clickText(options, "Research (CC-202)"));
        // The method is pay_at_counter with the chosen centre's code after "~".
        assertEquals("pay_at_counter~cc202", CartV2.instance.paymentMethod);
        pay.getBinding().paymentContent.placeOrderButton.performClick();
        assertEquals(CheckOutSuccessActivity.class.getName(), SignInSteps.awaitStarted(pay).getComponent().getClassName());
        assertEquals("orderpaid", CartV2.instance.checkOutExtras.getOrderstatus());
        assertEquals(8.93, CartV2.instance.checkOutExtras.getBilldetails().getTotal(), 0.001);

        // A second order from the same menu, charged to another centre through the same Proceed.
        CartJobTest.row(grill, "Halloumi wrap").binding.addButton.performClick();
        PaymentInfoActivity second = proceed(summary);
        second.getBinding().paymentContent.smartCashCheckBox.performClick();
        assertTrue(clickText(second.getBinding().paymentContent.paymentOptionsList, "Marketing (CC-101)"));
        assertEquals("pay_at_counter~cc101", CartV2.instance.paymentMethod);
        second.getBinding().paymentContent.placeOrderButton.performClick();
        assertEquals(CheckOutSuccessActivity.class.getName(), SignInSteps.awaitStarted(second).getComponent().getClassName());
        assertEquals("orderpaid", CartV2.instance.checkOutExtras.getOrderstatus());
        // This total is checked to 0.01, not 0.001 as elsewhere.
        assertEquals(16.28, CartV2.instance.checkOutExtras.getBilldetails().getTotal(), 0.01);
    }

    @Test
    public void aLinkedPluxeeCardPaysWhatTheWalletLeavesOnItsPageAndIsDelinkedOnThePaymentMethodsScreen() throws Exception {
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup().get();
        MenuActivity kitchen = CartJobTest.openMenu(dashboard, "Daily Kitchen");
        InterNationalFoodItemViewHolder curry = CartJobTest.row(kitchen, "Chicken curry");
        // Three curries and two thalis: 3 x 7.50 + 2 x 6.80 = 22.50 + 13.60 = 36.10, and with 5%
        // VAT 37.905, billed as 37.91.
        curry.binding.addButton.performClick();
        curry.binding.addImageView.performClick();
        curry.binding.addImageView.performClick();
        InterNationalFoodItemViewHolder thali = CartJobTest.row(kitchen, "Veg thali");
        thali.binding.addButton.performClick();
        thali.binding.addImageView.performClick();
        CartSummaryActivity summary = summary(kitchen);
        PaymentInfoActivity pay = paymentScreen(summary);
        assertTrue(clickText(pay.getBinding().paymentContent.paymentOptionsList, "Pluxee"));
        // Choosing Pluxee opens the link page; paying on it links the card.
        SodexoPaymentWebViewActivity link = Robolectric.buildActivity(SodexoPaymentWebViewActivity.class, SignInSteps.awaitStarted(pay)).setup().get();
        idle(500);
        submitOnPage(link.webView, "decision=pay&card=12345678");
        idle(2000);
        assertTrue(link.isFinishing());

        // 37.91 to pay: the wallet and credits pay 30.00, the linked card the 7.91 left, on its payment page.
        PaymentInfoActivity linked = paymentScreen(summary);
        // After linking, a new payment screen has usesSodexo set, so Place order goes to the
        // card's payment page.
        assertTrue(CartV2.instance.usesSodexo);
        linked.getBinding().paymentContent.placeOrderButton.performClick();
        Intent next = SignInSteps.awaitStarted(linked);
        assertEquals(SodexoPaymentWebViewActivity.class.getName(), next.getComponent().getClassName());
        SodexoPaymentWebViewActivity page = Robolectric.buildActivity(SodexoPaymentWebViewActivity.class, next).setup().get();
        idle(500);
        submitOnPage(page.webView, "decision=pay&card=12345678");
        Intent done = SignInSteps.awaitStarted(page);
        assertEquals(CheckOutSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("orderpaid", CartV2.instance.checkOutExtras.getOrderstatus());
        assertEquals(37.91, CartV2.instance.checkOutExtras.getBilldetails().getTotal(), 0.001);

        // The payment methods screen shows the card with what is left on it; a tap offers to delink it, and Yes does.
        PaymentMethodsActivity methods = Robolectric.buildActivity(PaymentMethodsActivity.class, new Intent(dashboard, PaymentMethodsActivity.class)).setup().get();
        RecyclerView wallets = methods.getBinding().listRecyclerView;
        // The wallet list fills from the server, so the test waits for an adapter with rows before
        // laying it out.
        SignInSteps.await(() -> wallets.getAdapter() != null && wallets.getAdapter().getItemCount() > 0);
        wallets.measure(0, 0);
        wallets.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // 30.00 on the card less the 7.91 it paid leaves 22.09.
        assertEquals("Pluxee 22.09", walletText(wallets));
        assertTrue(clickText(wallets, "Pluxee 22.09"));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's negative button is the one pressed; after it the list is laid out again and
        // read anew.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(2000);
        wallets.measure(0, 0);
        wallets.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // Once delinked, the row shows the name without a balance.
        assertEquals("Pluxee", walletText(wallets));
    }

    @Test
    public void theSuccessScreenShowsTheOrderStatusAsTheKitchenChangesIt() throws Exception {
        MenuActivity kitchen = MenuJobTest.openMenu(steps, "Daily Kitchen");
        CartJobTest.row(kitchen, "Chicken curry").binding.addButton.performClick();
        CartJobTest.row(kitchen, "Veg thali").binding.addButton.performClick();
        CartSummaryActivity summary = summary(kitchen);
        PaymentInfoActivity pay = paymentScreen(summary);
        pay.getBinding().paymentContent.placeOrderButton.performClick();
        Intent done = SignInSteps.awaitStarted(pay);
        CheckOutSuccessActivity success = Robolectric.buildActivity(CheckOutSuccessActivity.class, done).setup().get();
        idle(1000);

        // The kitchen writes the order's status where the screen listens (the order's date, restaurant and id).
        QRCode code = CartV2.instance.pendingList.get(0);
        DatabaseReference order = success.getViewModel().databaseReference.child("backend").child("orders")
                .child(code.getOrderDate()).child(code.getRestaurantID()).child(code.getOrderID());
        // A value written under "c" is read as the order's status.
        order.setValue(Map.of("c", "PREPARING"));
        idle(500);
        // While the order is being prepared the status layout stays invisible and the ETA text
        // shows.
        assertEquals(View.INVISIBLE, success.binding.orderStatusLayout.getVisibility());
        assertEquals("Your order is being prepared", success.binding.etaStatusText.getText().toString());
        // A rejected order shows the status layout and hides the ETA.
        order.setValue(Map.of("c", "rejected"));
        idle(500);
        assertEquals(View.VISIBLE, success.binding.orderStatusLayout.getVisibility());
        assertEquals("Order is rejected", success.binding.orderStatusText.getText().toString());
        assertEquals(View.GONE, success.binding.etaLayout.getVisibility());
    }

    @Test
    public void theSuccessScreenReordersTheOrdersDishesAndItsDoneButtonEmptiesTheCartForHome() throws Exception {
        // The controller is kept so the dashboard can be taken through stop and resume after the
        // success screen closes.
        ActivityController<HomeDashboardActivity> home = Robolectric.buildActivity(HomeDashboardActivity.class, steps.signIn()).setup();
        MenuActivity kitchen = CartJobTest.openMenu(home.get(), "Daily Kitchen");
        InterNationalFoodItemViewHolder curry = CartJobTest.row(kitchen, "Chicken curry");
        curry.binding.addButton.performClick();
        curry.binding.addImageView.performClick();
        CartSummaryActivity summary = summary(kitchen);
        // Here the summary's Place order, confirmed, places the order itself without a payment
        // screen.
        summary.binding.plcOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CheckOutSuccessActivity success = Robolectric.buildActivity(CheckOutSuccessActivity.class, SignInSteps.awaitStarted(summary)).setup().get();
        idle(1000);

        // Reorder (its second tap, past the order's own view) opens the restaurant's menu with the order's dishes.
        success.binding.reorderButton.performClick();
        success.binding.reorderButton.performClick();
        Intent again = shadowOf(success).getNextStartedActivity();
        assertEquals(ReOrderingActivity.class.getName(), again.getComponent().getClassName());
        ReOrderingActivity reorder = Robolectric.buildActivity(ReOrderingActivity.class, again).setup().get();
        // ReOrderingActivity starts the menu during its setup, marked with is_reorder.
        Intent menu = shadowOf(reorder).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue(menu.getBooleanExtra("is_reorder", false));
        assertEquals("Daily Kitchen", CartV2.instance.restaurant.getName());
        // The cart is filled again with the order's two curries.
        assertEquals(2, CartV2.instance.getQuantity("fc3:r1:f1"));

        // Done leaves the success screen; back home the cart is empty.
        success.binding.checkoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(success.isFinishing());
        // Runs the dashboard's restart and resume, as when the user comes back home.
        home.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, CartV2.instance.getTotalQuantity());
        assertEquals(0, CartV2.instance.getQuantity("fc3:r1:f1"));
    }

    private static String walletText(RecyclerView wallets) {
        // findViewHolderForAdapterPosition gives null until the list is laid out, so callers lay
        // it out first.
        return ((OtherWalletsAdapter.WalletViewHolder) wallets.findViewHolderForAdapterPosition(0)).binding.walletTextView.getText().toString();
    }

    /** Sends the form of the page the WebView shows, and lets the WebView go where the page sends it. */
    public static void submitOnPage(WebView view, String form) throws Exception {
        // Robolectric's WebView loads nothing, so the form is posted over HTTP to the last URL the
        // WebView was given.
        HttpURLConnection post = (HttpURLConnection) new URL(shadowOf(view).getLastLoadedUrl()).openConnection();
        // Redirects are not followed, so the 302's Location header can be read.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(302, post.getResponseCode());
        // Hands the redirect address to the page's WebViewClient as if the WebView had started
        // loading it.
        shadowOf(view).getWebViewClient().onPageStarted(view, post.getHeaderField("Location"), null);
    }

    /** Places the order of the payment screen again: the app asks first, and the person confirms. */
    private static Intent placeAgain(PaymentInfoActivity pay) throws InterruptedException {
        pay.getBinding().paymentContent.placeOrderButton.performClick();
        // Polls up to 100 rounds until the latest dialog is a showing AlertDialog.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You placed the same order a few minutes ago. Place it again?", SignInSteps.message(again));
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return SignInSteps.awaitStarted(pay);
    }

    /** The payment screen as a paying site's cart summary opens it (its Place order button), with the server's ways to pay listed. */
    public static PaymentInfoActivity paymentScreen(CartSummaryActivity summary) throws InterruptedException {
        // Builds the screen from a new intent, without pressing a button in the summary.
        return payment(new Intent(summary, PaymentInfoActivity.class));
    }

    /** The summary's Proceed at a site that pays (mixed or payment): the payment screen it opens, with the ways to pay listed. */
    public static PaymentInfoActivity proceed(CartSummaryActivity summary) throws InterruptedException {
        // Proceed must record the payment screen as the next activity; the assertion stops the
        // test otherwise.
        summary.binding.plcOrder.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(summary).getNextStartedActivity();
        assertEquals(PaymentInfoActivity.class.getName(), next.getComponent().getClassName());
        return payment(next);
    }

    private static PaymentInfoActivity payment(Intent intent) throws InterruptedException {
        PaymentInfoActivity pay = Robolectric.buildActivity(PaymentInfoActivity.class, intent).setup().get();
        // Waits for the server's ways to pay, then lays the list out so its rows exist for
        // clickText and hasText.
        idle(2000);
        RecyclerView options = pay.getBinding().paymentContent.paymentOptionsList;
        options.measure(0, 0);
        options.layout(0, 0, 1080, 3000);
        shadowOf(Looper.getMainLooper()).idle();
        return pay;
    }

    private static boolean hasText(View v, String text) {
        // Matches any part of a TextView's text, hidden views included.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    public static boolean clickText(View v, String text) {
        // The text must match whole; contentEquals compares it with the view's CharSequence.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            // Walks up from the matched view to the first ancestor with a click listener and
            // clicks it; the loop ends where the parent is no longer a View.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.hasOnClickListeners()) {
                    p.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    return true;
                }
            }
        }
        // A matched text with no clickable ancestor does not stop the search; later views are
        // still tried.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The texts of the views with this id under the root, in order, space-separated. */
    private static String texts(View v, String id) {
        StringBuilder out = new StringBuilder();
        collect(v, out, id);
        return out.toString().trim();
    }

    private static void collect(View v, StringBuilder out, String id) {
        // Unlike the visible-only walk in DepositJobTest, hidden views are read too.
        if (v instanceof TextView && v.getId() > 0 && id.equals(v.getResources().getResourceEntryName(v.getId()))) {
            out.append(((TextView) v).getText()).append(' ');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, id);
        }
    }

    /** The menu's cart button: the cart summary, once its totals are in. */
    public static CartSummaryActivity summary(MenuActivity menu) throws InterruptedException {
        menu.homeFragment.binding.bottomCartBinding.checkoutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CartSummaryActivity summary = Robolectric.buildActivity(CartSummaryActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Leaves a second for the summary's totals to come in before it is returned.
        idle(1000);
        return summary;
    }

    public static void idle(long millis) throws InterruptedException {
        // Runs by the wall clock: each round takes at least 20 ms of real sleep, so idle(2000)
        // makes at most 100 rounds and moves the looper at most 10 s ahead.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
