/*
 * Receives a broadcast and prints its referrer string extra to standard output; println prints
 * null when the extra is absent. Both arguments are checked for null first.
 */
package com.pririnex.daldazo.intent_auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;


public final class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        System.out.println(intent.getStringExtra("referrer"));
    }
}
