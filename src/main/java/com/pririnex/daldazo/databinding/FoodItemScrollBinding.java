/*
 * Concrete binding for a scrollable food item layout. The constructor maps seventeen slots, hands
 * twelve views to the base class, clears the tags of the tag-found views and schedules a first
 * pass. Bit 2 comes from invalidateAll and bit 1 from setFoodItem. When either is set,
 * executeBindings reads the dietary note, name and image URL from the current item and passes them
 * to the three bound views. With no item, it passes nulls.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class FoodItemScrollBinding extends MenuFragmentBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public FoodItemScrollBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 17, null, sViewsWithIds));
    }

    private FoodItemScrollBinding(View view, Object[] bindings) {
        super(null, view, (CustomTextView) bindings[15], (CustomButton) bindings[16], (TextView) bindings[3], (LinearLayout) bindings[12], (LinearLayout) bindings[10], (SearchView) bindings[5], (AppCompatImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[2], (CustomTextView) bindings[14], (CustomTextView) bindings[13], (Toolbar) bindings[4]);
        this.mDirtyFlags = -1;
        // Slots 6, 7, 9 and 11 are cast into locals and not kept, so they cannot be reached
        // through this binding.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[7];
        TextView textView = (TextView) bindings[6];
        LinearLayout linearLayout = (LinearLayout) bindings[11];
        ScrollView scrollView = (ScrollView) bindings[9];
        // Slots 0 to 3 have no entry in sViewsWithIds, so mapBindings found them by layout tag.
        // Their tags are cleared after mapping.
        this.empty.setTag(null);
        this.menuSearchViewSearchText.setTag(null);
        this.title.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy-then-clear under the lock: a setFoodItem call during the pass re-marks bit 1
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FoodItem foodItem = this.mFoodItem;
        String dietarynote = null;
        String foodname = null;
        String imageurl = null;
        // Mask 3 is bit 1 (new item) plus bit 2 (full refresh). Example: after construction the
        // flags are 2, and 2 & 3 = 2, so the views are filled; with a null item, all three receive
        // null.
        if ((dirtyFlags & 3L) != 0) {
            if (foodItem != null) {
                dietarynote = foodItem.getDietarynote();
                foodname = foodItem.getFoodname();
                imageurl = foodItem.getImageurl();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // The note text is set as it is. No step in this pass checks it or changes any view's
            // visibility.
            TextViewBindingAdapter.setText(this.empty, dietarynote);
            io.opencensus.internal.a_2.y(this.menuSearchViewSearchText, imageurl);
            TextViewBindingAdapter.setText(this.title, foodname);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bit 1, but both bits lead to the same path under
            // mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must agree with the private constructor's casts. For example,
        // R.id.filterSearchView maps to slot 5 and is cast to SearchView.
        sparseIntArray.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.filterSearchView, 5);
        sViewsWithIds.put(R.id.customizeTextView, 6);
        sViewsWithIds.put(R.id.constraintLayout2, 7);
        sViewsWithIds.put(R.id.foodItemPriceTextView, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.customizationLayout, 10);
        sViewsWithIds.put(R.id.item_quantity_update_layout, 11);
        sViewsWithIds.put(R.id.changeQuantityView, 12);
        sViewsWithIds.put(R.id.removeImageView, 13);
        sViewsWithIds.put(R.id.quantityTextView, 14);
        sViewsWithIds.put(R.id.addImageView, 15);
        sViewsWithIds.put(R.id.addToCartButton, 16);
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
        // Stores the item, marks bit 1, notifies BR.item observers and schedules a pass that reads
        // mFoodItem when it runs.
        this.mFoodItem = foodItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }
}
