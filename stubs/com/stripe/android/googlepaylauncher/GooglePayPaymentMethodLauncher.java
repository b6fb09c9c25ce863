// Stand-in for Stripe's GooglePayPaymentMethodLauncher (not served here; Google Pay needs Play services Wallet): reports ready, and a presented payment comes back "cancelled" unless a test has set the next result.
package com.stripe.android.googlepaylauncher;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.stripe.android.model.PaymentMethod;

public final class GooglePayPaymentMethodLauncher {
    private static Result nextResult = Result.Canceled.INSTANCE;

    private final ResultCallback resultCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The config is ignored and readiness is always reported as true, whereas Stripe first asks
     * Google Pay whether it can pay.
     */
    public GooglePayPaymentMethodLauncher(ComponentActivity activity, Config config, ReadyCallback readyCallback, ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        this.handler.post(() -> readyCallback.onReady(true));
    }

    public static synchronized void setNextResult(Result result) {
        nextResult = result;
    }

    /**
     * All four arguments are ignored and no payment sheet appears. The preset result is posted
     * once, and then the next result resets to Canceled.
     */
    public void present(String currencyCode, long amount, String transactionId, String label) {
        Result result;
        synchronized (GooglePayPaymentMethodLauncher.class) {
            result = nextResult;
            nextResult = Result.Canceled.INSTANCE;
        }
        this.handler.post(() -> this.resultCallback.onResult(result));
    }

    public interface ReadyCallback {
        void onReady(boolean isReady);
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public static final class Config {
        private final GooglePayEnvironment environment;
        private final String merchantCountryCode;
        private final String merchantName;

        private final boolean isEmailRequired;

        public Config(GooglePayEnvironment environment, String merchantCountryCode, String merchantName) {
            this(environment, merchantCountryCode, merchantName, false);
        }

        public Config(GooglePayEnvironment environment, String merchantCountryCode, String merchantName, boolean isEmailRequired) {
            this.environment = environment;
            this.merchantCountryCode = merchantCountryCode;
            this.merchantName = merchantName;
            this.isEmailRequired = isEmailRequired;
        }
    }

    public abstract static class Result {

        private Result() {
        }

        public static final class Completed extends Result {
            private final PaymentMethod paymentMethod;

            public Completed(PaymentMethod paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public PaymentMethod getPaymentMethod() {
                return this.paymentMethod;
            }
        }

        public static final class Canceled extends Result {
            public static final Canceled INSTANCE = new Canceled();

            private Canceled() {
            }
        }

        public static final class Failed extends Result {
            private final Throwable error;
            private final int errorCode;

            public Failed(Throwable error, int errorCode) {
                this.error = error;
                this.errorCode = errorCode;
            }

            public Throwable getError() {
                return this.error;
            }
        }
    }
}
