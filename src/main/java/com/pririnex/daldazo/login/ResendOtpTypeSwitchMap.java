/*
 * Maps each ResendOtpType constant's ordinal to a fixed case number (WHATSAPP 1, SMS 2, EMAIL 3)
 * for switch statements, so the case numbers hold even if the enum declaration order changes.
 */
package com.pririnex.daldazo.login;

import com.pririnex.daldazo.models.location.ResendOtpType;

public abstract class ResendOtpTypeSwitchMap {
    public static final int[] $SwitchMap$com$pririnex$daldazo$models$location$ResendOtpType;

    static {
        int[] mapping = new int[ResendOtpType.values().length];
        // A swallowed NoSuchFieldError leaves that slot at 0.
        try {
            mapping[ResendOtpType.WHATSAPP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ResendOtpType.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ResendOtpType.EMAIL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$pririnex$daldazo$models$location$ResendOtpType = mapping;
    }
}
