/*
 * Binds a search screen's views without any layout variables. The constructor hands fourteen views
 * it has already been given to SearchListBinding, and the only state is dirtyFlags. invalidateAll
 * sets the flag and asks for a rebind, executeBindings just clears it, and hasPendingBindings
 * reports whether it is nonzero, so this class never writes to any view.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class FoodCourtSearchBinding extends SearchListBinding {

    // Maps view ids to their binding indices.
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0, and the constructor never calls invalidateAll, so hasPendingBindings stays
     * false until invalidateAll runs for the first time.
     */
    public long dirtyFlags;

    static {
        // Indices 1 through 17 are each used once. This class never reads the table, because its
        // constructor takes the views directly and does not call mapBindings.
        viewIds.put(R.id.filterSearchCardView, 1);
        viewIds.put(R.id.filterSearchView, 2);
        viewIds.put(R.id.filterSearchErrorTextView, 3);
        viewIds.put(R.id.foodCourtRecyclerView, 4);
        viewIds.put(R.id.errorCardView, 5);
        viewIds.put(R.id.searchErrorLayout, 6);
        viewIds.put(R.id.cafe_search_icon, 7);
        viewIds.put(R.id.noCafeErrorMessageTextView, 8);
        viewIds.put(R.id.spellCheckErrorMessageTextView, 9);
        viewIds.put(R.id.errorMessageTextView, 10);
        viewIds.put(R.id.geoErrorMessageTextView, 11);
        viewIds.put(R.id.geoErrorMessageTextViewDesc, 12);
        viewIds.put(R.id.progressBar, 13);
        viewIds.put(R.id.geoLocationErrorMessageTextView, 14);
        viewIds.put(R.id.geoFenceErrorMessageTextView, 15);
        viewIds.put(R.id.mandatoryErrorText, 16);
        viewIds.put(R.id.mandatoryGoToSettingsText, 17);
    }

    public FoodCourtSearchBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout,
            CardView errorCardView, TextView errorMessageTextView, CardView filterSearchCardView,
            TextView filterSearchErrorTextView, SearchView filterSearchView, RecyclerView foodCourtRecyclerView,
            TextView firstMessageTextView, TextView secondMessageTextView, LinearLayout messageLayout,
            TextView thirdMessageTextView, TextView fourthMessageTextView, ProgressBar progressBar,
            LinearLayout searchErrorLayout) {
        // Forwards every view argument unchanged and in the order received; nothing is tagged or
        // mapped here.
        super(bindingComponent, root, constraintLayout, errorCardView, errorMessageTextView, filterSearchCardView,
                filterSearchErrorTextView, filterSearchView, foodCourtRecyclerView, firstMessageTextView,
                secondMessageTextView, messageLayout, thirdMessageTextView, fourthMessageTextView, progressBar,
                searchErrorLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to apply, a rebind only resets the flag, so hasPendingBindings
            // returns false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }

			return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. requestRebind then schedules executeBindings,
            // which sets the flag back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, and false tells the caller the value was not applied.
        return false;
    }
}
