/*
 * Binds a row with two text views for a category name and a restaurant name. mapBindings fills a
 * three-slot array: slot 0 is the root LinearLayout, and the two ids map to slots 1 and 2, which
 * are passed to TwoTextBindingBase2. No variables are declared, so binding only sets and clears a
 * dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class CategoryRestaurantBinding extends TwoTextBindingBase2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryNameTextView, 1);
        sViewsWithIds.put(R.id.restaurantNameTextView, 2);
    }

    public CategoryRestaurantBinding(View root) {
        // Three slots hold the root plus the two mapped text views; adding an id to the table
        // needs this count raised too.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private CategoryRestaurantBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1],
                (TextView) bindings[2]);
        // All bits are set until invalidateAll below overwrites the value with 1 and schedules the
        // first pass.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Always false, because the layout accepts no variables, so any id passed in is reported
        // as unknown.
        return false;
    }
}
