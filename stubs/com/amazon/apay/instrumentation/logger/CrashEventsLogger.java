// Stand-in for the Amazon Pay instrumentation library's CrashEventsLogger (not served here): Amazon's crash reporting is not reachable here, so crashes are only written to the log.
package com.amazon.apay.instrumentation.logger;

import android.util.Log;

import com.amazon.apay.instrumentation.model.ClientSdkData;
import com.amazon.apay.instrumentation.utils.SingletonHolder;

public final class CrashEventsLogger {
    public static final SingletonHolder<CrashEventsLogger, ClientSdkData> Companion = new SingletonHolder<>(CrashEventsLogger::new);

    public final ClientSdkData clientSdkData;

    public CrashEventsLogger(ClientSdkData clientSdkData) {
        this.clientSdkData = clientSdkData;
    }

    public final void logCrashEvent(Throwable throwable) {
        Log.e("CrashEventsLogger", this.clientSdkData.sdkName + " " + this.clientSdkData.sdkVersion, throwable);
    }
}
