package com.pririnex.daldazo.home;

/** The QR journey action switch map under the name the dashboard reads it by. */
public abstract class ActionTypeMapping {
    public static final int[] $SwitchMap$com$pririnex$daldazo$models$QrJourneyActionType =
            QrJourneyActionMapping.$SwitchMap$com$pririnex$daldazo$models$QrJourneyActionType;
}
