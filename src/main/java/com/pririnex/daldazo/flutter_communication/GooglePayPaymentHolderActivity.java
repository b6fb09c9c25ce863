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
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContractV2;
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

    public com.stripe.android.googlepaylauncher.C googlePayLauncher;

    public GooglePayStripePaymentDetail paymentDetail;

    public static final int RESULT_FAILED = 0;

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
        if (parsedDetail == null) {
            finishWithError("Invalid Configuration");
            return;
        }
        paymentDetail = parsedDetail;

        // configure Stripe with the publishable key and store it
        String publishableKey = paymentDetail.publishableKey;
        PaymentConfiguration.c = new PaymentConfiguration(publishableKey, null);
        new com.stripe.android.x(this).a.edit().putString("key_publishable_key", publishableKey)
                .putString("key_account_id", null).apply();
        com.stripe.android.g_2 dataRepository = new com.stripe.android.g_2(this, Dispatchers.getIO());
        if (com.stripe.android.I.f) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dataRepository.e), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new com.stripe.android.f_2(dataRepository, null));
        }

        GooglePayEnvironment paymentConfig = GooglePayEnvironment.Production;

        GooglePayStripePaymentDetail googlePayStripePaymentDetail = paymentDetail;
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
                false, null, 120
        );

        GooglePayReadyListener googlePayReadyListener = new GooglePayReadyListener(this);
        GooglePayResultListener googlePayResultListener =
                new GooglePayResultListener(this);
        LifecycleCoroutineScope googlePayLifecycleOwner = LifecycleOwnerKt.getLifecycleScope(this);
        ActivityResultLauncher
                activityResultLauncher = registerForActivityResult(new GooglePayPaymentMethodLauncherContractV2(),
                new androidx.activity.compose.a_2(googlePayResultListener, 2));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResult(...)");
        androidx.compose.foundation.gestures.b_2 googlePayLauncherConfig =
                new androidx.compose.foundation.gestures.b_2(this, config, 28);

        Set s = SetsKt.setOf("GooglePayPaymentMethodLauncher");
        PaymentConfiguration payConfig = androidx.compose.foundation.text.selection.k_2.A(this);

        com.stripe.android.networking.g_2 paymentsAnalyticsRequestFactory =
                new com.stripe.android.networking.g_2(this, payConfig.a, s);
        DefaultAnalyticsRequestExecutor relayEventsRequestExecutor =
                new DefaultAnalyticsRequestExecutor();

        googlePayLauncher = new com.stripe.android.googlepaylauncher.C(
                googlePayLifecycleOwner, config,
                googlePayReadyListener,
                activityResultLauncher,
                false,
                this, googlePayLauncherConfig,
                paymentsAnalyticsRequestFactory, relayEventsRequestExecutor);
    }
}
