/*
 * Concrete binding for an offer line, built by mapping the inflated root into three slots. Slot 0
 * is the root ConstraintLayout, slot 1 the bullet and slot 2 offerInfo, and only slot 2 reaches
 * the superclass. With no variables, dirtyFlags only marks a pending rebind.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class OfferInfoBindingImpl extends OfferInfoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bullet, 1);
        sViewsWithIds.put(R.id.offerInfo, 2);
    }

    public long dirtyFlags;

    public OfferInfoBindingImpl(View root) {
        // A size of 3 covers the root in slot 0 plus the two ids in sViewsWithIds.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private OfferInfoBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], null);
        // Starts at -1, and the invalidateAll call below immediately replaces it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so this binding can be found from the view later.
        setRootTag(root);
        // Schedules a first executeBindings pass, which only clears the flag.
        invalidateAll();
    }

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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
