/*
 * Maps each QrJourneyActionType ordinal to a case number from 1 to 6 so switches over the enum can
 * branch on plain ints. The array is sized to all enum values, so any constant not listed stays 0.
 * A listed constant missing at runtime throws NoSuchFieldError, which is swallowed and leaves its
 * slot 0.
 */
package com.pririnex.daldazo.home;

import com.pririnex.daldazo.models.QrJourneyActionType;

public abstract class QrJourneyActionMapping {
    public static final int[] $SwitchMap$com$pririnex$daldazo$models$QrJourneyActionType;

    static {
        int[] is = new int[QrJourneyActionType.values().length];
        try {
            is[QrJourneyActionType.LandingScreen.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[QrJourneyActionType.FoodCourtSelection.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[QrJourneyActionType.VenueSelection.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[QrJourneyActionType.RestaurantSelectionFlow2_0.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[QrJourneyActionType.RestaurantSelection.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[QrJourneyActionType.Menu.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pririnex$daldazo$models$QrJourneyActionType = is;
    }
}
