/*
 * Drives a Google Pay request from the Flutter checkout through to its answer, under Robolectric.
 * Before each test a backend session is made, and after it the session is stopped. The test builds
 * the Flutter host screen and fetches the cached engine's Dart executor, which it uses to send a
 * method call as if from Dart. The pay helper runs the holder screen that the host starts and
 * waits until it finishes. It then hands the holder's result back to the host and returns the one
 * result message the app sent to Dart. The same payment map is sent twice: once with no queued
 * launcher result and once after a completed result is queued.
 */
package com.pririnex.daldazo.chekout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pririnex.daldazo.flutter_communication.FlutterCommunicationFragment;
import com.pririnex.daldazo.flutter_communication.GooglePayPaymentHolderActivity;
import com.pririnex.daldazo.login.SignInSteps;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.model.PaymentMethod;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Google Pay through Stripe, as the Flutter checkout asks for it: a payment the person leaves, then one Google Pay completes. */
@RunWith(RobolectricTestRunner.class)
public class GooglePayJobTest {

    /**
     * A new set of sign-in steps is made for each test and stopped after it, so no test shares a
     * backend with another.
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

    @Test
    public void aLeftGooglePayIsReportedAsFailedAndACompletedOneGivesItsPaymentMethod() throws Exception {
        steps.signIn();
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FlutterCommunicationFragment.class);
        intent.putExtra("notification_click_redirection", "web_view_flow");
        FlutterCommunicationFragment screen = Robolectric.buildActivity(FlutterCommunicationFragment.class, intent).setup().get();
        // Runs the main-thread work posted during the screen's setup before the engine is looked
        // up by name in the cache.
        shadowOf(Looper.getMainLooper()).idle();
        DartExecutor dart = FlutterEngineCache.getInstance().get("daldazo_flutter_engine").getDartExecutor();
        // Both requests reuse this one map, so they ask for the same payment and differ only in
        // what the launcher returns.
        Map<String, Object> payment = new HashMap<>();
        payment.put("publishableKey", "pk_test_canteen");
        payment.put("merchantName", "Riverside Canteen");
        payment.put("merchantCountryCode", "GB");
        payment.put("currencyCode", "GBP");
        payment.put("amount", "1575");
        payment.put("transactionId", "T1001");
        payment.put("label", "Lunch order");

        // The person leaves Google Pay: the Flutter side hears that the payment failed, with the reason.
        assertEquals(Map.of("status", "failure", "message", "The payment was cancelled."), pay(screen, dart, payment));

        // Google Pay completes (as the test tells the stand-in): the Flutter side gets Stripe's payment method.
        GooglePayPaymentMethodLauncher.setNextResult(new GooglePayPaymentMethodLauncher.Result.Completed(new PaymentMethod("pm_card_visa")));
        // The queued result is used by the next launch, which happens inside this second pay call.
        assertEquals(Map.of("status", "success", "paymentMethodId", "pm_card_visa"), pay(screen, dart, payment));
    }

    /** Asks for a Google Pay payment from the Dart side, runs the holder screen it opens, and returns what the app sent back. */
    private static Object pay(FlutterCommunicationFragment screen, DartExecutor dart, Map<String, Object> payment) throws InterruptedException {
        // The callback does nothing because the answer is read from the messages the app sends to
        // Dart, not from this reply.
        dart.callFromDart("compass.pririnex.com", new MethodCall("google_pay_payment", payment), new MethodChannel.Result() {
            public void success(Object result) { }
            public void error(String code, String message, Object details) { }
            public void notImplemented() { }
        });
        // Lets the host handle the call and start the holder screen before the test looks for the
        // started intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(GooglePayPaymentHolderActivity.class.getName(), started.getComponent().getClassName());
        // The holder is built from the very intent the host started, so it gets the payment
        // arguments the host put in it.
        GooglePayPaymentHolderActivity holder = Robolectric.buildActivity(GooglePayPaymentHolderActivity.class, started).setup().get();
        // Polls until the holder is finishing, because the launcher's result can arrive after
        // setup returns; the assertion below fails if the wait ran out first.
        SignInSteps.await(holder::isFinishing);
        assertTrue(holder.isFinishing());
        // Counts the messages already sent so that a result from an earlier call is not picked up.
        // On the second call, for example, only messages after the first call's result are
        // searched.
        int before = dart.getSentToDart().size();
        // Delivers the holder's result code and result intent to the host, as the platform would
        // when the holder closes.
        shadowOf(screen).receiveResult(started, shadowOf(holder).getResultCode(), shadowOf(holder).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Only result messages are kept, because the host may send other calls to Dart. Exactly
        // one result is expected for each request.
        List<MethodCall> sent = dart.getSentToDart().subList(before, dart.getSentToDart().size()).stream()
                .filter(c -> c.method.equals("google_pay_payment_result")).collect(Collectors.toList());
        assertEquals(1, sent.size());
        return sent.get(0).arguments;
    }
}
