/*
 * Binds a loyalty stamps layout holding a progress bar, a stamp list and an empty-state text. The
 * public constructor maps the tree into four slots. The private constructor passes them to
 * LoyaltyStampsBindingBase, clears the root tag, stores this binding on the root and schedules a
 * first pass. With no variables, setVariable declines every id and executeBindings only clears the
 * dirty flags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class LoyaltyStampsBinding extends LoyaltyStampsBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stampProgress, 1);
        sViewsWithIds.put(R.id.foodStampsRecyclerView, 2);
        sViewsWithIds.put(R.id.noLoyaltyStamps, 3);
    }

    public long mDirtyFlags = -1L;

    public LoyaltyStampsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // Receives the views found in the layout so the base class can hold them
    private LoyaltyStampsBinding(View root, Object[] bindings) {
        // LoyaltyStampsBindingBase takes the root first and the binding component last, so the
        // trailing null is the component. Slot 1 goes in as the ProgressBar, slot 3 as the
        // TextView and slot 2 as the RecyclerView.
        super(root, (ProgressBar) bindings[1], (TextView) bindings[3], (RecyclerView) bindings[2], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
