/*
 * Finds, binds and caches a connection to an external prefetch service for callers on background
 * threads. getPrefetchService holds the shared lock while it drops or reuses the cached
 * PrefetchEntry. It then resolves a signature-checked service with findPrefetchService, stores a
 * new entry with the current time, and calls bindPrefetchService, which reads that entry back from
 * PrefetchCache and waits for the connection. Every reset sets the entry to null and the time to 0
 * together. clearPrefetchService unbinds under the same lock but keeps the entry itself.
 */
package com.amazon.android.apay.upi.service;

import PrefetchAgreement.PrefetchAgreementInterface;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IInterface;
import android.os.Looper;

import androidx.camera.core.impl.h_2;

import com.amazon.android.apay.common.model.AppValidationResponse;
import com.amazon.android.apay.common.model.constant.ResponseCode;
import com.amazon.android.apay.upi.exception.UpiException;
import com.amazon.android.apay.upi.utils.MetricsLogger;
import com.amazon.android.apay.upi.utils.SignatureVerifier;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class PrefetchServiceWrapper {
    /**
     * Serialises the PrefetchCache reads and writes made through getPrefetchService and
     * clearPrefetchService; bindPrefetchService takes no lock itself, so calls to it from outside
     * those methods are not serialised.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    /**
     * A process-wide, single-slot cache: one entry plus the epoch millisecond time it was stored,
     * where a null entry with time 0 means empty.
     */
    public static final class PrefetchCache {
        public static PrefetchEntry cachedEntry = null;
        public static long cachedTime = 0;
    }

    /**
     * Returns the Amazon prefetch service, binding to it when there is no usable cached binding
     * or when a refresh is forced. Must not be called on the main thread.
     */
    public static PrefetchAgreementInterface getPrefetchService(Context context, boolean forceRefresh) throws Exception {
        Intrinsics.checkNotNullParameter(context, "context");
        // This check runs before the lock is taken, so a main-thread caller fails at once instead
        // of queueing; the bind path below can block for up to three seconds on a latch.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "prefetchUsingMainThreadException", "Prefetch", context, null, 56);
            throw new IllegalStateException("amazon prefetch service started on main thread");
        }
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            IInterface iInterface = null;
            PrefetchEntry prefetchEntry = PrefetchCache.cachedEntry;
            // A forced refresh unbinds and discards any cached entry, then falls through to build
            // a new one.
            if (forceRefresh) {
                MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "prefetchForceRefreshing", "Prefetch", context, null, 56);
                if (prefetchEntry != null) {
                    unbindPrefetchService(context, prefetchEntry.connection);
                    PrefetchCache.cachedEntry = null;
                    PrefetchCache.cachedTime = 0;
                }
            } else if (prefetchEntry != null) {
                unbindPrefetchService(context, prefetchEntry.connection);
                if (bindPrefetchService(context)) {
                    return (PrefetchAgreementInterface) prefetchEntry.service;
                }
                PrefetchCache.cachedEntry = null;
                PrefetchCache.cachedTime = 0;
            }
            PrefetchConnection prefetchConnection = new PrefetchConnection(context);
            // Every path that reaches here has left the cache empty, so an UpiException thrown for
            // a missing or wrongly signed service leaves it empty.
            ResolveInfo findPrefetchService = findPrefetchService(context);
            Intent intent = new Intent("com.amazon.mShop.kuber.service.PREFETCH_SERVICE");
            // The entry must be in the cache before the bind, because bindPrefetchService reads
            // resolveInfo from PrefetchCache rather than taking it as an argument; the timestamp
            // starts its one-day window.
            PrefetchEntry prefetchEntry2 = new PrefetchEntry();
            prefetchEntry2.service = null;
            prefetchEntry2.connection = prefetchConnection;
            prefetchEntry2.resolveInfo = findPrefetchService;
            PrefetchCache.cachedEntry = prefetchEntry2;
            PrefetchCache.cachedTime = System.currentTimeMillis();
            // The boolean result is ignored here. A refused bind is detected by re-reading the
            // cache, which bindPrefetchService clears in that case, while a timeout or
            // interruption throws.
            bindPrefetchService(context);
            PrefetchEntry prefetchEntry3 = PrefetchCache.cachedEntry;
            if (prefetchEntry3 != null) {
                iInterface = prefetchEntry3.service;
            } else {
                MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "prefetchServiceInfoNull", "Prefetch", context, null, 56);
            }
            // Returns whatever service the entry holds after the bind, which stays null unless it
            // was set during the bind.
            return (PrefetchAgreementInterface) iInterface;
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Picks the first service, in query order, that answers the prefetch action and whose package
     * passes hasAmazonSignature.
     */
    public static ResolveInfo findPrefetchService(Context context) throws UpiException {
        Context applicationContext = context.getApplicationContext();
        Intent intent = new Intent("com.amazon.mShop.kuber.service.PREFETCH_SERVICE");
        PackageManager packageManager = applicationContext.getPackageManager();
        List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentServices, "context.applicationConte\u2026ervices(serviceIntent, 0)");
        // No installed service answers the action at all, which is reported as an app that needs
        // updating.
        if (queryIntentServices.isEmpty()) {
            MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "prefetchAppNotUpdated", "Prefetch", context, null, 56);
            ResponseCode responseCode = ResponseCode.APP_NOT_UPDATED;
            throw new UpiException(responseCode.getDetails(), responseCode.getResponseCode());
        }
        SignatureVerifier prefetchUtils = SignatureVerifier.INSTANCE;
        // Position of the first service whose package carries the Amazon signature, -1 if none does
        int position = -1;
        int index = 0;
        boolean found = false;
        while (index < queryIntentServices.size()) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(queryIntentServices.get(index).serviceInfo.applicationInfo.packageName, 64);
                Intrinsics.checkNotNullExpressionValue(packageInfo, "pkgSignatureInfo");
                Objects.requireNonNull(prefetchUtils);
                if (SignatureVerifier.hasAmazonSignature(context, packageInfo)) {
                    position = index;
                    found = true;
                    break;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
            index++;
        }
        // For example, with three resolved services where only the second is correctly signed,
        // found is true and position is 1, so that ResolveInfo is returned.
        AppValidationResponse appValidationResponse = new AppValidationResponse(found, position);
        if (appValidationResponse.isAmazonPresent()) {
            ResolveInfo resolveInfo = queryIntentServices.get(appValidationResponse.getAmazonPositionInList());
            Intrinsics.checkNotNullExpressionValue(resolveInfo, "resolvedPackagesList[app\u2026nse.amazonPositionInList]");
            return resolveInfo;
        }
        // No signed match. If the named shopping package is installed, APP_NOT_UPDATED is thrown;
        // the NameNotFoundException handler does not catch that UpiException. If the package is
        // absent, the lookup throws NameNotFoundException, and a signature-mismatch error with the
        // APP_NOT_FOUND code is thrown instead.
        PackageManager packageManager2 = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager2, "context.packageManager");
        try {
            packageManager2.getPackageInfo("in.amazon.mShop.android.shopping", 0);
            MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "prefetchAppNotUpdated", "Prefetch", context, null, 56);
            ResponseCode responseCode2 = ResponseCode.APP_NOT_UPDATED;
            throw new UpiException(responseCode2.getDetails(), responseCode2.getResponseCode());
        } catch (PackageManager.NameNotFoundException e2) {
            MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "prefetchMShopSignatureMismatch", "Prefetch", context, null, 56);
            throw new UpiException("Amazon app signature mismatch", ResponseCode.APP_NOT_FOUND.getResponseCode());
        }
    }

    /**
     * A null connection does nothing. An IllegalArgumentException from unbindService, which the
     * platform raises for a connection that is not bound, is only logged, so repeated unbinds do
     * not throw.
     */
    public static void unbindPrefetchService(Context context, PrefetchConnection prefetchConnection) {
        if (prefetchConnection != null) {
            try {
                context.unbindService(prefetchConnection);
            } catch (IllegalArgumentException e) {
                MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "prefetchServiceUnbindException", "Prefetch", context, null, 56);
            }
        }
    }

    /**
     * Binds to the component recorded in the cached entry and waits for the connection. Returns
     * false with no side effects when the cache is empty or expired, and false with the cache
     * cleared when bindService refuses. Clears the cache and throws on a timeout or interruption.
     * Returns true when the bind is accepted and the latch reaches zero within three seconds.
     */
    public static boolean bindPrefetchService(Context context) throws Exception {
        // A cached entry is only reused for one day
        if (PrefetchCache.cachedEntry != null && System.currentTimeMillis() <= PrefetchCache.cachedTime + 86400000) {
            PrefetchEntry prefetchEntry = PrefetchCache.cachedEntry;
            Intrinsics.checkNotNull(prefetchEntry);
            ResolveInfo resolveInfo = prefetchEntry.resolveInfo;
            Intrinsics.checkNotNull(resolveInfo);
            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            Intrinsics.checkNotNullExpressionValue(serviceInfo, "prefetchServiceInfo!!.ge\u2026solveInfo()!!.serviceInfo");
            // The explicit component pins the bind to the package and class chosen by
            // findPrefetchService, not to any other app answering the same action.
            ComponentName componentName = new ComponentName(serviceInfo.applicationInfo.packageName, serviceInfo.name);
            Intent intent = new Intent("com.amazon.mShop.kuber.service.PREFETCH_SERVICE");
            intent.setComponent(componentName);
            PrefetchConnection prefetchConnection = new PrefetchConnection(context);
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The new connection and a one-count latch go to the h_2 helper, which is also linked
            // to the connection; nothing in this method counts the latch down, so the await ends
            // early only through that helper or connection.
            h_2 connectionHelper = new h_2(context, prefetchEntry, prefetchConnection, intent, countDownLatch);
            prefetchConnection.connectionHelper = connectionHelper;
            if (context.bindService(intent, prefetchConnection, 69)) {
                try {
                    // After three seconds without a count-down, await returns false; the cache is
                    // cleared so that the next call resolves and binds again.
                    if (!countDownLatch.await(3, TimeUnit.SECONDS)) {
                        PrefetchCache.cachedEntry = null;
                        PrefetchCache.cachedTime = 0;
                        MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "prefetchConnectTimeout", "Prefetch", context, null, 56);
                        throw new Exception("Connection timeout occurred, retry");
                    }
                } catch (InterruptedException e) {
                    PrefetchCache.cachedEntry = null;
                    PrefetchCache.cachedTime = 0;
                    MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "prefetchConnectInterrupted", "Prefetch", context, null, 56);
                    // The interruption is rethrown as a new InterruptedException that carries the
                    // original's text, after the cache has been cleared.
                    throw new InterruptedException("Thread interrupted while making connection, Ex=> " + e);
                }
            } else {
                MetricsLogger.sendMetricWithDefaults(MetricsLogger.INSTANCE, "prefetchUnableToBind", "Prefetch", context, null, 56);
                PrefetchCache.cachedEntry = null;
                PrefetchCache.cachedTime = 0;
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Unbinds the cached connection and nulls the entry's service and connection, but keeps the
     * entry and its timestamp. A later non-forced getPrefetchService therefore still finds an
     * entry; its null connection makes the unbind a no-op before it tries to rebind. A null
     * context throws only when a connection is present.
     */
    public static void clearPrefetchService(Context context) {
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            PrefetchEntry prefetchEntry = PrefetchCache.cachedEntry;
            if ((prefetchEntry == null ? null : prefetchEntry.connection) != null) {
                Intrinsics.checkNotNull(context);
                unbindPrefetchService(context, prefetchEntry.connection);
                prefetchEntry.service = null;
                prefetchEntry.connection = null;
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
