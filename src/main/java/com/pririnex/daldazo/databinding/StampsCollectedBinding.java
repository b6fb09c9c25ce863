/*
 * Binds a stamps card layout without any variables. The constructor maps six view slots, forwards
 * four of them to ListCardBinding and calls invalidateAll. dirtyFlags is the only state:
 * invalidateAll sets it to 1, and executeBindings clears it without writing to any view.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class StampsCollectedBinding extends ListCardBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.stampsCollectedCardView, 1);
        viewIds.put(R.id.stampsCollectedTitle, 2);
        viewIds.put(R.id.stampKnowMoreText, 3);
        viewIds.put(R.id.stampCollectedLabel, 4);
        viewIds.put(R.id.stampsCollectedRecyclerView, 5);
    }

    public StampsCollectedBinding(View view) {
        // The six slots cover the root at index 0 and the five ids listed above.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, viewIds));
    }

    private StampsCollectedBinding(View view, Object[] bindings) {
        // Slot 2 is mapped but not forwarded, and the rest are passed in the order 4, 3, 1, 5. The
        // root in slot 0 must be a ConstraintLayout, or the cast throws.
        super(null, view, (TextView) bindings[4], (CustomTextView) bindings[3], (CardView) bindings[1], (RecyclerView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Overwrites the initial -1 with 1, which still reports a pending binding until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }

			return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
