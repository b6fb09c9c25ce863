/*
 * Gives every RecyclerView item the same inset on all four sides. The inset is read once from a
 * dimension resource as whole pixels.
 */
package com.pririnex.daldazo.views.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;


public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration2(Context context, int dimenId) {
        spacing = context.getResources().getDimensionPixelSize(dimenId);
    }

    @Override
    public final void getItemOffsets(
            Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        super.getItemOffsets(outRect, view, parent, state);
        // This overwrites whatever the superclass set. With spacing 8 px, each item is padded 8 px
        // on every side, so two neighbouring items sit 16 px apart.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
