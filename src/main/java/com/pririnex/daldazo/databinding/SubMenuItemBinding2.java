/*
 * Binds one sub-menu option row whose views are all supplied by the caller instead of being mapped
 * from the tree. The constructor forwards them unchanged to SubMenuItemBindingBase2, which also
 * looks up three more views by id. The row declares no variables or observable fields, so
 * setVariable and onFieldChange return false and executeBindings only clears mDirtyFlags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.databinding.d_2;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class SubMenuItemBinding2 extends SubMenuItemBindingBase2 {

    /**
     * Gives fourteen child view ids slots 2 through 15.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drsAmountLayout, 2);
        sViewsWithIds.put(R.id.subMenuItemImageView, 3);
        sViewsWithIds.put(R.id.imageBarrierVertical, 4);
        sViewsWithIds.put(R.id.imageBarrierHorizontal, 5);
        sViewsWithIds.put(R.id.optionRadioButton, 6);
        sViewsWithIds.put(R.id.displayQuantityTextView, 7);
        sViewsWithIds.put(R.id.changeQuantityView, 8);
        sViewsWithIds.put(R.id.removeImageView, 9);
        sViewsWithIds.put(R.id.quantity, 10);
        sViewsWithIds.put(R.id.addImageView, 11);
        sViewsWithIds.put(R.id.allergenParent, 12);
        sViewsWithIds.put(R.id.allergenTextView, 13);
        sViewsWithIds.put(R.id.submenuRadioAllergenRecyclerView, 14);
        sViewsWithIds.put(R.id.displayQuantityGroup, 15);
    }

    /**
     * Defaults to 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until something invalidates the binding.
     */
    public long mDirtyFlags;

    public SubMenuItemBinding2(Object bindingComponent, View rootView, CustomTextView optionNameTextView, TextView optionDescriptionTextView, Group displayQuantityGroup, TextView quantityTextView, d_2 allergenDetailsLayout, ConstraintLayout drsAmountLayout, ConstraintLayout changeQuantityLayout, RadioButton optionRadioButton, CustomTextView drsAmountTextView, CustomTextView allergenTextView, ImageView subMenuItemImageView, RecyclerView allergenRecyclerView) {
        // Twelve views pass through in the base class's parameter order, together with the binding
        // component and the root.
        super(bindingComponent, rootView, optionNameTextView, optionDescriptionTextView, displayQuantityGroup, quantityTextView, allergenDetailsLayout, drsAmountLayout, changeQuantityLayout, optionRadioButton, drsAmountTextView, allergenTextView, subMenuItemImageView, allergenRecyclerView);
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is written under the instance lock, the same one that hasPendingBindings
            // and executeBindings take. requestRebind runs only after the lock is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
