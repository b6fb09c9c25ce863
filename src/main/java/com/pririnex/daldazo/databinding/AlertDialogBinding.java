/*
 * Binds a dialog layout that holds an image, two text views and a button, passing the views that
 * mapBindings finds under the root to the superclass constructor. The layout has no bound
 * variables, so setVariable refuses every id and field changes are ignored. executeBindings only
 * clears the dirty flag that invalidateAll sets during construction.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class AlertDialogBinding extends ActionRowBindingBase  {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns; slot 0, the root
     * ConstraintLayout, is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alertImageView, 1);
        sViewsWithIds.put(R.id.headAlertTextView, 2);
        sViewsWithIds.put(R.id.subAlertTextView, 3);
        sViewsWithIds.put(R.id.positiveButton, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AlertDialogBinding(View root_) {
        // The 5 is the slot count: the root at index 0 plus the four ids in sViewsWithIds.
        this(root_, androidx.databinding.ViewDataBinding.mapBindings(null, root_, 5, null, sViewsWithIds));
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    private AlertDialogBinding(View root_, Object[] bindings) {
        super(null, root_, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
            , ((android.widget.TextView) bindings[2])
            , ((com.pririnex.daldazo.theme.CustomButton) bindings[4])
            , ((android.widget.TextView) bindings[3])
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
