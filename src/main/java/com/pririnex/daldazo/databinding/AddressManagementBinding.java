/*
 * Binding for an address list screen. The public constructor maps the view tree into a slot array
 * and hands slots 1 to 3 to the base class as list, error text and progress views. It then tags
 * the root and marks itself dirty. With no variables or observed fields, a rebind only clears the
 * dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.views.CustomProgressLayout;

public final class AddressManagementBinding extends AbstractProgressListBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The highest slot is 3, so
     * the array must have size 4.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * -1 sets every bit, so hasPendingBindings reports true even before the constructor reaches
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.addressManagementRecyclerView, 1);
        VIEWS_WITH_IDS.put(R.id.errorMessageTextView, 2);
        VIEWS_WITH_IDS.put(R.id.progressBar, 3);
    }

    public AddressManagementBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, VIEWS_WITH_IDS));
    }

    private AddressManagementBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1],
                (TextView) bindings[2], (CustomProgressLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so executing bindings just marks the binding clean.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
