/*
 * Concrete binding for the loyalty card layout, which has no variables to bind. It maps the
 * layout's views into an array by id, passes some of them to the base class, and then only tracks
 * a dirty flag. executeBindings clears that flag without touching any view, so a rebind does no
 * view work.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class LoyaltyCardBinding extends CardListBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root ConstraintLayout,
     * and mapBindings is told 12 slots to cover indices 0 to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalLoyaltyCard, 1);
        sViewsWithIds.put(R.id.loyaltyImageView, 2);
        sViewsWithIds.put(R.id.couponTextView, 3);
        sViewsWithIds.put(R.id.availablePointsTextView, 4);
        sViewsWithIds.put(R.id.rewardsForUTextView, 5);
        sViewsWithIds.put(R.id.rewardsRecyclerView, 6);
        sViewsWithIds.put(R.id.welcomeImageView, 7);
        sViewsWithIds.put(R.id.welcomeMessageTextView, 8);
        sViewsWithIds.put(R.id.errorMessageTextView, 9);
        sViewsWithIds.put(R.id.errorMessageGroup, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }

    /**
     * Starts with every bit set. The constructor then calls invalidateAll, which replaces it with
     * 1, so hasPendingBindings stays true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LoyaltyCardBinding(View view) {
        this(view, mapBindings(null, view, 12, null, sViewsWithIds));
    }

    private LoyaltyCardBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[4], (Group) bindings[10], (TextView) bindings[9],
                (ProgressBar) bindings[11], (TextView) bindings[5], (RecyclerView) bindings[6],
                (CardView) bindings[1], (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int localFieldId) {
        return false;
    }

    /**
     * No variables are declared, so every id is rejected with false and nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
