/*
 * Binding for a notification card row that binds no variables and only tracks whether a rebind is
 * pending. invalidateAll sets the dirty flag and requests a rebind, and executeBindings just
 * clears that flag. setVariable and onFieldChange refuse every input, so no value reaches the
 * views through this class.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class NotificationListViewBinding extends CardBaseBinding3 {
    /**
     * Pairs four named view IDs with slot numbers 1 to 4: content layout, subtitle label,
     * description and price.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.subtitleLabelText, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.priceText, 4);
    }

    public NotificationListViewBinding(Object bindingComponent, View root, CardView cardView, TextView descriptionText,
            TextView priceText, TextView subtitleLabelText) {
        super(bindingComponent, root, cardView, descriptionText, priceText, subtitleLabelText);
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
            return this.mDirtyFlags != 0L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
