/*
 * Starts a smooth scroll to an adapter position using a scroller that snaps the target item to the
 * start edge.
 */
package com.pririnex.daldazo.utils.extension_funs;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewScrollUtils {

    // Smoothly scrolls the list to the given adapter position
    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        // -1 is LinearSmoothScroller.SNAP_TO_START; without a layout manager, nothing scrolls.
        SnapPreferenceSmoothScroller snapPreferenceSmoothScroller = new SnapPreferenceSmoothScroller(recyclerView.getContext(), -1);
        snapPreferenceSmoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(snapPreferenceSmoothScroller);
        }
    }
}
