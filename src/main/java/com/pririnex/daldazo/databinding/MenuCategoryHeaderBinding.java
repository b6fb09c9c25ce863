/*
 * Binding for a menu category header with no variables. All constructor arguments go straight to
 * SummaryBindingBase, and the flag methods only track whether a rebind is pending. executeBindings
 * writes nothing to the views and just clears the flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririnex.compass.foodbook.R;

public final class MenuCategoryHeaderBinding extends SummaryBindingBase {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at zero because this constructor does not call invalidateAll, so hasPendingBindings
     * reports false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerBackground, 1);
        sViewsWithIds.put(R.id.categoryNameTextView, 2);
        sViewsWithIds.put(R.id.priceTextView, 3);
        sViewsWithIds.put(R.id.subCategoryNameTextView, 4);
    }

    public MenuCategoryHeaderBinding(Object obj, View view, TextView tvItalicLabel, LinearLayout llBottomRow, LinearLayout llTopRow, TextView tvYear, TextView tvRightLabel) {
        super(obj, view, tvItalicLabel, llBottomRow, llTopRow, tvYear, tvRightLabel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set to 1 rather than ORed in, since 1 is the only bit this class uses.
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
        // Always false, because no variables exist; the caller treats any id as unknown here.
        return false;
    }
}
