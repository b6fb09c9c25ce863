/*
 * Click listener that redraws every row of the given sub-menu adapter.
 */
package com.pririnex.daldazo.submenu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RefreshClickListener implements View.OnClickListener {

    /**
     * Selects a branch, but all five branches (0 to 3 and any other value) do the same thing, so
     * every mode ends in notifyDataSetChanged.
     */
    public final int mode;
    public final SubMenuAdapter adapter;

    public RefreshClickListener(SubMenuAdapter subMenuAdapter, int i) {
        this.mode = i;
        this.adapter = subMenuAdapter;
    }

    /**
     * notifyDataSetChanged rebinds all rows rather than one, so each row's view is bound again
     * from the adapter's data on every click.
     */
    public final void onClick(View view) {
        int i = this.mode;
        RecyclerView.Adapter adapter2 = this.adapter;
        switch (i) {
            case 0:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, "this$0");
                adapter2.notifyDataSetChanged();
                return;
            case 1:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, "this$0");
                adapter2.notifyDataSetChanged();
                return;
            case 2:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, "this$0");
                adapter2.notifyDataSetChanged();
                return;
            case 3:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, "this$0");
                adapter2.notifyDataSetChanged();
                return;
            default:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter2, "this$0");
                adapter2.notifyDataSetChanged();
                return;
        }
    }
}
