/*
 * Declares one method that turns a prefetch request and a context into a PrefetchResponse.
 */
package com.amazon.android.apay.common.resource;

import android.content.Context;

import com.amazon.android.apay.common.model.PrefetchRequest;
import com.amazon.android.apay.common.model.PrefetchResponse;

public interface Initialization {
    PrefetchResponse prefetch(PrefetchRequest prefetchRequest, Context context);
}
