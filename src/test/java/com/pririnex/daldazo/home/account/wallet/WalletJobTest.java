package com.pririnex.daldazo.home.account.wallet;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.pririnex.compass.foodbook.R;

import com.pririnex.daldazo.dialog.TransactionReportDialog;
import com.pririnex.daldazo.home.account.AccountSteps;
import com.pririnex.daldazo.payment.PaymentWebViewActivity;
import com.pririnex.daldazo.webutils.WebAppViewActivity;
import com.pririnex.daldazo.login.SignInSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Wallet: from the account tab the wallet shows the balance from the server and is topped up through the payment page. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest {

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
    public void walletShowsTheBalanceAndIsToppedUpThroughThePaymentPage() throws Exception {
        // Each Robolectric test has its own application; the view model factory and FileProvider keep the first one's of this JVM
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "_instance", null);
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        AccountSteps account = new AccountSteps(steps);
        Intent next = account.tap("ewallet");
        assertEquals(WalletActivity.class.getName(), next.getComponent().getClassName());
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, next).setup().get();
        await(() -> wallet.walletDetails != null);
        assertNotNull("no wallet details", wallet.walletDetails);
        // The balance as the server sends it before any top-up.
        assertEquals("£25.00", wallet.mBinding.smartCashTextView.getText().toString());

        // Top up: no amount is answered with the app's message; 20 goes to the payment page
        wallet.mBinding.topUpWalletButton.performClick();
        // Proceeding with no amount must stop at the message and not reach the payment page.
        wallet.mBinding.proceedPaymentButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(wallet.getString(R.string.please_enter_recharge_amount), SignInSteps.dialogMessage());
        // Dismissed so that the next latest dialog is the confirmation of the 20 top-up.
        ShadowDialog.getLatestDialog().dismiss();
        wallet.mBinding.rechargeEditText.setText("20");
        wallet.mBinding.proceedPaymentButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent pay = SignInSteps.awaitStarted(wallet);
        assertNotNull("the top-up opened no payment page", pay);
        assertEquals(PaymentWebViewActivity.class.getName(), pay.getComponent().getClassName());
        PaymentWebViewActivity page = Robolectric.buildActivity(PaymentWebViewActivity.class, pay).setup().get();
        WebView web = page.binding.paymentWebView;
        String pageUrl = shadowOf(web).getLastLoadedUrl();
        // the person enters a card on the page and pays; the page goes on to the response URL the app watches
        String done = submit(pageUrl, "decision=pay&card=4111111111111111&expiry=08%2F29");
        // The Robolectric WebView loads nothing, so the client is given the response URL the page
        // redirected to.
        shadowOf(web).getWebViewClient().onPageStarted(web, done, null);
        await(() -> page.isFinishing());
        assertEquals("success", shadowOf(page).getResultIntent().getStringExtra("result"));
        shadowOf(wallet).receiveResult(pay, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // 25.00 plus the 20.00 top-up gives 45.00 once the wallet has fetched the new balance.
        await(() -> wallet.mBinding.smartCashTextView.getText().toString().equals("£45.00"));
        assertEquals("£45.00", wallet.mBinding.smartCashTextView.getText().toString());

        // The transactions page lists the top-up
        wallet.mBinding.viewTransactionsTextView.performClick();
        Intent txns = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebAppViewActivity.class.getName(), txns.getComponent().getClassName());
        WebAppViewActivity report = Robolectric.buildActivity(WebAppViewActivity.class, txns).setup().get();
        String shown = AccountSteps.page(report.binding.webView);
        assertTrue(shown, shown.contains("balance: £45.00") && shown.contains("<td>Top up</td><td>£20.00</td>"));

        // The report of a month range: an end before the start is answered with the app's message; this month is downloaded and opened
        shadowOf(report).clickMenuItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        TransactionReportDialog dates = report.dialog;
        // Start at position 0 and end at position 1 make an end before the start, which must show
        // the error.
        dates.binding.startMonthSpinner.setSelection(0);
        dates.binding.endMonthSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(report.getString(R.string.start_month_should_greater_than_end_month_error), dates.binding.errorText.getText().toString());
        // Start and end at the same position make a one-month range, which the submit accepts.
        dates.binding.endMonthSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        dates.binding.submitButton.performClick();
        Intent file = SignInSteps.awaitStarted(report);
        assertEquals(Intent.ACTION_VIEW, file.getAction());
        // the opened file, in the app's cache as the file provider names it
        String text = new String(java.nio.file.Files.readAllBytes(new java.io.File(report.getCacheDir(), file.getData().getLastPathSegment()).toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("<td>Top up</td><td>£20.00</td>"));
    }

    /** The payment page's form as a person sends it: the paymentid of the page, the fields; returns where the page goes on to. */
    public static String submit(String pageUrl, String fields) throws Exception {
        // Takes everything after "paymentid=" (10 characters), so the id must be the query's last
        // parameter; ".../pay?paymentid=abc" gives "abc".
        String id = pageUrl.substring(pageUrl.indexOf("paymentid=") + 10);
        // The form is posted to the page's path without its query; the URL must contain a '?'.
        HttpURLConnection post = (HttpURLConnection) new URL(pageUrl.substring(0, pageUrl.indexOf('?'))).openConnection();
        // Redirects are not followed, so the 302 and its Location are seen instead of the page
        // they lead to.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("paymentid=" + id + "&" + fields).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        return post.getHeaderField("Location");
    }
}
