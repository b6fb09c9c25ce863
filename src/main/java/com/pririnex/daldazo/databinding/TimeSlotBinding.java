/*
 * Binds a time-slot card from an inflated view. mapBindings fills four slots using viewIndexes,
 * the parent takes the close button, name text and recycler view, and the constructor then tags
 * the root and invalidates. Rebinding only clears a pending flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class TimeSlotBinding extends TimeSlotBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1, so the binding reports pending work until the constructor's invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.restaurantNameText, 1);
        viewIndexes.put(R.id.timeSlotRecyclerView, 2);
        viewIndexes.put(R.id.closeButton, 3);
    }

    public TimeSlotBinding(View view) {
        // Size 4 covers slot 0, the CardView outside the table, plus indexes 1 to 3.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIndexes));
    }

    private TimeSlotBinding(View view, Object[] bindings) {
        // Slots are reordered to match the parent: slot 3 is closeButton, slot 1
        // restaurantNameText and slot 2 timeSlotRecyclerView.
        super(null, view, (ImageButton) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every variable id is refused with false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
