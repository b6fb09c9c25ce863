/*
 * Concrete selectable-item binding that takes its views from the caller instead of mapping them,
 * and binds no data. Its dirty flag starts at 0 and becomes 1 on invalidateAll, which also
 * schedules a rebind. executeBindings returns it to 0, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class SelectableItemBindingImpl extends SelectableItemBinding {
    public static final SparseIntArray viewIdIndices;
    public long mDirtyFlags;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.titleTextView, 1);
        viewIdIndices.put(R.id.selectedImageView, 2);
    }

    public SelectableItemBindingImpl(Object bindingComponent, View root, CardView cardView, ImageView selectedImageView, TextView titleView) {
        super(bindingComponent, root, cardView, selectedImageView, titleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        return false;
    }

    /**
     * Every variable id is refused, so setting a layout variable on this binding returns false and
     * changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
