/*
 * Wires an order history screen's views into the search list base. mapBindings collects them into
 * a 17-slot array keyed by the static id table, and the private constructor casts the slots and
 * passes them to the base. Construction tags the root and invalidates the binding, so a rebind is
 * requested right away. The binding carries no variables, so a bind pass only clears the dirty
 * flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pririnex.compass.foodbook.R;

public final class OrderHistoryBinding extends SearchListBindingBase {
    /**
     * Ids 1 to 16 are mapped here; slot 0 is the root FrameLayout, which the constructor casts.
     */
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.order_history_search_parent, 1);
        viewIdIndices.put(R.id.order_history_search_view, 2);
        viewIdIndices.put(R.id.monthAndYear, 3);
        viewIdIndices.put(R.id.filterDateRangeLabel, 4);
        viewIdIndices.put(R.id.divider, 5);
        viewIdIndices.put(R.id.swipeRefreshLayout, 6);
        viewIdIndices.put(R.id.ordersRecyclerView, 7);
        viewIdIndices.put(R.id.progressBar, 8);
        viewIdIndices.put(R.id.filter_error_layout, 9);
        viewIdIndices.put(R.id.filterErrorIcon, 10);
        viewIdIndices.put(R.id.filterErrorMessage, 11);
        viewIdIndices.put(R.id.errorMessage, 12);
        viewIdIndices.put(R.id.geoLocationErrorMessageTextView, 13);
        viewIdIndices.put(R.id.geoLocationErrorMessage, 14);
        viewIdIndices.put(R.id.mandatoryErrorText, 15);
        viewIdIndices.put(R.id.mandatoryGoToSettingsText, 16);
    }

    public OrderHistoryBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 17, null, viewIdIndices));
    }

    private OrderHistoryBinding(View root, Object[] objects) {
        // Arguments follow the base constructor, not slot order: slot 12 (errorMessage) comes
        // first, slot 1 (the search parent) is passed as a CardView, and slot 8 (progressBar) is
        // passed as a ConstraintLayout.
        super(null, root, (TextView) objects[12], (TextView) objects[4], (ConstraintLayout) objects[9], (TextView) objects[11], (LinearLayout) objects[14], (TextView) objects[13], (TextView) objects[16], (TextView) objects[3], (CardView) objects[1], (SearchView) objects[2], (RecyclerView) objects[7], (ConstraintLayout) objects[8], (SwipeRefreshLayout) objects[6]);
        // Set after super returns. -1 has every bit set, and invalidateAll below then replaces it
        // with 1.
        this.dirtyFlags = -1;
        ((FrameLayout) objects[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the synchronized block, so the rebind request is made outside the lock.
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
