/*
 * Concrete filter-panel binding that passes its ready-made views straight to the base filter
 * class. It keeps only a dirty flag, because it binds no variables and observes no fields.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomMaterialButton;

public final class FilterBinding2 extends BaseFilterBinding {

    /**
     * Maps ten view ids to slots 1 through 10 of a mapBindings array, so an array built from this
     * map needs at least eleven entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Has no initializer, so it starts at 0. The constructor here does not call invalidateAll, so
     * hasPendingBindings reports false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.filterTextView, 1);
        VIEWS_WITH_IDS.put(R.id.closeButton, 2);
        VIEWS_WITH_IDS.put(R.id.divider, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerViewContainer, 4);
        VIEWS_WITH_IDS.put(R.id.filterTypeRecyclerView, 5);
        VIEWS_WITH_IDS.put(R.id.recyclerViewDivider, 6);
        VIEWS_WITH_IDS.put(R.id.filterOptionsRecyclerView, 7);
        VIEWS_WITH_IDS.put(R.id.bottomDivider, 8);
        VIEWS_WITH_IDS.put(R.id.clearAllButton, 9);
        VIEWS_WITH_IDS.put(R.id.applyButton, 10);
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
            if (mDirtyFlags == 0L)
                return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind asks the base class to schedule a pass that ends in executeBindings, which
        // resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public FilterBinding2(Object obj, View view, CustomMaterialButton customMaterialButton,
            MaterialButton materialButton, ImageFilterButton imageFilterButton, RecyclerView recyclerView,
            RecyclerView recyclerView2, ConstraintLayout constraintLayout) {
        super(obj, view, customMaterialButton, materialButton, imageFilterButton, recyclerView, recyclerView2, constraintLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
