/*
 * Handles results from activities that the search screen launches, with `action` choosing the
 * handling. Action 0 treats a result code of -1 (`Activity.RESULT_OK`) as the go-ahead to start
 * observing the view models, and finishes the search screen on any other code. Other actions
 * refresh the list and the cart summary only on `RESULT_OK` and otherwise do nothing.
 */
package com.pririnex.daldazo.global_search;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class GlobalSearchResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int action;
    public final GlobalSearchActivity activity;

    public GlobalSearchResultCallback(GlobalSearchActivity globalSearchActivity, int i) {
        this.action = i;
        this.activity = globalSearchActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        int i = GlobalSearchActivity.DEFAULT_FLAG;
        int i2 = this.action;
        GlobalSearchActivity globalSearchActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i2) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                // Any code other than `RESULT_OK`, including a cancel, closes the search screen,
                // so observing starts only after a successful return.
                if (activityResult.getResultCode() == -1) {
                    globalSearchActivity.observeViewModels();
                    return;
                } else {
                    globalSearchActivity.finish();
                    return;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(globalSearchActivity, "this$0");
                if (activityResult.getResultCode() == -1) {
                    // `mAdapter` must already be set up, or this throws
                    // `UninitializedPropertyAccessException`.
                    RecyclerView.Adapter adapter = globalSearchActivity.mAdapter;
                    if (adapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // The whole list is redrawn, then the cart summary is refreshed.
                    adapter.notifyDataSetChanged();
                    globalSearchActivity.updateCartSummary();
                    return;
                }
                return;
        }
    }
}
