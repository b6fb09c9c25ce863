// Stand-in for the Amazon Pay instrumentation library's ClientSdkData (not served here): who is logging (client id, SDK name and version, metadata).
package com.amazon.apay.instrumentation.model;

import android.content.Context;

public final class ClientSdkData {
    public final String clientId;
    public final Context context;
    public final String sdkName;
    public final String sdkVersion;
    public final String metaData;

    public ClientSdkData(String clientId, Context context, String sdkName, String sdkVersion, String metaData) {
        this.clientId = clientId;
        this.context = context;
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        this.metaData = metaData;
    }
}
