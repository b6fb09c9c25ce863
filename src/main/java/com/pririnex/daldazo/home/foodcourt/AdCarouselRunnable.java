/*
 * Moves a food-court list one step ahead on each run and then queues the next step, which gives
 * the list an auto-advancing carousel. Each run reads and writes the fragment's shared
 * selectedPosition, scrolls one of the fragment's two recycler views to it, and posts the
 * fragment's pendingRunnable back onto the fragment's handler after 5000 ms. The loop keeps going
 * only while the fragment still holds a handler and a pendingRunnable.
 */
package com.pririnex.daldazo.home.foodcourt;

import android.os.Handler;

import com.pririnex.daldazo.databinding.FoodCourtFragmentBaseBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdCarouselRunnable implements Runnable {
    /**
     * Selects the view to scroll: 0 scrolls categoryRecyclerView, and any other value scrolls
     * itemRecyclerView.
     */
    public final int action;
    /**
     * Only the size of this list is used. It sets the wrap point for selectedPosition.
     */
    public final List ads;
    public final FoodCourtFragment fragment;

    public AdCarouselRunnable(FoodCourtFragment foodCourtFragment, List list, int i) {
        this.action = i;
        this.fragment = foodCourtFragment;
        this.ads = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        List list = this.ads;
        FoodCourtFragment foodCourtFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$ads");
                // Wraps before scrolling, so a list of 3 gives the positions 0, 1, 2, 0 and so on.
                // With an empty list the index resets to 0 on every run.
                if (foodCourtFragment.selectedPosition >= list.size()) {
                    foodCourtFragment.selectedPosition = 0;
                }
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = foodCourtFragment.mBinding;
                if (foodCourtFragmentBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                foodCourtFragmentBaseBinding.categoryRecyclerView.smoothScrollToPosition(foodCourtFragment.selectedPosition);
                // Increments after the scroll, so the stored value is always the next position to
                // show, not the one on screen.
                foodCourtFragment.selectedPosition++;
                Handler handler = foodCourtFragment.handler;
                if (handler != null) {
                    // Reposts whatever runnable the fragment holds now, not necessarily this
                    // instance. Replacing pendingRunnable therefore redirects the loop.
                    AdCarouselRunnable adCarouselRunnable = foodCourtFragment.pendingRunnable;
                    Intrinsics.checkNotNull(adCarouselRunnable);
                    handler.postDelayed(adCarouselRunnable, 5000L);
                    break;
                }
                break;
            default:
                int i3 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$ads");
                if (foodCourtFragment.selectedPosition >= list.size()) {
                    foodCourtFragment.selectedPosition = 0;
                }
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = foodCourtFragment.mBinding;
                if (foodCourtFragmentBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                foodCourtFragmentBaseBinding2.itemRecyclerView.smoothScrollToPosition(foodCourtFragment.selectedPosition);
                foodCourtFragment.selectedPosition++;
                Handler handler2 = foodCourtFragment.handler;
                if (handler2 != null) {
                    AdCarouselRunnable adCarouselRunnable2 = foodCourtFragment.pendingRunnable;
                    Intrinsics.checkNotNull(adCarouselRunnable2);
                    handler2.postDelayed(adCarouselRunnable2, 5000L);
                    break;
                }
                break;
        }
    }
}
