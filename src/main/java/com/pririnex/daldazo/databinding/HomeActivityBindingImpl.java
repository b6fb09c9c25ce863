/*
 * Concrete home-screen binding with no variables or observed fields. The only state is dirtyFlags,
 * which invalidateAll sets to 1 before requesting a rebind and executeBindings clears to 0 without
 * updating views. hasPendingBindings reports whether that flag is set.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pririnex.compass.foodbook.R;

public final class HomeActivityBindingImpl extends HomeActivityBinding {

    /**
     * Slot numbers for the navigation view (1) and the home progress bar (2).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nav_view, 1);
        sViewsWithIds.put(R.id.homePageProgressBar, 2);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int field) {
        return false;
    }

    /**
     * Passes the views straight through; homePageProgressBar is resolved in the superclass
     * constructor instead.
     */
    public HomeActivityBindingImpl(Object obj, View root, ConstraintLayout layout, ProgressBar progressBar, BottomNavigationView navView) {
        super(obj, root, layout, progressBar, navView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
