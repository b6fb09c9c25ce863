/*
 * Concrete binding for a sub-menu item row with no variables. Every constructor argument,
 * including a d_2 instance, is passed unchanged to SubMenuItemBindingBase, and executeBindings
 * only clears dirtyFlags without touching any view. The flags start at zero and the constructor
 * requests no pass. hasPendingBindings is therefore false until invalidateAll sets the flag to 1
 * and calls requestRebind.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class SubMenuItemBinding extends SubMenuItemBindingBase {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.drsAmountLayout, 2);
        viewIdMap.put(R.id.subMenuItemImageView, 3);
        viewIdMap.put(R.id.imageBarrierVertical, 4);
        viewIdMap.put(R.id.imageBarrierHorizontal, 5);
        viewIdMap.put(R.id.optionCheckBox, 6);
        viewIdMap.put(R.id.displayQuantityTextView, 7);
        viewIdMap.put(R.id.changeQuantityView, 8);
        viewIdMap.put(R.id.removeImageView, 9);
        viewIdMap.put(R.id.quantity, 10);
        viewIdMap.put(R.id.addImageView, 11);
        viewIdMap.put(R.id.allergenParent, 12);
        viewIdMap.put(R.id.allergenTextView, 13);
        viewIdMap.put(R.id.submenuCheckboxAllergenRecyclerView, 14);
        viewIdMap.put(R.id.displayQuantityGroup, 15);
    }
    // Nonzero while a rebind is pending.
    public long dirtyFlags;

    /**
     * Twelve arguments, forwarded in the same order the base constructor declares them.
     */
    public SubMenuItemBinding(Object bindingComponent, View root, CustomTextView titleText, TextView priceText,
            Group displayGroup, TextView quantityText, com.stripe.android.databinding.d_2 allergenBinding,
            ConstraintLayout imageLayout, ConstraintLayout contentLayout, CheckBox optionCheckBox,
            CustomTextView nameText, CustomTextView amountText, ImageView itemImage, RecyclerView allergenList) {
        super(bindingComponent, root, titleText, priceText, displayGroup, quantityText, allergenBinding,
                imageLayout, contentLayout, optionCheckBox, nameText, amountText, itemImage, allergenList);
    }

    @Override
    public final void executeBindings() {
        // Clears the flag under the same lock that invalidateAll writes under, so the two writes
        // never interleave.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
