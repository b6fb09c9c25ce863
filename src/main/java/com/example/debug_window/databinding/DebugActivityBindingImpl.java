/*
 * Concrete binding that finds the four views once and hands them to the base class. The static id
 * table tells mapBindings which slot each view fills. The dirty flag only marks that a rebind is
 * pending, because there are no variables or fields to bind.
 */
package com.example.debug_window.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class DebugActivityBindingImpl extends DebugActivityBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.debugFlagView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.resetButton, 3);
        sViewsWithIds.put(R.id.saveButton, 4);
    }

    public DebugActivityBindingImpl(View root) {
        // Five slots: the root plus the four mapped views.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private DebugActivityBindingImpl(View root, Object[] bindings) {
        super(null, root, (View) bindings[1], (RecyclerView) bindings[2], (Button) bindings[3], (Button) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ViewGroup) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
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
