/*
 * Linear smooth scroller whose snap preference is fixed at construction for both axes instead of
 * following the scroll direction: -1 aligns the target with the start, 1 with the end, and 0
 * scrolls as little as needed.
 */
package com.pririnex.daldazo.utils.extension_funs;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SnapPreferenceSmoothScroller extends LinearSmoothScroller {
    /**
     * Returned unchanged by both getters and meant to be one of LinearSmoothScroller's SNAP_TO
     * constants.
     */
    public final int snapPreference;

    public SnapPreferenceSmoothScroller(Context context, int snapPreference) {
        super(context);
        this.snapPreference = snapPreference;
    }

    // Both snap preferences use the configured value
    @Override // androidx.recyclerview.widget.W
    public final int getHorizontalSnapPreference() {
        return this.snapPreference;
    }

    @Override // androidx.recyclerview.widget.W
    public final int getVerticalSnapPreference() {
        return this.snapPreference;
    }
}
