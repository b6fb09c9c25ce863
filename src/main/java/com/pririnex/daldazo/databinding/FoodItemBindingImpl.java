/*
 * Binds a FoodItem to a menu item row. The public constructor maps the inflated views into a
 * 23-slot array and hands them to the superclass. setFoodItem or invalidateAll then set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * the item's name and image URL into the views. Every access to dirtyFlags is synchronized on
 * this, so a setter on one thread and the binding pass on another see one consistent value.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.theme.CustomTextView;

public final class FoodItemBindingImpl extends FoodItemBinding5 {
    /**
     * Maps layout view ids to their slot in the bindings array. Slots 0 to 4 have no entry here;
     * mapBindings fills them from view tags instead.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Bit 0 marks a new food item and bit 1 a full invalidation. The -1 start value is replaced by
     * invalidateAll in the constructor before any pass runs.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdToIndex.put(R.id.drsLayout, 5);
        viewIdToIndex.put(R.id.container, 6);
        viewIdToIndex.put(R.id.cardView, 7);
        viewIdToIndex.put(R.id.allergen_title, 8);
        viewIdToIndex.put(R.id.upselling_allergen_recyclerview, 9);
        viewIdToIndex.put(R.id.offerLayout, 10);
        viewIdToIndex.put(R.id.offerTextView, 11);
        viewIdToIndex.put(R.id.layoutBarrier, 12);
        viewIdToIndex.put(R.id.preDiscountPriceTextView, 13);
        viewIdToIndex.put(R.id.priceTextView, 14);
        viewIdToIndex.put(R.id.prep_time, 15);
        viewIdToIndex.put(R.id.prep_time_image, 16);
        viewIdToIndex.put(R.id.prep_timeText, 17);
        viewIdToIndex.put(R.id.item_quantity_update_layout, 18);
        viewIdToIndex.put(R.id.changeQuantityView, 19);
        viewIdToIndex.put(R.id.removeImageView, 20);
        viewIdToIndex.put(R.id.quantity, 21);
        viewIdToIndex.put(R.id.addImageView, 22);
    }
    public FoodItemBindingImpl(View bindingComponent) {
        // 23 slots hold the root at index 0 up to the highest mapped index, 22.
        this(bindingComponent, mapBindings(null, bindingComponent, 23, null, viewIdToIndex));
    }

    private FoodItemBindingImpl(View bindingComponent, Object[] bindings) {
        // The drsLayout slot, index 5, may be empty. It goes through d_2.a only when present;
        // otherwise null reaches the superclass.
        super(null, bindingComponent, (CustomTextView) bindings[3], (CustomTextView) bindings[22], (TextView) bindings[8], (LinearLayout) bindings[19], (bindings[5] != null ? com.stripe.android.databinding.d_2.a((View) bindings[5]) : null),
                (AppCompatImageView) bindings[4], (TextView) bindings[1], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[13], (LinearLayout) bindings[15],
                (TextView) bindings[17], (TextView) bindings[14], (CustomTextView) bindings[21],
                (CustomTextView) bindings[20], (RecyclerView) bindings[9]);
        // The views located by tag have those tags cleared once they are mapped.
        this.foodNameText.setTag(null);
        this.foodImage.setTag(null);
        this.foodCountText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        setRootTag(bindingComponent);
        // Marks everything dirty so the first pass runs even if no setter is ever called.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one lock means a setter that runs during this pass sets
            // fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FoodItem foodItem = this.foodItem;
        // Mask 3 covers both bits. setFoodItem alone gives 1 & 3 = 1 and invalidateAll alone gives
        // 2 & 3 = 2, so either one causes a rebind.
        final long foodItemDirty = dirtyFlags & 3L;
        String foodname;
        String imageUrl;
        // With a null foodItem both strings stay null, and the views below are still updated with
        // those nulls.
        if (foodItemDirty != 0L && foodItem != null) {
            foodname = foodItem.getFoodname();
            imageUrl = foodItem.getImageurl();
        } else {
            foodname = null;
            imageUrl = null;
        }
        if (foodItemDirty != 0L) {
            androidx.camera.core.e_2.v(this.foodNameText, foodItem);
            io.opencensus.internal.a_2.y(this.foodImage, imageUrl);
            TextViewBindingAdapter.setText(this.foodCountText, foodname);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit means executeBindings still has work to do.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so field-change callbacks never schedule a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted and any other id returns false. A value that is not a
        // FoodItem throws ClassCastException.
        if (BR.item == variableId) {
            setFoodItem((FoodItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setFoodItem(FoodItem foodItem) {
        // The field is written before the flag is set, so the scheduled pass reads the new item.
        // The views change later, not inside this call.
        this.foodItem = foodItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }
}
