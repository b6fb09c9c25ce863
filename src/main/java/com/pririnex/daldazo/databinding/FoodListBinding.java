/*
 * Concrete binding for a layout with a single RecyclerView: mapBindings finds that view under the
 * root, and the constructor hands it to FoodListBindingBase. It has no variables, so a binding
 * pass only clears dirtyFlags and updates no view.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class FoodListBinding extends FoodListBindingBase {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The list's id is placed in slot 1, and mapBindings stores each mapped view at its slot.
        viewIdMap.put(R.id.foodlistview, 1);
    }
    // Nonzero while a rebind is pending.
    public long dirtyFlags = -1L;

    public FoodListBinding(View root) {
        // Two slots: the root plus the one mapped view.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, viewIdMap));
    }

    // Bound views are indexed as in viewIdMap; index 0 is the root layout.
    private FoodListBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass; hasPendingBindings stays true until executeBindings sets the
        // flags to zero.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
