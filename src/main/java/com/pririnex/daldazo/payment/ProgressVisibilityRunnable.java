/*
 * Toggles the progress bar in a PaymentWebViewActivity's binding, meant to be posted to the UI
 * thread. Mode 0 sets it to View.GONE and any other mode sets it to View.VISIBLE. Each run reads
 * the activity's binding field at that moment, so a run before the binding exists only prints a
 * stack trace.
 */
package com.pririnex.daldazo.payment;

import com.pririnex.daldazo.databinding.PaymentWebBinding;
import kotlin.jvm.internal.Intrinsics;


public final class ProgressVisibilityRunnable
        implements Runnable {
    public final int mode;
    public final PaymentWebViewActivity activity;

    public ProgressVisibilityRunnable(PaymentWebViewActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                PaymentWebViewActivity target = this.activity;
                Intrinsics.checkNotNullParameter(target, "this$0");

                try {
                    PaymentWebBinding binding = target.binding;
                    if (binding == null) {
                        // A null binding throws UninitializedPropertyAccessException inside the
                        // try, and the catch prints it, so a missing binding is logged rather than
                        // propagated. The throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }

                    binding.progressBar.setVisibility(8);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            case 1: {
                PaymentWebViewActivity target = this.activity;
                Intrinsics.checkNotNullParameter(target, "this$0");

                try {
                    PaymentWebBinding binding = target.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }

                    // Mode 1 and every other value behave the same and show the bar again.
                    binding.progressBar.setVisibility(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            default: {
                PaymentWebViewActivity target = this.activity;
                Intrinsics.checkNotNullParameter(target, "this$0");

                try {
                    PaymentWebBinding binding = target.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }

                    binding.progressBar.setVisibility(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
