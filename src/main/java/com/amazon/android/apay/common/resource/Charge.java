/*
 * Declares one method that turns a payment request and an activity into a charge Intent.
 */
package com.amazon.android.apay.common.resource;

import android.app.Activity;
import android.content.Intent;

import com.amazon.android.apay.common.model.AmazonPaymentRequest;

public interface Charge {
    Intent getChargeIntent(AmazonPaymentRequest amazonPaymentRequest, Activity activity);
}
