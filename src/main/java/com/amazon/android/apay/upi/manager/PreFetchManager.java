/*
 * Runs the prefetch flow that asks the Amazon Shopping app for instrument details. preFetch checks
 * the context, installs the crash-logging handler once, confirms the app package is installed and
 * times the work. fetchResponse makes up to four attempts to get the service interface through
 * PrefetchServiceWrapper. fetchFromService serialises the request with Gson, calls the service and
 * parses its JSON reply. Most failures come back as returned responses, such as FAILURE_RESPONSE
 * or NOT_INSTALLED_RESPONSE, and are not thrown; the exception is the IllegalArgumentException for
 * an unsupported context.
 */
package com.amazon.android.apay.upi.manager;

import PrefetchAgreement.PrefetchAgreementInterface;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import com.amazon.android.apay.common.model.PrefetchRequest;
import com.amazon.android.apay.common.model.PrefetchResponse;
import com.amazon.android.apay.common.model.constant.ResponseCode;
import com.amazon.android.apay.upi.constants.PrefetchConstants;
import com.amazon.android.apay.upi.exception.UncaughtExceptionLogger;
import com.amazon.android.apay.upi.exception.UpiException;
import com.amazon.android.apay.upi.service.PrefetchServiceWrapper;
import com.amazon.android.apay.upi.utils.MetricsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class PreFetchManager {

    /**
     * Makes one call on an interface that is already bound and returns the parsed reply, or the
     * failure default when anything goes wrong.
     */
    public final PrefetchResponse fetchFromService(
            PrefetchServiceWrapper prefetchServiceWrapper,
            PrefetchAgreementInterface prefetchAgreementInterface,
            PrefetchRequest prefetchRequest,
            Context context) {
        // This default is kept when the reply is null or when an exception is caught below.
        PrefetchResponse prefetchResponse = PrefetchConstants.FAILURE_RESPONSE;
        try {
            /** Gson serializes the request and parses the response string **/
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String requestJson = gson.toJson(prefetchRequest);
            Intrinsics.checkNotNullExpressionValue(requestJson, "gson.toJson(prefetchRequest)");
            /** Before calling the Amazon Shopping app service, call logger **/
            MetricsLogger companion = MetricsLogger.INSTANCE;
            MetricsLogger.sendMetricWithDefaults(companion, "prefetchCallMShopFunction", "Prefetch", context, null, 56);
            /** Fetch prefetch response string **/
            String detailsForInstruments = prefetchAgreementInterface.getDetailsForInstruments(requestJson);
            // The binding is cleared as soon as the reply string is in hand, whether or not it is
            // null.
            PrefetchServiceWrapper.clearPrefetchService(context);
            // A null reply is only logged, so the method returns FAILURE_RESPONSE.
            if (detailsForInstruments == null) {
                MetricsLogger.sendMetricWithDefaults(companion, "prefetchResponseStringNull", "Prefetch", context, null, 56);
            } else {
                Object parsedResponse = gson.fromJson(detailsForInstruments, PrefetchResponse.class);
                // If Gson yields null, as it does for an empty string, this check throws and the
                // catch keeps the failure default.
                Intrinsics.checkNotNullExpressionValue(parsedResponse, "gson.fromJson(prefetchRe\u2026etchResponse::class.java)");
                prefetchResponse = (PrefetchResponse) parsedResponse;
            }
        } catch (Exception exception) {
            // Any exception, including a RemoteException from the service call, is logged with
            // code 500 and not rethrown.
            String responseCode = String.valueOf(ResponseCode.INTERNAL_SERVER_ERROR.getResponseCode());
            String stackTrace = kotlin.ExceptionsKt.stackTraceToString(exception);
            MetricsLogger.sendMetric("prefetchCallExceptionThrown", "Prefetch", context, null, responseCode, stackTrace);
        }
        return prefetchResponse;
    }

    /**
     * Returns NOT_INSTALLED_RESPONSE when the shopping app package is missing; otherwise it
     * returns fetchResponse's result after logging its duration and outcome.
     */
    public final PrefetchResponse preFetch(PrefetchRequest prefetchRequest, Context context) {
        long currentTimeMillis;
        Intrinsics.checkNotNullParameter(prefetchRequest, "prefetchRequest");
        Intrinsics.checkNotNullParameter(context, "context");
        // Only an Activity or the application context itself passes; a Service, for example, is
        // neither and raises IllegalArgumentException.
        if (!(context instanceof Activity) && !Intrinsics.areEqual(context, context.getApplicationContext())) {
            throw new IllegalArgumentException("Do not pass context other than activity or application context".toString());
        }
        Context context2 = context;
        /**
         * Check if the currently set exception handler is that of the UPI SDK. If not, initalize and set it.
         */
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtExceptionLogger)) {
            // The logger is installed only when the current default is not already one, so
            // repeated calls don't stack loggers; each new logger keeps the previous default and
            // forwards to it.
            Thread.setDefaultUncaughtExceptionHandler(new UncaughtExceptionLogger(context2));
        }
        /** At the time of prefetch initiation, call logger **/
        MetricsLogger companion = MetricsLogger.INSTANCE;
        MetricsLogger.sendMetricWithDefaults(companion, "prefetchFunctionInitiate", "Prefetch", context2, null, 56);
        /** Check package manager to check if the Amazon App is installed**/
        PackageManager packageManager = context2.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
        try {
            // This call only checks that the app is installed: a missing package throws
            // NameNotFoundException, which is handled below.
            packageManager.getPackageInfo("in.amazon.mShop.android.shopping", 0);
            currentTimeMillis = System.currentTimeMillis();
            MetricsLogger.sendMetricWithDefaults(companion, "prefetchFetchAndGetResponseInitiate", "Prefetch", context2, null, 56);
            PrefetchResponse fetchResponse = this.fetchResponse(prefetchRequest, context2);
            // Elapsed wall-clock milliseconds go into the metric name, so a 120 ms call logs
            // "timeConsumed=120".
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            MetricsLogger.sendMetricWithDefaults(companion, "timeConsumed=" + currentTimeMillis2, "Prefetch", context2, null, 56);
            MetricsLogger.sendMetricWithDefaults(companion, "response=" + fetchResponse.getResponseValue() + ",responseCode=" + fetchResponse.getResponseCode(), "Prefetch", context2, null, 56);
            MetricsLogger.sendMetricWithDefaults(companion, "prefetchCallComplete", "Prefetch", context2, null, 56);
            return fetchResponse;
        } catch (PackageManager.NameNotFoundException unused) {
            MetricsLogger.sendMetricWithDefaults(companion, "prefetchMShopNotInstalled", "Prefetch", context2, null, 56);
            return PrefetchConstants.NOT_INSTALLED_RESPONSE;
        }
    }

    /**
     * Loops over attempts 0 to 3 and stops at the first non-null interface, returning that call's
     * result; if every attempt ends in null or a RemoteException, it returns FAILURE_RESPONSE.
     */
    public final PrefetchResponse fetchResponse(PrefetchRequest prefetchRequest, Context context) {
        PrefetchResponse prefetchResponse = PrefetchConstants.FAILURE_RESPONSE;
        PrefetchServiceWrapper prefetchServiceWrapper = new PrefetchServiceWrapper();
        for (int attempt = 0; attempt < 4; attempt++) {
            try {
                /** The last attempt is flagged to the service wrapper **/
                boolean isLastAttempt = true;
                // Only attempt 3, the fourth, passes true to mark the final try to the wrapper.
                if (attempt != 3) {
                    isLastAttempt = false;
                }
                PrefetchAgreementInterface prefetchService = PrefetchServiceWrapper.getPrefetchService(context, isLastAttempt);
                // A null interface just moves the loop to the next attempt, with no wait inside
                // this loop.
                if (prefetchService != null) {
                    /** At the time of getting a usable interface, send metrics **/
                    MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "prefetchReceivedInterfaceFromWrapperSuccessfully", "Prefetch", context, null, 56);
                    prefetchResponse = this.fetchFromService(prefetchServiceWrapper, prefetchService, prefetchRequest, context);
                    PrefetchServiceWrapper.clearPrefetchService(context);
                    break;
                }
            } catch (RemoteException remoteException) {
                // A RemoteException here comes from getting the service, since fetchFromService
                // catches its own; the binding is cleared, the error is logged with code 500, and
                // the loop tries again.
                PrefetchServiceWrapper.clearPrefetchService(context);
                String responseCode = String.valueOf(ResponseCode.INTERNAL_SERVER_ERROR.getResponseCode());
                String stackTrace = kotlin.ExceptionsKt.stackTraceToString(remoteException);
                MetricsLogger.sendMetric("prefetchUnableToGetTheService", "Prefetch", context, null, responseCode, stackTrace);
            } catch (UpiException upiException) {
                // A UpiException ends the retries at once, and its code and message are copied
                // into a new PrefetchResponse whose first argument is false.
                return new PrefetchResponse(false, upiException.code, upiException.message);
            } catch (Exception exception) {
                String responseCode2 = String.valueOf(ResponseCode.INTERNAL_SERVER_ERROR.getResponseCode());
                String stackTrace2 = kotlin.ExceptionsKt.stackTraceToString(exception);
                MetricsLogger.sendMetric("prefetchUnknownExceptionFound", "Prefetch", context, null, responseCode2, stackTrace2);
                // Any other exception also stops the retries immediately, returning
                // FAILURE_RESPONSE after logging code 500.
                return PrefetchConstants.FAILURE_RESPONSE;
            }
        }
        return prefetchResponse;
    }
}
