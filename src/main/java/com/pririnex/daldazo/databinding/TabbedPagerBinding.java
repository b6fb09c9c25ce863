/*
 * Binds a tabbed screen with a title, a filter button, tabs and a ViewPager2 under a FrameLayout
 * root. The public constructor maps the tree into eight slots. The private constructor passes five
 * of them to TabbedPagerBindingBase, clears the root tag, stores this binding on the root and
 * schedules a first pass. No variables exist, so executeBindings only resets mDirtyFlags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pririnex.compass.foodbook.R;

public final class TabbedPagerBinding extends TabbedPagerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.filterButton, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.progressCircular, 6);
        sViewsWithIds.put(R.id.errorMessage, 7);
    }

    /**
     * -1L marks everything dirty until the first binding pass.
     */
    public long mDirtyFlags = -1L;

    public TabbedPagerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // Receives the views found in the layout so the base class can hold them
    private TabbedPagerBinding(View root, Object[] bindings) {
        // Slots follow the base constructor's order: slot 2 (filterButton), slot 5 (progressBar),
        // slot 3 (TabLayout), slot 1 (titleTextView) and slot 4 (ViewPager2). Slot 5 is cast to
        // ConstraintLayout, so the layout must use that type under that id.
        super(null, root, (TextView) bindings[2], (ConstraintLayout) bindings[5], (TabLayout) bindings[3],
                (TextView) bindings[1], (ViewPager2) bindings[4]);
        ((FrameLayout) bindings[0]).setTag(null);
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
