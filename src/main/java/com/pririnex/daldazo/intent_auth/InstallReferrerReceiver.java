package com.pririnex.daldazo.intent_auth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import checks.Equality;

public final class InstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Equality.checkParameterNotNull(context, "context");
        Equality.checkParameterNotNull(intent, "intent");
        System.out.println(intent.getStringExtra("referrer"));
    }
}
