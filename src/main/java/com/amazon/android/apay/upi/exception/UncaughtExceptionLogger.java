package com.amazon.android.apay.upi.exception;

import android.content.Context;
import android.provider.Settings;

import com.amazon.apay.instrumentation.logger.CrashEventsLogger;
import com.amazon.apay.instrumentation.model.ClientSdkData;
import com.amazon.apay.instrumentation.utils.SingletonHolder;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Class responsible to log uncaught exceptions. Sends these exceptions to the crash events logger. Calls the
 * defaultHandler, so that execution is terminated if that is the default behaviour
 */
public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Captures whatever default handler is installed at construction, so it must be built before
     * being installed as the default; built afterwards, it would chain to itself.
     */
    public UncaughtExceptionLogger(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        /** Stores the current default exception handler */
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * Catches the exception and its details are sent to the crash events logger
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        /** Store the default/old handler in temp variable */
        Thread.UncaughtExceptionHandler defaultHandler = this.defaultHandler;
        try {
            /**
             * Log the exception
             */
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // Any exception raised while building or sending the crash log is swallowed, so the
            // original throwable still reaches the previous handler.
            SingletonHolder holder = CrashEventsLogger.Companion;
            /** The device's Android ID is attached as metadata when it can be read */
            JSONObject metaData = new JSONObject();
            String androidId = null;
            try {
                // Reading the Android ID may throw; a failure only leaves it out of the metadata
                // rather than aborting the crash log.
                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Exception ignored) {
            }
            if (androidId != null) {
                metaData.put("deviceUniqueIdentification", androidId);
            }
            String metaDataString = metaData.toString();
            Intrinsics.checkNotNullExpressionValue(metaDataString, "metaData.toString()");
            ((CrashEventsLogger) holder.getInstance(new ClientSdkData("YOUR_CLIENT_ID", context, "com.amazon.android.apay.upi", "D.1.0.3", metaDataString))).logCrashEvent(throwable);
        } catch (Exception exception) {
            /** Failures while logging are ignored */
        } finally {
            /**
             * Pass the exception on to the default/old handler.
             */
            if (defaultHandler != null) {
                // With no previous handler, the crash is only logged and nothing further is done.
                defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
