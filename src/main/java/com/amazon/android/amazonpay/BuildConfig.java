package com.amazon.android.amazonpay;

public final class BuildConfig {
}
