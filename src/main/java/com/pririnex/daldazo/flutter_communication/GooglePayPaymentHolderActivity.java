/*
 * Activity that runs a Google Pay step for Stripe: it parses a GooglePayStripePaymentDetail from
 * the JSON extra "googlePayStripePaymentDetail", initializes Stripe with its publishableKey, and
 * creates a production Google Pay launcher whose listeners receive readiness and results. When the
 * detail is missing or unreadable, finishWithError ends the activity with result code 0 and a
 * "message" extra, which ResultCallback kind 2 forwards to Dart as a failure.
 */
package com.pririnex.daldazo.flutter_communication;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.pririnex.daldazo.activities.BaseAppActivity;


import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class GooglePayPaymentHolderActivity extends BaseAppActivity {

    /**
     * Set only after a detail parses; stays null on the error path.
     */
    public GooglePayPaymentMethodLauncher googlePayLauncher;

    public GooglePayStripePaymentDetail paymentDetail;

    /**
     * Same value as Activity.RESULT_CANCELED; ResultCallback reads the "message" extra for code 0.
     */
    public static final int RESULT_FAILED = 0;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Callers must return right after this, since finish only schedules the end and later code in
     * onCreate would still run.
     */
    public void finishWithError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        Intent data = new Intent();
        data.putExtra("message", errorMessage);
        setResult(RESULT_FAILED, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.hide();
        }
        String str = getIntent().getStringExtra("googlePayStripePaymentDetail");
        GooglePayStripePaymentDetail parsedDetail = null;
        if (str != null) {
            try {
                parsedDetail = (GooglePayStripePaymentDetail) new Gson().fromJson(
                        str, GooglePayStripePaymentDetail.class);
            } catch (Exception ignored) {
                // unparsable details are reported as an invalid configuration below
            }
        }
        // Gson returns null for empty input and the catch leaves null for malformed JSON, so both
        // end here.
        if (parsedDetail == null) {
            finishWithError("Invalid Configuration");
            return;
        }
        paymentDetail = parsedDetail;

        // configure Stripe with the publishable key and store it
        String publishableKey = paymentDetail.publishableKey;
        PaymentConfiguration.init(this, publishableKey);

        // The environment is fixed to Production; nothing in the detail selects a test
        // environment.
        GooglePayEnvironment paymentConfig = GooglePayEnvironment.Production;

        GooglePayStripePaymentDetail googlePayStripePaymentDetail = paymentDetail;
        // Gson can build the detail without running its constructor, skipping its non-null checks,
        // so these fields can arrive null; an empty string is used instead.
        String merchantName = "";
        if (googlePayStripePaymentDetail != null && googlePayStripePaymentDetail.merchantName != null) {
            merchantName = googlePayStripePaymentDetail.merchantName;
        }
        String merchantCountryCode = "";
        if (googlePayStripePaymentDetail != null && googlePayStripePaymentDetail.merchantCountryCode != null) {
            merchantCountryCode = googlePayStripePaymentDetail.merchantCountryCode;
        }
        GooglePayPaymentMethodLauncher.Config config = new GooglePayPaymentMethodLauncher.Config(
                paymentConfig,
                merchantCountryCode,
                merchantName,
                false
        );

        GooglePayReadyListener googlePayReadyListener = new GooglePayReadyListener(this);
        GooglePayResultListener googlePayResultListener =
                new GooglePayResultListener(this);
        googlePayLauncher = new GooglePayPaymentMethodLauncher(this, config, googlePayReadyListener, googlePayResultListener);
    }

    /**
     * Each call hands the result to a new GooglePayResultListener bound to this activity rather
     * than the one given to the launcher.
     */
    public final void onGooglePayResult(GooglePayPaymentMethodLauncher.Result result) {
        new androidx.activity.compose.a_2(new GooglePayResultListener(this), 2).onActivityResult(result);
    }
}
