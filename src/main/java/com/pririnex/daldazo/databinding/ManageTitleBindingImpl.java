/*
 * Concrete binding for the manage title row. It takes already-resolved views through its
 * constructor instead of mapping them from a view tree. It binds no variables, so its pass only
 * resets the dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class ManageTitleBindingImpl extends ManageTitleBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ManageTitleBindingImpl(Object bindingComponent, View view, ConstraintLayout rootLayout, CustomTextView titleTextView, AppCompatTextView manageTextView) {
        // No mapBindings, setRootTag or invalidateAll call happens here. mDirtyFlags therefore
        // starts at 0, and no first pass is requested until invalidateAll is called.
        super(bindingComponent, view, rootLayout, titleTextView, manageTextView);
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
            // Pending only while the flag is nonzero, that is, after invalidateAll and before the
            // next executeBindings.
            if (this.mDirtyFlags == 0) {
                return false;
            }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.manageCard, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
