package com.amazon.android.amazonpay.operation;

import androidx.compose.foundation.text.selection.k_2;

public final class AmazonPayCharge {
    public static final k_2 handleDefaults = new k_2(21, 0);
}
