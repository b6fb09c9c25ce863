/*
 * Binds the search screen together with its included bottom cart layout. The View constructor maps
 * twelve child views plus the include in one pass, links the include as a contained binding, tags
 * the root and schedules a first rebind. dirtyFlags tracks this binding's own state.
 * executeBindings, hasPendingBindings and invalidateAll also forward to the cart binding, so the
 * two rebind together.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class SearchFragmentBinding extends SearchBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // Fourteen slots: the root at 0, the include at 1 and the id-mapped views at 2 to 13.
        // setIncludes declares that the root (slot 0) contains a layout tagged bottom_cart_view,
        // whose binding goes into slot 1.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts = includes;
        includes.setIncludes(0, new String[]{"bottom_cart_view"}, new int[]{1}, new int[]{R.layout.bottom_cart_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.searchView, 2);
        sparseIntArray.put(R.id.filterSearchView, 3);
        sparseIntArray.put(R.id.cancelSearchTextView, 4);
        sparseIntArray.put(R.id.filterContainer, 5);
        sparseIntArray.put(R.id.dishes, 6);
        sparseIntArray.put(R.id.categories, 7);
        sparseIntArray.put(R.id.restaurants, 8);
        sparseIntArray.put(R.id.divider, 9);
        sparseIntArray.put(R.id.searchResultRecyclerView, 10);
        sparseIntArray.put(R.id.userInfoImageView, 11);
        sparseIntArray.put(R.id.userInfoTextView, 12);
        sparseIntArray.put(R.id.progressBar, 13);
    }

    @Override // androidx.databinding.p
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the cart binding, with field id 0 marks this binding dirty; every
        // other combination is reported as unhandled by returning false.
        if (i != 0) {
            return false;
        }
        CartSummaryBaseBinding cartSummaryBaseBinding = (CartSummaryBaseBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records a cart change, kept apart from the value 2 that invalidateAll sets.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.p
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work right after clearing this binding's flags.
        executeBindingsOn(this.bottomCartView);
    }

    @Override // androidx.databinding.p
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either it or the cart binding still has work.
        return this.bottomCartView.hasPendingBindings();
    }

    @Override // androidx.databinding.p
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.bottomCartView.invalidateAll();
        requestRebind();
    }

    public SearchFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, includedLayouts, viewsWithIds));
    }

    private SearchFragmentBinding(View view, Object[] l) {
        super(null, view, (TextView) l[4], (CartSummaryBaseBinding) l[1], (TextView) l[7], (TextView) l[6], (SearchView) l[3], (ConstraintLayout) l[13], (TextView) l[8], (RecyclerView) l[10], (CardView) l[2], (ImageView) l[11], (TextView) l[12]);
        this.dirtyFlags = -1L;
        ViewDataBinding cartBinding = this.bottomCartView;
        if (cartBinding != null) {
            // Makes this binding the container of the cart binding, so the cart's rebind requests
            // go through this one.
            setContainedBinding(cartBinding);
        }
        ((ConstraintLayout) l[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
