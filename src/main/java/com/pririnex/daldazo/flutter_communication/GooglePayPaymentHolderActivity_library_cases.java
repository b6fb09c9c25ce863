// Library-internal lines of GooglePayPaymentHolderActivity.onCreate, moved here from GooglePayPaymentHolderActivity.java
// (class named after this file): the inlined bodies of Stripe's PaymentConfiguration.init (the stored publishable key
// and the analytics data repository) and of GooglePayPaymentMethodLauncher's public constructor (its result launcher and
// internal constructor). The activity now calls those two public APIs; these lines do not compile against the
// served libraries or the stand-ins, so the build leaves this file out.
package com.pririnex.daldazo.flutter_communication;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContractV2;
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

/**
 * Activity that sets up a Stripe PaymentConfiguration and a Google Pay payment method launcher in
 * two steps: initPaymentConfiguration and createLauncher.
 */
public final class GooglePayPaymentHolderActivity_library_cases extends BaseAppActivity {

    /**
     * Set only by createLauncher, and null until that has run.
     */
    public com.stripe.android.googlepaylauncher.C googlePayLauncher;

    /**
     * Records the publishable key in two places. It creates a new static PaymentConfiguration and
     * stores the key under key_publishable_key with key_account_id as null. It then builds a data
     * repository on the IO dispatcher and launches a coroutine with it only when the checked
     * condition holds.
     */
    public void initPaymentConfiguration(String publishableKey) {
        PaymentConfiguration.c = new PaymentConfiguration(publishableKey, null);
        new com.stripe.android.x(this).a.edit().putString("key_publishable_key", publishableKey)
                .putString("key_account_id", null).apply();
        com.stripe.android.g_2 dataRepository = new com.stripe.android.g_2(this, Dispatchers.getIO());
        if (com.stripe.android.I.f) {
            // CoroutineStart.DEFAULT schedules the coroutine immediately in a new scope made from
            // the repository's e.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dataRepository.e), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new com.stripe.android.f_2(dataRepository, null));
        }
    }

    /**
     * Builds the launcher and stores it in googlePayLauncher. Because it calls
     * registerForActivityResult, it has to run before the activity reaches STARTED, or AndroidX
     * throws IllegalStateException.
     */
    public void createLauncher(GooglePayPaymentMethodLauncher.Config config, GooglePayReadyListener googlePayReadyListener,
            GooglePayResultListener googlePayResultListener) {
        // The activity's lifecycle scope, which is cancelled when the activity is destroyed,
        // becomes the first launcher argument.
        LifecycleCoroutineScope googlePayLifecycleOwner = LifecycleOwnerKt.getLifecycleScope(this);
        ActivityResultLauncher
                activityResultLauncher = registerForActivityResult(new GooglePayPaymentMethodLauncherContractV2(),
                new androidx.activity.compose.a_2(googlePayResultListener, 2));
        // Throws NullPointerException with this message if registration returned null.
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResult(...)");
        androidx.compose.foundation.gestures.b_2 googlePayLauncherConfig =
                new androidx.compose.foundation.gestures.b_2(this, config, 28);

        // A one-entry set naming the launcher, passed to the analytics request factory.
        Set s = SetsKt.setOf("GooglePayPaymentMethodLauncher");
        PaymentConfiguration payConfig = androidx.compose.foundation.text.selection.k_2.A(this);

        com.stripe.android.networking.g_2 paymentsAnalyticsRequestFactory =
                new com.stripe.android.networking.g_2(this, payConfig.a, s);
        DefaultAnalyticsRequestExecutor relayEventsRequestExecutor =
                new DefaultAnalyticsRequestExecutor();

        // Takes nine arguments in order: lifecycle scope, config, ready listener, result launcher,
        // false, this activity, the b_2 object, the analytics factory and the executor.
        googlePayLauncher = new com.stripe.android.googlepaylauncher.C(
                googlePayLifecycleOwner, config,
                googlePayReadyListener,
                activityResultLauncher,
                false,
                this, googlePayLauncherConfig,
                paymentsAnalyticsRequestFactory, relayEventsRequestExecutor);
    }
}
