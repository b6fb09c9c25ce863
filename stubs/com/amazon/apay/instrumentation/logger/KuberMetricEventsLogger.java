// Stand-in for the Amazon Pay instrumentation library's KuberMetricEventsLogger (not served here): Amazon's metrics service is not reachable here, so events are only written to the log.
package com.amazon.apay.instrumentation.logger;

import android.util.Log;

import com.amazon.apay.instrumentation.model.ClientSdkData;
import com.amazon.apay.instrumentation.utils.SingletonHolder;

public final class KuberMetricEventsLogger {
    public static final SingletonHolder<KuberMetricEventsLogger, ClientSdkData> Companion = new SingletonHolder<>(KuberMetricEventsLogger::new);

    public final ClientSdkData clientSdkData;

    public KuberMetricEventsLogger(ClientSdkData clientSdkData) {
        this.clientSdkData = clientSdkData;
    }

    public final void addMetricEvent(String event, String category) {
        Log.d("KuberMetricEventsLogger", category + ": " + event);
    }

    public final void addMetricEvent(String event, String category, String extraName, String extraValue) {
        Log.d("KuberMetricEventsLogger", category + ": " + event + " " + extraName + "=" + extraValue);
    }
}
