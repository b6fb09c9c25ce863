/*
 * Binding for a header layout with two text views and no variables. The constructor maps three
 * slots, passes the header and header-text views to TextPairBinding, clears the root's tag and
 * invalidates once. Binding passes only reset the dirty flag, and setVariable refuses every id.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class TextHeaderBinding extends TextPairBinding {
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // tvHeader goes to slot 1 and tvHeaderText to slot 2, the order in which the constructor
        // hands them to the base class.
        viewIndexById.put(R.id.tvHeader, 1);
        viewIndexById.put(R.id.tvHeaderText, 2);
    }

    public TextHeaderBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIndexById));
    }

    private TextHeaderBinding(View root, Object[] views) {
        super(null, root, (TextView) views[1], (TextView) views[2]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag to 1 and schedules a pass that does nothing but clear it.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
