/*
 * Binding for a deposit list-item layout with no variables. The caller supplies its views to the
 * constructor without any id mapping here, and dirtyFlags is the only state: invalidateAll marks
 * it nonzero and executeBindings resets it.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class DepositItemBinding extends ListItemBaseBinding {

    public static final SparseIntArray viewsWithIds;

    /**
     * Stays 0 after construction, since this constructor does not call invalidateAll;
     * hasPendingBindings is false until then.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.p
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.p
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.p
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending, because hasPendingBindings only
            // compares with 0. So 2 here behaves the same as the 1 used by the other item
            // bindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.p
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.submenuTextView, 1);
        sparseIntArray.put(R.id.depositAmountLabel, 2);
        sparseIntArray.put(R.id.depositAmount, 3);
    }

    public DepositItemBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, textView, constraintLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id is accepted.
        return false;
    }
}
