/*
 * Handles clicks for a CafePassActivity. The integer kind set at construction picks the action:
 * kind 0 closes the screen with a result code, and any other kind acts as a back press.
 */
package com.pririnex.daldazo.chekout;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CafePassClickListener implements View.OnClickListener {
    public final CafePassActivity activity;
    public final int kind;

    public CafePassClickListener(CafePassActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CafePassActivity activity = this.activity;
        // Only kind 0 sets a result before finishing, so the caller receives 100. Every other
        // value goes through the activity's normal back handling.
        switch (i) {
            case 0:
                int i2 = CafePassActivity.DEFAULT_FLAG;
                // Kotlin runtime check that throws if the captured activity is null, before the
                // activity is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setResult(100);
                activity.finish();
                return;
            default:
                int i3 = CafePassActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
        }
    }
}
