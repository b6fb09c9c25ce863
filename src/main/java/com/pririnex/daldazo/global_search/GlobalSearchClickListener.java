/*
 * Handles the buttons of the global search screen, with `action` choosing the branch. Action 0
 * opens `CartSummaryActivity`. Action 1 asks the scan-and-go view model to open the scanner for
 * this activity. Every other value clears the shared `AppManager` currency and closes the search
 * screen.
 */
package com.pririnex.daldazo.global_search;

import android.content.Intent;
import android.view.View;

import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.utils.AppManager;

public final class GlobalSearchClickListener implements View.OnClickListener {
    public final int action;
    public final GlobalSearchActivity activity;

    public GlobalSearchClickListener(GlobalSearchActivity globalSearchActivity, int i) {
        this.action = i;
        this.activity = globalSearchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = GlobalSearchActivity.DEFAULT_FLAG;
        int i2 = this.action;
        GlobalSearchActivity globalSearchActivity = this.activity;
        switch (i2) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                // The new activity starts on top of the search screen, which stays open
                // underneath.
                globalSearchActivity.startActivity(new Intent(globalSearchActivity, (Class<?>) CartSummaryActivity.class));
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                globalSearchActivity.getScanAndGoViewModel().openScanner(globalSearchActivity);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                // The currency on the `AppManager` singleton is set to null before `finish()`, so
                // any code that reads it afterwards sees null.
                AppManager.Companion.getInstance().currency = null;
                globalSearchActivity.finish();
                return;
        }
    }
}
