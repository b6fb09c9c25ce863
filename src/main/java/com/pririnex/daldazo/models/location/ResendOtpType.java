package com.pririnex.daldazo.models.location;

import io.opencensus.internal.b_2;

import java.util.Locale;

import checks.Equality;
import kotlin.enums.EnumEntries;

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
        Equality.requireValueNotNull(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
