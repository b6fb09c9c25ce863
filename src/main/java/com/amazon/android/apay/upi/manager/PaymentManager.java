package com.amazon.android.apay.upi.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amazon.android.apay.common.exception.APayException;
import com.amazon.android.apay.common.model.AmazonPaymentRequest;
import com.amazon.android.apay.common.model.constant.ResponseCode;
import com.amazon.android.apay.upi.exception.UncaughtExceptionLogger;
import com.amazon.android.apay.upi.utils.MetricsLogger;
import com.amazon.android.apay.upi.utils.SignatureVerifier;

import kotlin.jvm.internal.Intrinsics;

import java.net.URI;

import kotlin.text.StringsKt;

/**
 * Builds the Intent that opens the Amazon Shopping app's payment renderer, trying the deep-link
 * scheme first and falling back to the payment URL itself as data.
 */
public final class PaymentManager {
    /**
     * <p>
     * Return an Intent object which can be used to launch Amazon's renderer
     * </p>
     *
     * @param amazonPaymentRequest An instance of AmazonPaymentRequest model containing the necessary details needed for initiating UPI payments.
     * @param activity             A context to use the resources
     * @return Intent object which can be used to launch the Amazon renderer activity
     * @throws APayException            Throws exception of type APayException if the Amazon Shopping app is not found.
     * @throws IllegalArgumentException Throws exception of type IllegalArgumentException if the paymentUrl supplied is invalid.
     */
    public final Intent getAmazonPayIntent(AmazonPaymentRequest amazonPaymentRequest, Activity activity) throws APayException {
        Intrinsics.checkNotNullParameter(amazonPaymentRequest, "amazonPaymentRequest");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The handler keeps this context, so the application context is used and the activity is
        // not held by it.
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        /**
         * Check if the currently set exception handler is that of the UPI SDK. If not, initalize and set it.
         */
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtExceptionLogger)) {
            // The instanceof check stops repeated calls from wrapping one logger in another, which
            // would log each crash twice.
            Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionLogger(applicationContext));
        }
        /**
         * At the time of charge, call logger with info metric.
         */
        MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "sdkIntentInitiate", "GetAmazonPayIntent", activity, amazonPaymentRequest, 48);
        String paymentUrl = amazonPaymentRequest.getPaymentUrl();
        try {
            // Only a URL whose scheme is "upi", compared case-insensitively, passes. A null or
            // malformed URL, a URL with no scheme, or any other scheme such as "https" ends in an
            // IllegalArgumentException that wraps the cause.
            if (!StringsKt.equals("upi", new URI(paymentUrl).getScheme(), true)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        } catch (Exception exception) {
            String responseCode = String.valueOf(ResponseCode.BAD_REQUEST.getResponseCode());
            String stackTrace = kotlin.ExceptionsKt.stackTraceToString(exception);
            // This metric carries no request and reports code 400 before the exception is
            // rethrown.
            MetricsLogger.sendMetric("validatePayUrlException", "Validation", activity, null, responseCode, stackTrace);
            throw new IllegalArgumentException("The supplied paymentUrl is invalid", exception);
        }
        Intent intent = new Intent("com.amazon.mShop.kuber.rendering.activity.PaymentRenderingService");
        intent.setData(Uri.parse("apay_deep_intent://pay"));
        // With the new scheme, the payment URL travels as an extra and the fixed deep-link data is
        // kept. It is used only when the signature check accepts this intent.
        if (SignatureVerifier.isAmazonIntent(activity, intent)) {
            /**
             * Supporting New Scheme
             */
            intent.setComponent(new ComponentName("in.amazon.mShop.android.shopping", "com.amazon.mShop.kuber.rendering.activity.KuberRenderingActivity"));
            intent.putExtra("encryptedUri", amazonPaymentRequest.getPaymentUrl());
            /**
             * At the time of confirming New Scheme, call logger
             */
            MetricsLogger companion2 = MetricsLogger.INSTANCE;
            MetricsLogger.sendMetricWithDefaults(companion2, "sdkRenderingContainerAvailableViaNewScheme", "GetAmazonPayIntent", activity, amazonPaymentRequest, 48);
            MetricsLogger.sendMetricWithDefaults(companion2, "sdkRenderingContainerAvailable", "GetAmazonPayIntent", activity, amazonPaymentRequest, 48);
        } else {
            /**
             * Supporting old scheme if new scheme is not found
             */
            String paymentUrl2 = amazonPaymentRequest.getPaymentUrl();
            Intrinsics.checkNotNullParameter(paymentUrl2, "paymentUrl");
            // The fallback replaces the data with the payment URL itself and checks the intent
            // again.
            intent.setComponent(new ComponentName("in.amazon.mShop.android.shopping", "com.amazon.mShop.kuber.rendering.activity.KuberRenderingActivity"));
            intent.setData(Uri.parse(paymentUrl2));
            if (!SignatureVerifier.isAmazonIntent(activity, intent)) {
                // Reaching here means neither scheme resolved to a verified Amazon activity; the
                // failure is logged before the exception is thrown.
                APayException aPayException = new APayException(APayException.ExceptionType.APP_NOT_FOUND, "Could not find Amazon Shopping app in user's device");
                String responseCode2 = String.valueOf(ResponseCode.APP_NOT_UPDATED.getResponseCode());
                String stackTrace2 = kotlin.ExceptionsKt.stackTraceToString(aPayException);
                MetricsLogger.sendMetric("sdkRenderingContainerUnavailable", "GetAmazonPayIntent", activity, amazonPaymentRequest, responseCode2, stackTrace2);
                throw aPayException;
            }
            /**
             * At the time of confirming old Scheme, call logger
             */
            MetricsLogger companion4 = MetricsLogger.INSTANCE;
            MetricsLogger.sendMetricWithDefaults(companion4, "sdkRenderingContainerAvailableViaOldScheme", "GetAmazonPayIntent", activity, amazonPaymentRequest, 48);
            MetricsLogger.sendMetricWithDefaults(companion4, "sdkRenderingContainerAvailable", "GetAmazonPayIntent", activity, amazonPaymentRequest, 48);
        }
        /**
         * At the end of method, call logger.
         */
        MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "sdkIntentCreationSuccessful", "GetAmazonPayIntent", activity, amazonPaymentRequest, 48);
        // The intent is only built here; the caller starts it.
        return intent;
    }
}
