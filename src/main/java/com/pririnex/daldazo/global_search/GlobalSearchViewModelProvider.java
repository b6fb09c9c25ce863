/*
 * Supplies the view models that the global search screen uses on demand, with `action` choosing
 * which one. Action 0 gives `ScanMenuViewModel`, and every other value gives
 * `GlobalSearchViewModel`. Both are fetched through a `ViewModelProvider` owned by the activity.
 * That provider returns the same instance for a given owner and class, so repeated calls share
 * state while the activity's store lives.
 */
package com.pririnex.daldazo.global_search;

import androidx.lifecycle.ViewModelStoreOwner;

import com.pririnex.daldazo.scanandgo.ScanMenuViewModel;

import kotlin.jvm.functions.Function0;

public final class GlobalSearchViewModelProvider implements Function0 {
    public final int action;
    public final GlobalSearchActivity activity;

    public GlobalSearchViewModelProvider(GlobalSearchActivity globalSearchActivity, int i) {
        this.action = i;
        this.activity = globalSearchActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = GlobalSearchActivity.DEFAULT_FLAG;
        int i2 = this.action;
        GlobalSearchActivity globalSearchActivity = this.activity;
        switch (i2) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                // Uses the activity as the `ViewModelStoreOwner`, so the view model outlives
                // configuration changes but not the finishing of the activity.
                return (ScanMenuViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) globalSearchActivity).get(ScanMenuViewModel.class);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                return (GlobalSearchViewModel) new androidx.lifecycle.ViewModelProvider((ViewModelStoreOwner) globalSearchActivity).get(GlobalSearchViewModel.class);
        }
    }
}
