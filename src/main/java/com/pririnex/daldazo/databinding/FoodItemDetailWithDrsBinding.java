/*
 * Concrete binding for the food item detail layout, which includes a search bar. The constructor
 * maps twenty slots: sIncludes creates the search layout's binding in slot 7, and sViewsWithIds
 * finds views by id. It then adopts the search binding as a child. Three dirty bits drive
 * rebinding. Bit 4 marks a full refresh from invalidateAll, bit 2 a new food item, and bit 1 a
 * change reported by the search binding. When bit 2 or 4 is set, executeBindings passes the item's
 * name, image URL and dietary note to their views. It then always lets the child run its own pass.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class FoodItemDetailWithDrsBinding extends FoodItemDetailBinding3 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public FoodItemDetailWithDrsBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 20, sIncludes, sViewsWithIds));
    }

    private FoodItemDetailWithDrsBinding(View view, Object[] bindings) {
        // Slot 6 holds a plain View that is wrapped into its binding object only when present. If
        // mapBindings left slot 6 empty, drsLayout and drsLayoutBinding are both null.
        super(null, view, (CustomTextView) bindings[18], (CustomButton) bindings[19], (TextView) bindings[5], (LinearLayout) bindings[15], (ConstraintLayout) bindings[2], bindings[6] != null ? com.stripe.android.databinding.d_2.a((View) bindings[6]) : null, (TextView) bindings[12], (FilterSearchBinding) bindings[7], (SearchView) bindings[9], (AppCompatImageView) bindings[3], (TextView) bindings[11], (TextView) bindings[4], (CustomTextView) bindings[17], (RecyclerView) bindings[13], (CustomTextView) bindings[16], (Toolbar) bindings[8]);
        this.mDirtyFlags = -1;
        TextView textView = (TextView) bindings[10];
        LinearLayout linearLayout = (LinearLayout) bindings[14];
        // Slots 0 to 5 have no entry in sViewsWithIds, so mapBindings found them by layout tag.
        // Each of those tags is cleared here once the view is mapped.
        this.dietaryNoteTextView.setTag(null);
        this.constraintLayout2.setTag(null);
        // The included search view binding is owned by this binding.
        androidx.databinding.ViewDataBinding containedBinding = this.filterSearch;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.productImageView.setTag(null);
        this.foodNameTextView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(view);
        // Sets the initial dirty state and requests a first pass. If setFoodItem is never called,
        // that pass sets null texts and hides the note view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String imageurl;
        String dietarynote;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // then re-marks its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FoodItem foodItem = this.mFoodItem;
        String foodname = null;
        int dietaryNoteVisibility = 0;
        // Bit 2 or bit 4 selects the recompute path; otherwise every value stays null and nothing
        // is written. Example: a fresh binding has flags 4, and 4 & 6 = 4, so the views are
        // filled.
        if ((dirtyFlags & 6L) != 0) {
            if (foodItem != null) {
                foodname = foodItem.getFoodname();
                imageurl = foodItem.getImageurl();
                dietarynote = foodItem.getDietarynote();
            } else {
                dietarynote = null;
                imageurl = null;
            }
            // Visibility depends on the trimmed note; the note itself is shown untrimmed.
            String trimmedNote = null;
            if (dietarynote != null) {
                trimmedNote = dietarynote.trim();
            }
            boolean hasDietaryNote = trimmedNote != null && trimmedNote.length() > 0;
            if ((dirtyFlags & 6L) != 0) {
                // Records the visibility branch in the local flags: 16 when the note shows and 8
                // when it is hidden.
                dirtyFlags |= hasDietaryNote ? 16L : 8L;
            }
            if (!hasDietaryNote) {
                // 8 is View.GONE and the default 0 is View.VISIBLE. Example: a note of three
                // spaces trims to an empty string, so the view is hidden; a null note or null item
                // hides it too.
                dietaryNoteVisibility = 8;
            }
        } else {
            dietarynote = null;
            foodname = null;
            imageurl = null;
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.dietaryNoteTextView, dietarynote);
            this.dietaryNoteTextView.setVisibility(dietaryNoteVisibility);
            io.opencensus.internal.a_2.y(this.productImageView, imageurl);
            androidx.camera.core.e_2.v0(this.foodNameTextView, foodname);
        }
        // This call sits outside the flag check. The included search binding therefore gets its
        // pass even when only bit 1 was set and no local view changes.
        executeBindingsOn(this.filterSearch);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so this binding reports work even
        // while only the search bar has some.
        if (this.filterSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.filterSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSearchViewBinding((FilterSearchBinding) object, fieldId);
    }

    private boolean onChangeSearchViewBinding(FilterSearchBinding filterSearchBinding, int fieldId) {
        // Only a change with field id 0 marks bit 1. Any other field id from the search binding is
        // reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes = includedLayouts;
        // The search_view layout is included under parent slot 1, and its binding lands in slot 7,
        // which the constructor casts to FilterSearchBinding.
        includedLayouts.setIncludes(1, new String[]{"search_view"}, new int[]{7}, new int[]{R.layout.search_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.drsLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.filterSearchView, 9);
        sViewsWithIds.put(R.id.customizeTextView, 10);
        sViewsWithIds.put(R.id.foodItemPriceTextView, 11);
        sViewsWithIds.put(R.id.errorMessage, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.item_quantity_update_layout, 14);
        sViewsWithIds.put(R.id.changeQuantityView, 15);
        sViewsWithIds.put(R.id.removeImageView, 16);
        sViewsWithIds.put(R.id.quantityTextView, 17);
        sViewsWithIds.put(R.id.addImageView, 18);
        sViewsWithIds.put(R.id.addToCartButton, 19);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            setFoodItem((FoodItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setFoodItem(FoodItem foodItem) {
        // Stores the item, marks bit 2, notifies BR.item observers and requests a rebind. Because
        // the pass reads mFoodItem when it runs, several calls before it bind only the last item.
        this.mFoodItem = foodItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }
}
