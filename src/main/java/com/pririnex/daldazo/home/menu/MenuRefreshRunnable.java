/*
 * Refreshes the MenuFragment's list when run by calling notifyDataSetChanged on its adapter. Case
 * 0 and the default branch do exactly the same thing, so the index stored at construction does not
 * change the outcome.
 */
package com.pririnex.daldazo.home.menu;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MenuRefreshRunnable implements Runnable {
    public final int index;
    public final MenuFragment fragment;

    public MenuRefreshRunnable(MenuFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RecyclerView.Adapter adapter = this$0.adapter;
                // A run before the adapter exists does nothing instead of failing.
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                MenuFragment this$0 = this.fragment;
                int defaultPosition = MenuFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                RecyclerView.Adapter adapter = this$0.adapter;
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
