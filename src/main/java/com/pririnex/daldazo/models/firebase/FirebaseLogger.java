/*
 * Writes checkout and payment progress to Firebase Crashlytics around the call that checks and
 * pushes multiple orders. Each public method takes a fresh key builder, sets its keys and the
 * Crashlytics user id, writes a colon-separated breadcrumb log line, and records a
 * FirebasePaymentLog as a non-fatal exception so the event appears as a report. The called and
 * response logs read payment ids, order ids and order status from the shared CartV2 singleton's
 * checkout extras. The failure log takes the extras as a parameter instead. Callers reach the
 * logger through INSTANCE.
 */
package com.pririnex.daldazo.models.firebase;

import android.os.Build;
import android.support.v4.media.f_2;

import com.google.firebase.crashlytics.CustomKeysAndValues;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.utils.AppUtils;


import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseLogger {

    private static final String ANDROID_VERSION = "android_version";
    private static final String CHECK_AND_PUSH_API_CALL_TYPE = "check_and_push_api_call_type";
    private static final String CONNECTION_TYPE = "connection_type";
    public static final FirebaseLogger INSTANCE = new FirebaseLogger();
    private static final String IS_CONNECTED = "is_connected";
    private static final String LOG_DATE = "log_date";
    private static final String LOG_TIME = "log_time";

    private FirebaseLogger() {
    }

    /**
     * Each call builds a new builder holding only the android_version key with the device SDK
     * level, so every log starts from the same base before adding its own keys.
     */
    private final CustomKeysAndValues.Builder getCustomKeys() {
        CustomKeysAndValues.Builder builder = new CustomKeysAndValues.Builder();
        int i = Build.VERSION.SDK_INT;
        builder.putInt(ANDROID_VERSION, i);
        return builder;
    }

    /**
     * Logs the start of the API call. checkOutExtras may be null, and then payment ids, order ids
     * and status appear as "null" in the log line.
     */
    public final void logCheckAndPushAPICalled(String tag, String checkType) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(checkType, "checkType");
        CartV2 cartV2 = CartV2.instance;
        CheckOutOrderExtras checkOutOrderExtras = cartV2.checkOutExtras;
        CustomKeysAndValues.Builder customKeys = getCustomKeys();
        // Of the three log methods, only this one adds the call type as a custom key.
        customKeys.putString(CHECK_AND_PUSH_API_CALL_TYPE, checkType);
        FirebaseCrashlytics.getInstance().setCustomKeys(customKeys.build());
        FirebaseCrashlytics.getInstance().setUserId(AppUtils.getCrashlyticsIdentifier());
        ArrayList<String> orderIds = null;
        // With tag "Checkout", checkType "auto" and no extras, this line reads
        // "Checkout:CHECK_AND_PUSH_MULTIPLE_ORDERS:CHECK_TYPE:auto:PAYMENT_OPTION:" followed by
        // the cart's payment method, then
        // ":CALLING_API:PAYMENT_IDS:null:ORDER_IDS:null:ORDER_STATUS:null". The line is written
        // before recordException so it is among the breadcrumbs sent with that report.
        FirebaseCrashlytics.getInstance().log(tag + ":CHECK_AND_PUSH_MULTIPLE_ORDERS:CHECK_TYPE:" + checkType + ":PAYMENT_OPTION:" + cartV2.paymentMethod + ":CALLING_API:PAYMENT_IDS:" + (checkOutOrderExtras != null ? checkOutOrderExtras.getPaymentid() : null) + ":ORDER_IDS:" + (checkOutOrderExtras != null ? checkOutOrderExtras.getOrderids() : null) + ":ORDER_STATUS:" + (checkOutOrderExtras != null ? checkOutOrderExtras.getOrderstatus() : null));
        ArrayList paymentIds = checkOutOrderExtras != null ? checkOutOrderExtras.getPaymentid() : null;
        if (checkOutOrderExtras != null) {
            orderIds = checkOutOrderExtras.getOrderids();
        }
        if (checkOutOrderExtras != null) {
            checkOutOrderExtras.getOrderstatus();
        }
        Objects.toString(paymentIds);
        Objects.toString(orderIds);
        FirebaseCrashlytics.getInstance().recordException(new FirebasePaymentLog("Calling API"));
    }

    /**
     * Logs a failed call using the extras passed in, which may be null, rather than the cart's.
     * errorMessage becomes the message of the recorded exception, so a failure report shows the
     * error text directly.
     */
    public final void logCheckAndPushAPIFailed(String tag, CheckOutOrderExtras checkOutOrderExtras, String checkType, String errorMessage) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(checkType, "checkType");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        CustomKeysAndValues.Builder customKeys = getCustomKeys();
        FirebaseCrashlytics.getInstance().setCustomKeys(customKeys.build());
        FirebaseCrashlytics.getInstance().setUserId(AppUtils.getCrashlyticsIdentifier());
        // Only the payment ids from the given extras go into this line. The payment option is
        // still read from the cart singleton.
        FirebaseCrashlytics.getInstance().log(tag + ":CHECK_AND_PUSH_MULTIPLE_ORDERS:FAIL:" + checkType + ":XTFA092:PAYMENT_OPTION:" + CartV2.instance.paymentMethod + ":" + (checkOutOrderExtras != null ? checkOutOrderExtras.getPaymentid() : null));
        Objects.toString(checkOutOrderExtras != null ? checkOutOrderExtras.getPaymentid() : null);
        FirebaseCrashlytics.getInstance().recordException(new FirebasePaymentLog(errorMessage));
    }

    /**
     * Logs that the response arrived. response is the one parameter here that is not checked for
     * null.
     */
    public final void logCheckAndPushAPIResponseReceived(String tag, String response) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        CartV2 cartV2 = CartV2.instance;
        CheckOutOrderExtras checkOutOrderExtras = cartV2.checkOutExtras;
        CustomKeysAndValues.Builder customKeys = getCustomKeys();
        FirebaseCrashlytics.getInstance().setCustomKeys(customKeys.build());
        FirebaseCrashlytics.getInstance().setUserId(AppUtils.getCrashlyticsIdentifier());
        ArrayList<String> orderIds = null;
        FirebaseCrashlytics.getInstance().log(tag + ":CHECK_AND_PUSH_MULTIPLE_ORDERS:RESPONSE_RECEIVED:PAYMENT_OPTION:" + cartV2.paymentMethod + ":PAYMENT_IDS:" + (checkOutOrderExtras != null ? checkOutOrderExtras.getPaymentid() : null) + ":ORDER_IDS:" + (checkOutOrderExtras != null ? checkOutOrderExtras.getOrderids() : null) + ":ORDER_STATUS:" + (checkOutOrderExtras != null ? checkOutOrderExtras.getOrderstatus() : null));
        // The breadcrumb is logged just above this call so it goes out with the report that
        // carries the response text.
        FirebaseCrashlytics.getInstance().recordException(new FirebasePaymentLog(f_2.B("Received checkandpushmultipleorders API Response:", response)));
        ArrayList paymentIds = checkOutOrderExtras != null ? checkOutOrderExtras.getPaymentid() : null;
        if (checkOutOrderExtras != null) {
            orderIds = checkOutOrderExtras.getOrderids();
        }
        if (checkOutOrderExtras != null) {
            checkOutOrderExtras.getOrderstatus();
        }
        Objects.toString(paymentIds);
        Objects.toString(orderIds);
    }
}
