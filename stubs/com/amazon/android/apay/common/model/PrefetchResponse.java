// Stand-in for the Amazon Pay SDK's PrefetchResponse (not served here): the prefetch outcome the app reads (code 200 = Amazon Pay UPI usable, else the details to show).
package com.amazon.android.apay.common.model;

public final class PrefetchResponse {
    public final boolean responseValue;
    public final int responseCode;
    public final String responseDetails;

    public PrefetchResponse(boolean responseValue, int responseCode, String responseDetails) {
        this.responseValue = responseValue;
        this.responseCode = responseCode;
        this.responseDetails = responseDetails;
    }

    public boolean getResponseValue() {
        return this.responseValue;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public String getResponseDetails() {
        return this.responseDetails;
    }
}
