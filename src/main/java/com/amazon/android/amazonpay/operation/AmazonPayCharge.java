/*
 * Exposes a shared Companion instance that implements Charge. Each getChargeIntent call creates a
 * new PaymentManager and returns that manager's Amazon Pay intent for the given request and
 * activity.
 */
package com.amazon.android.amazonpay.operation;

import android.app.Activity;
import android.content.Intent;

import com.amazon.android.apay.common.model.AmazonPaymentRequest;
import com.amazon.android.apay.common.resource.Charge;
import com.amazon.android.apay.upi.manager.PaymentManager;

public final class AmazonPayCharge {
    public static final Companion Companion = new Companion();

    public static final class Companion implements Charge {
        @Override
        public Intent getChargeIntent(AmazonPaymentRequest amazonPaymentRequest, Activity activity) {
            return new PaymentManager().getAmazonPayIntent(amazonPaymentRequest, activity);
        }
    }
}
