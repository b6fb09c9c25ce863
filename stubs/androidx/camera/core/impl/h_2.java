// Stand-in for the Amazon Pay SDK's prefetch-connection callback (not served here; the release build merged it into this name): records the connection and releases the waiting bind call.
package androidx.camera.core.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.amazon.android.apay.upi.service.PrefetchConnection;
import com.amazon.android.apay.upi.service.PrefetchEntry;

import java.util.concurrent.CountDownLatch;

public final class h_2 {
    public final PrefetchEntry prefetchEntry;
    public final PrefetchConnection prefetchConnection;
    public final CountDownLatch countDownLatch;

    public h_2(Context context, PrefetchEntry prefetchEntry, PrefetchConnection prefetchConnection, Intent intent, CountDownLatch countDownLatch) {
        this.prefetchEntry = prefetchEntry;
        this.prefetchConnection = prefetchConnection;
        this.countDownLatch = countDownLatch;
    }

    public void onConnected(IBinder service) {
        // The Amazon app's binder protocol is not known here, so no service interface is kept
        this.prefetchEntry.connection = this.prefetchConnection;
        this.countDownLatch.countDown();
    }
}
