/*
 * Binds a country selection screen with a search field, a country list and a continue button, and
 * has no variables to bind. The constructor maps fourteen slots, passes ten of them to the parent
 * by position, clears the root's tag and schedules a first pass. executeBindings only clears the
 * flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pririnex.compass.foodbook.R;

public final class CountrySelectionBinding extends SearchListBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Ids fill slots 1 to 13. Slot 0, the root ConstraintLayout, comes from its binding tag.
        viewIds.put(R.id.noResultsFound, 1);
        viewIds.put(R.id.filterCardView, 2);
        viewIds.put(R.id.filterSearchView, 3);
        viewIds.put(R.id.yourCountryLayout, 4);
        viewIds.put(R.id.yourCountry, 5);
        viewIds.put(R.id.selectedCountryCardView, 6);
        viewIds.put(R.id.foodItemLinearLayout, 7);
        viewIds.put(R.id.flagTextView, 8);
        viewIds.put(R.id.selectedCountryTitleTextView, 9);
        viewIds.put(R.id.selectedImageView, 10);
        viewIds.put(R.id.countryRecyclerView, 11);
        viewIds.put(R.id.buttonContinue, 12);
        viewIds.put(R.id.continueButton, 13);
    }

    public CountrySelectionBinding(View view) {
        this(view, mapBindings(null, view, 14, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private CountrySelectionBinding(View view, Object[] bindings) {
        // Arguments follow the parent's constructor order, not slot order; for example, slot 12
        // goes first and slot 13 second.
        super(null, view, (LinearLayout) bindings[12], (MaterialButton) bindings[13], (RecyclerView) bindings[11], (SearchView) bindings[3], (TextView) bindings[8], (TextView) bindings[1], (CardView) bindings[6], (TextView) bindings[9], (ImageView) bindings[10], (ConstraintLayout) bindings[4]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        setRootTag(view);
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
        // The flag is read under the same lock that executeBindings and invalidateAll use to write
        // it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings report true until the next
            // executeBindings resets it to 0.
            dirtyFlags = 1;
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
