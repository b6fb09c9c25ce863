package com.pririnex.daldazo.models.location;

import io.opencensus.internal.b_2;

import java.util.Locale;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum ResendOtpType {
    SMS,
    WHATSAPP,
    EMAIL,
    DEFAULT;

    private static final EnumEntries $ENTRIES = b_2.m(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public String toString() {
        String lowerCase = name().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
