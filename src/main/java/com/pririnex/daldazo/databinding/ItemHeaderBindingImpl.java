/*
 * Concrete header binding whose setVariable and onFieldChange always return false, so it binds no
 * data. dirtyFlags only tracks a pending rebind: invalidateAll sets it to 1 and calls
 * requestRebind, and executeBindings resets it to 0.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class ItemHeaderBindingImpl extends ItemHeaderBinding {

    /**
     * Slot numbers for the title (1) and toggle image (2).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.hideOrShowImageView, 2);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int field) {
        return false;
    }

    /**
     * Forwards the already-resolved views to ItemHeaderBinding unchanged.
     */
    public ItemHeaderBindingImpl(Object obj, View root, ConstraintLayout rootLayout, ImageView hideOrShowImageView, androidx.appcompat.widget.AppCompatTextView titleTextView) {
        super(obj, root, rootLayout, hideOrShowImageView, titleTextView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
