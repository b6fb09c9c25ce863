/*
 * Binds a refreshable list layout whose root is a FrameLayout. The View constructor finds five
 * child views by id, hands them to the superclass, tags the root with this binding and schedules a
 * first rebind. The layout has no binding variables, so dirtyFlags is the only state, and a rebind
 * just clears it.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririnex.compass.foodbook.R;

public final class BuzzfeedFragmentBinding extends RefreshableListBaseBinding {

    /**
     * Maps each child view id to its slot in the array returned by mapBindings; slot 0 is the
     * root, so these indices run from 1 to 5.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    @Override // androidx.databinding.p
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.p
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.p
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.p
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleTextView, 1);
        sparseIntArray.put(R.id.swipeRefreshLayout, 2);
        sparseIntArray.put(R.id.buzzfeedRecyclerView, 3);
        sparseIntArray.put(R.id.progressBar, 4);
        sparseIntArray.put(R.id.messageTextView, 5);
    }

    public BuzzfeedFragmentBinding(View view) {
        // Six slots: the root at 0 plus the five ids in viewsWithIds, whose highest index is 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewsWithIds));
    }

    private BuzzfeedFragmentBinding(View view, Object[] l) {
        super(null, view, (RecyclerView) l[3], (TextView) l[5], (ProgressBar) l[4], (SwipeRefreshLayout) l[2], (TextView) l[1]);
        // Marks every bit dirty until invalidateAll below replaces the value with 1 and requests
        // the first rebind, which sets it back to 0.
        this.dirtyFlags = -1L;
        ((FrameLayout) l[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
