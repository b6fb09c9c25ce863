/*
 * Binds a loading screen whose FrameLayout root holds a progress bar and a fragment container. No
 * variables are bound, so the bind pass only clears the dirty flags.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;

import com.pririnex.compass.foodbook.R;

public final class LoadingFragmentBinding extends BindingBase {

    public static final android.util.SparseIntArray viewIdsMap;

    public long mDirtyFlags;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.finalProgressBar, 1);
        viewIdsMap.put(R.id.containerLinearLayout, 2);
    }

    public LoadingFragmentBinding(View root_view) {
        // Three slots: the root at 0, the progress bar at 1 and the container at 2, as set in
        // viewIdsMap.
        this(root_view, androidx.databinding.ViewDataBinding.mapBindings(null, root_view, 3, null, LoadingFragmentBinding.viewIdsMap));
    }

    // The layout's views are mapped once before the superclass is set up
    private LoadingFragmentBinding(View root_view, Object[] bindings) {
        super(null, root_view, 0);
        // These casts fail with ClassCastException if the layout puts a different view type in
        // slot 2 or 1.
        FragmentContainerView containerLinearLayout = (FragmentContainerView) bindings[2];
        ProgressBar finalProgressBar = (ProgressBar) bindings[1];
        // Set to all bits, then replaced by 1 in invalidateAll, so one pass is pending right after
        // construction.
        this.mDirtyFlags = -1L;

        ((FrameLayout) bindings[0]).setTag(null);

        super.setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so callers always get false.
        return false;
    }
}
