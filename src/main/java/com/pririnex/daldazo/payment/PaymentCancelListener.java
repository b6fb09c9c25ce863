/*
 * Ends a PaymentWebViewActivity as a failed payment when a dialog button is clicked. The mode
 * given at construction picks a switch branch, but every mode runs the same steps.
 */
package com.pririnex.daldazo.payment;

import android.content.DialogInterface;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;


public final class PaymentCancelListener
        implements DialogInterface.OnClickListener {
    public final int mode;
    public final PaymentWebViewActivity activity;

    public PaymentCancelListener(PaymentWebViewActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither branch reads the dialog or the button index. A recharge flow finishes with code
        // -1 (Activity.RESULT_OK) and a result Intent carrying result=fail; any other flow is
        // ended through finishWithFailure.
        switch (this.mode) {
            case 0: {
                PaymentWebViewActivity target = this.activity;
                Intrinsics.checkNotNullParameter(target, "this$0");
                if (target.fromRecharge) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "fail");
                    target.setResult(-1, intent);
                    target.finish();
                } else {
                    target.finishWithFailure();
                }

                return;
            }
            default: {
                PaymentWebViewActivity target = this.activity;
                Intrinsics.checkNotNullParameter(target, "this$0");
                if (target.fromRecharge) {
                    Intent intent = new Intent();
                    intent.putExtra("result", "fail");
                    target.setResult(-1, intent);
                    target.finish();
                } else {
                    target.finishWithFailure();
                }

            }
        }
    }
}
