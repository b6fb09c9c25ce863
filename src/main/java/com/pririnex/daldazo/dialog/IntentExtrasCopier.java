/*
 * A Kotlin one-argument function that copies the extras and flags of the Intent it was built with
 * onto whatever Intent it is invoked with, then returns Unit. RedirectAlertClickListener builds
 * one in mode 0 around a prepared dashboard intent and hands it to
 * RemoteConfigurationService.redirectToScreen$default. Every branch of the mode switch runs the
 * same copy, so the mode value does not change the result.
 */
package com.pririnex.daldazo.dialog;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntentExtrasCopier implements Function1 {

    public final int mode;
    public final Intent nextIntent;

    public IntentExtrasCopier(int i, Intent intent) {
        this.mode = i;
        this.nextIntent = intent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Intent intent = this.nextIntent;
        // The argument is cast without a check, so anything other than an Intent throws
        // ClassCastException.
        Intent intent2 = (Intent) obj;
        switch (i) {
            case 0:
                Bundle extras = intent.getExtras();
                // A source intent with no extras leaves the target's extras as they were.
                if (extras != null) {
                    intent2.putExtras(extras);
                }
                // setFlags replaces the target's flags outright instead of adding to them, so any
                // flags already set on intent2 are lost.
                intent2.setFlags(intent.getFlags());
                return unit;
            case 1:
                Bundle extras2 = intent.getExtras();
                if (extras2 != null) {
                    intent2.putExtras(extras2);
                }
                intent2.setFlags(intent.getFlags());
                return unit;
            default:
                Bundle extras3 = intent.getExtras();
                if (extras3 != null) {
                    intent2.putExtras(extras3);
                }
                intent2.setFlags(intent.getFlags());
                return unit;
        }
    }
}
