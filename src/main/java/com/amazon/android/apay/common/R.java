package com.amazon.android.apay.common;

public final class R {
}
