/*
 * Reserves room for a divider and paints it between RecyclerView rows. getItemOffsets adds the
 * drawable's height under every row except the adapter's last. onDraw paints the drawable under
 * each attached child except the last child shown, narrowed on both sides by the inset. A null
 * divider turns off both the room and the drawing.
 */
package com.pririnex.daldazo.views.recycler;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Draws the divider under every row but the last.
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    /**
     * This value is in dp; onDraw multiplies it by the screen density to get pixels.
     */
    public final float inset;

    public SpacingItemDecoration(Drawable divider) {
        this(divider, 0f);
    }

    // the divider inset from both sides by the given dp
    public SpacingItemDecoration(Drawable divider, float inset) {
        this.divider = divider;
        this.inset = inset;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The adapter position is compared with the item count, so only the final item of the
        // whole list gets no gap.
        if (divider != null && parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // For example, an inset of 16 at density 2.0 gives a 32 px margin; the int cast truncates,
        // so 1.5 dp at density 1.5 gives 2 px.
        int margin = (int) (inset * parent.getResources().getDisplayMetrics().density);
        int left = parent.getPaddingLeft() + margin;
        int right = parent.getWidth() - parent.getPaddingRight() - margin;
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // The row's bottom margin is added so the divider begins below that margin, in the
            // space getItemOffsets reserved.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }
}
