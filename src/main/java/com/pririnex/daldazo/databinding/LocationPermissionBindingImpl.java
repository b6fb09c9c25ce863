/*
 * Concrete binding for the location permission screen that binds no data, so its only state is a
 * dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * The static id table maps four view ids to slots 1 to 4 and is built once when the class loads.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class LocationPermissionBindingImpl extends LocationPermissionBinding {
    public static final SparseIntArray viewIdIndices;
    /**
     * Left at its default of 0 by the constructor, so a new instance reports no pending bindings
     * until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.title, 1);
        viewIdIndices.put(R.id.locationTextView, 2);
        viewIdIndices.put(R.id.locationDescTextView, 3);
        viewIdIndices.put(R.id.grantLocationButton, 4);
    }

    public LocationPermissionBindingImpl(Object bindingComponent, View view, ConstraintLayout rootLayout, CustomButton grantLocationButton) {
        super(bindingComponent, view, rootLayout, grantLocationButton);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling the rebind never happens inside the
        // monitor.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
