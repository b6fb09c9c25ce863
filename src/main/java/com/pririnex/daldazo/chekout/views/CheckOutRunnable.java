/*
 * Runs one of two deferred actions on CheckOutSuccessActivity, picked by the case id given at
 * construction. Case 0 calls showDelayed, and any other id hides the bottom layout.
 */
package com.pririnex.daldazo.chekout.views;

import kotlin.jvm.internal.Intrinsics;

import com.pririnex.daldazo.databinding.MainScreenBinding;

public final class CheckOutRunnable implements Runnable {
    public final int caseId;
    public final CheckOutSuccessActivity activity;

    public CheckOutRunnable(CheckOutSuccessActivity checkOutSuccessActivity, int i) {
        this.caseId = i;
        this.activity = checkOutSuccessActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        CheckOutSuccessActivity checkOutSuccessActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                checkOutSuccessActivity.showDelayed();
                return;
            default:
                // Hides the layout with 8 (View.GONE). Throws UninitializedPropertyAccessException
                // if the binding is still unset when the runnable fires.
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                MainScreenBinding mainScreenBinding = checkOutSuccessActivity.binding;
                if (mainScreenBinding != null) {
                    mainScreenBinding.bottomLayout.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
        }
    }
}
