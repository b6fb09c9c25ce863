/*
 * Sends named metric events through a shared instrumentation logger. Each event carries a JSON
 * metadata string with the device identifier and, when a payment request is given, three query
 * parameters read from its payment URL. sendMetricWithDefaults forwards to sendMetric with no
 * extra name or value. Any failure inside sendMetric is rethrown unchanged to the caller.
 */
package com.amazon.android.apay.upi.utils;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import com.amazon.android.apay.common.model.AmazonPaymentRequest;
import com.amazon.apay.instrumentation.logger.KuberMetricEventsLogger;
import com.amazon.apay.instrumentation.model.ClientSdkData;
import com.amazon.apay.instrumentation.utils.SingletonHolder;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MetricsLogger {
    public static final MetricsLogger INSTANCE = new MetricsLogger();

    /**
     * Every call in these files passes mask 56; 56 & 8 is 8, so for that mask the payment request
     * becomes null and no transaction fields are added.
     */
    public static void sendMetricWithDefaults(MetricsLogger metricsLogger, String event, String category, Context context, AmazonPaymentRequest amazonPaymentRequest, int mask) {
        if ((mask & 8) != 0) {
            amazonPaymentRequest = null;
        }
        // A null metricsLogger throws NullPointerException here.
        metricsLogger.getClass();
        sendMetric(event, category, context, amazonPaymentRequest, null, null);
    }

    public static void sendMetric(String event, String category, Context context, AmazonPaymentRequest amazonPaymentRequest, String extraName, String extraValue) {
        try {
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(context, "context");
            SingletonHolder loggerHolder = KuberMetricEventsLogger.Companion;
            JSONObject metaData = new JSONObject();
            String deviceId = null;
            try {
                deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
            }
            if (deviceId != null) {
                metaData.put("deviceUniqueIdentification", deviceId);
            }
            if (amazonPaymentRequest != null) {
                Uri paymentUri = null;
                try {
                    paymentUri = Uri.parse(amazonPaymentRequest.getPaymentUrl());
                } catch (Exception e2) {
                }
                // org.json removes a key when it is put with a null value, so a URL that lacks
                // tid, mc or tr, or that failed to parse, leaves that key out instead of storing
                // null.
                metaData.put("transactionId", paymentUri != null ? paymentUri.getQueryParameter("tid") : null);
                metaData.put("merchantCategory", paymentUri != null ? paymentUri.getQueryParameter("mc") : null);
                metaData.put("transactionReferenceId", paymentUri != null ? paymentUri.getQueryParameter("tr") : null);
            }
            String metaDataString = metaData.toString();
            Intrinsics.checkNotNullExpressionValue(metaDataString, "metaData.toString()");
            KuberMetricEventsLogger kuberMetricEventsLogger = (KuberMetricEventsLogger) loggerHolder.getInstance(new ClientSdkData("99541bef-5031-48f9-be9e-1c461ea7f7a9", context, "com.amazon.android.apay.upi", "D.1.0.3", metaDataString));
            // The four-argument event is used only when both extraName and extraValue are
            // non-empty; a null or empty value in either one sends just the event and category.
            if ((extraName == null || extraName.length() == 0) || extraValue == null || extraValue.length() == 0) {
                kuberMetricEventsLogger.addMetricEvent(event, category);
            } else {
                kuberMetricEventsLogger.addMetricEvent(event, category, extraName, extraValue);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
