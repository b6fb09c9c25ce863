/*
 * Passes the views of a food item row, which the caller supplies rather than having them looked up
 * here, straight to the superclass. It also implements the binding callbacks for a layout with no
 * bound variables. Change tracking is a single dirty flag: invalidateAll sets 0x1 and schedules a
 * rebind, hasPendingBindings reports whether any bit is set, and executeBindings clears the flag
 * without touching any view.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class FoodItemBinding4 extends OrderDetailsBindingBase  {

    /**
     * Pairs each layout id with a slot number from 1 to 19.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foodItemLinearLayout, 1);
        sViewsWithIds.put(R.id.imageViewLayout, 2);
        sViewsWithIds.put(R.id.foodImageView, 3);
        sViewsWithIds.put(R.id.infoWithImageView, 4);
        sViewsWithIds.put(R.id.foodNaveView, 5);
        sViewsWithIds.put(R.id.vegnonvegview, 6);
        sViewsWithIds.put(R.id.foodNameTextView, 7);
        sViewsWithIds.put(R.id.infoImageView, 8);
        sViewsWithIds.put(R.id.foodSummaryTextView, 9);
        sViewsWithIds.put(R.id.item_quantity_update_layout, 10);
        sViewsWithIds.put(R.id.priceTextView, 11);
        sViewsWithIds.put(R.id.addButton, 12);
        sViewsWithIds.put(R.id.changeQuantityView, 13);
        sViewsWithIds.put(R.id.removeImageView, 14);
        sViewsWithIds.put(R.id.quantity, 15);
        sViewsWithIds.put(R.id.addImageView, 16);
        sViewsWithIds.put(R.id.offerdivider, 17);
        sViewsWithIds.put(R.id.offertext, 18);
        sViewsWithIds.put(R.id.categoryNameTextView, 19);
    }

    /**
     * Starts at 0, unlike the all-ones start in the mapBindings-based bindings, and this
     * constructor does not call invalidateAll. hasPendingBindings therefore stays false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * Arguments go to the superclass in exactly this order. Swapping two views of the same type
     * would still compile but would bind the wrong view.
     */
    public FoodItemBinding4(Object bindingComponent, View root, TextView addButton, ImageView addImageView
            , TextView categoryNameTextView, LinearLayout changeQuantityView, CardView discountAmountLayout
            , ImageView foodImageView, LinearLayout foodItemLinearLayout, TextView foodNameTextView
            , TextView foodSummaryTextView, RelativeLayout imageViewLayout, ImageView infoImageView
            , ImageView infoWithImageView, LinearLayout item_quantity_update_layout, View offerdivider
            , TextView offertext, TextView priceTextView, EditText quantity, ImageView removeImageView
            , ImageView vegnonvegview) {
        super(bindingComponent, root, addButton, addImageView
            , categoryNameTextView, changeQuantityView, discountAmountLayout, foodImageView
            , foodItemLinearLayout, foodNameTextView, foodSummaryTextView, imageViewLayout
            , infoImageView, infoWithImageView, item_quantity_update_layout, offerdivider, offertext
            , priceTextView, quantity, removeImageView, vegnonvegview);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so any invalidation leaves exactly this value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every call reports the variable as unknown.
        return false;
    }
}
