/*
 * Binding for a pre-booking list screen with pull-to-refresh. The constructor maps the view tree
 * into a five-slot array and passes the recycler view, progress bar and refresh layout to the base
 * class. It then tags the outer frame and marks itself dirty.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririnex.compass.foodbook.R;

public final class PreBookingBinding2 extends AbstractRefreshListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starting at -1 keeps hasPendingBindings true until the first executeBindings clears the
     * flag.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.titleTextView, 1);
        VIEWS_WITH_IDS.put(R.id.swipeRefreshLayout, 2);
        VIEWS_WITH_IDS.put(R.id.preBookingRecyclerView, 3);
        VIEWS_WITH_IDS.put(R.id.progressBar, 4);
    }

    public PreBookingBinding2(View view) {
        // Size 5 is the highest mapped slot, 4, plus one.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, VIEWS_WITH_IDS));
    }

    private PreBookingBinding2(View view, Object[] bindings) {
        // Base-class argument order differs from slot order. Slot 3 (the recycler view) comes
        // first, then slot 4 (the progress bar), then slot 2 (the refresh layout).
        super(null, view, (RecyclerView) bindings[3],
                (ProgressBar) bindings[4], (SwipeRefreshLayout) bindings[2]);
        TextView titleTextView = (TextView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L)
                return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
