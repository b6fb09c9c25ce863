package com.pririnex.daldazo.scanandgo;

public abstract class BarcodeFormats {
    public static final kotlin.enums.b_2 formats = io.opencensus.internal.b_2.m(com.google.zxing.BarcodeFormat.values());
}
