/*
 * Exposes every ZXing barcode format as one shared, ordered entry list.
 */
package com.pririnex.daldazo.scanandgo;

public abstract class BarcodeFormats {
    public static final kotlin.enums.EnumEntries formats = kotlin.enums.EnumEntriesKt.enumEntries(com.google.zxing.BarcodeFormat.values());
}
