// Stand-in for the Amazon Pay SDK's AppValidationResponse (not served here): whether an Amazon-signed prefetch service was found, and where in the list.
package com.amazon.android.apay.common.model;

public final class AppValidationResponse {
    public final boolean amazonPresent;
    public final int amazonPositionInList;

    public AppValidationResponse(boolean amazonPresent, int amazonPositionInList) {
        this.amazonPresent = amazonPresent;
        this.amazonPositionInList = amazonPositionInList;
    }

    public boolean isAmazonPresent() {
        return this.amazonPresent;
    }

    public int getAmazonPositionInList() {
        return this.amazonPositionInList;
    }
}
