// Stand-in for the Amazon Pay SDK's prefetch ServiceConnection (not served here): hands the connected binder to the waiting bind call.
package com.amazon.android.apay.upi.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.camera.core.impl.h_2;

public final class PrefetchConnection implements ServiceConnection {
    public h_2 connectionHelper;

    public PrefetchConnection(Context context) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (this.connectionHelper != null) {
            this.connectionHelper.onConnected(service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
