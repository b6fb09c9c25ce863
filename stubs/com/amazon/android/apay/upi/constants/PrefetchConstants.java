// Stand-in for the Amazon Pay SDK's PrefetchConstants (not served here): the prefetch answers PreFetchManager gives when the Amazon app is missing or the prefetch fails.
package com.amazon.android.apay.upi.constants;

import com.amazon.android.apay.common.model.PrefetchResponse;
import com.amazon.android.apay.common.model.constant.ResponseCode;

public final class PrefetchConstants {
    public static final PrefetchResponse NOT_INSTALLED_RESPONSE = new PrefetchResponse(false, ResponseCode.APP_NOT_FOUND.getResponseCode(), ResponseCode.APP_NOT_FOUND.getDetails());
    public static final PrefetchResponse FAILURE_RESPONSE = new PrefetchResponse(false, ResponseCode.FEATURE_NOT_ENABLED.getResponseCode(), ResponseCode.FEATURE_NOT_ENABLED.getDetails());
}
