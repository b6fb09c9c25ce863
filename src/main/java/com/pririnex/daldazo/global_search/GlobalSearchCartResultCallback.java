/*
 * Clears `menuItem` on the shared `CartV2` instance whenever a launched activity returns. The
 * result code is never read. Both `action` branches do the same thing and differ only in which
 * class's static value they read first.
 */
package com.pririnex.daldazo.global_search;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;

public final class GlobalSearchCartResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int action;

    public GlobalSearchCartResultCallback(int i) {
        this.action = i;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        int i = this.action;
        ActivityResult activityResult = (ActivityResult) obj;
        // The `ActivityResult` is ignored in both branches, so a cancelled result clears
        // `menuItem` just as a successful one does.
        switch (i) {
            case 0:
                int i2 = GlobalSearchActivity.DEFAULT_FLAG;
                CartV2.instance.menuItem = null;
                return;
            default:
                int i3 = FoodCourtFragment.initialIndex;
                CartV2.instance.menuItem = null;
                return;
        }
    }
}
