/*
 * Pairs each outcome with an integer code and a user-facing message, read through getResponseCode
 * and getDetails; the prefetch flow reports failures to metrics with these codes.
 */
package com.amazon.android.apay.common.model.constant;

public enum ResponseCode {
    APP_NOT_FOUND(404, "Install & login to Amazon app to use UPI"),
    APP_NOT_UPDATED(410, "Update your Amazon app to use UPI"),
    FEATURE_NOT_ENABLED(420, "Error found. Could not perform prefetch."),
    /**
     * These two cases have an empty message, so only their numeric code, 400 or 500, tells them
     * apart.
     */
    BAD_REQUEST(400, ""),
    INTERNAL_SERVER_ERROR(500, "");

    public final String details;
    public final int responseCode;

    ResponseCode(int responseCode, String details) {
        this.responseCode = responseCode;
        this.details = details;
    }

    public String getDetails() {
        return this.details;
    }

    public int getResponseCode() {
        return this.responseCode;
    }
}
