/*
 * Formats one food order line into statusText as a quantity, " X " and the formatted food name.
 * Sub-menu lines get an indent and a dash, and alternate orders are colored green. setFoodOrder
 * stores the Foodorderlist, sets bit 0 and requests a rebind; executeBindings then clears the
 * flags under the lock and rewrites the text and color. The constructor does not call
 * invalidateAll, so nothing is pending until a setter runs.
 */
package com.pririnex.daldazo.databinding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.account.Foodorderlist;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;

public final class OrderItemTextBinding extends FoodOrderListBinding {
    /**
     * Starts at 0, so hasPendingBindings is false until setFoodOrder or invalidateAll sets a bit.
     */
    public long dirtyFlags;
    /**
     * Captured once, on the first pass and before any color is applied. It therefore holds the
     * layout's own colors, which the non-alternate branches restore when a view that showed green
     * is bound again.
     */
    private ColorStateList defaultStatusColors;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.drsLabelText, 2);
        viewIdToIndex.put(R.id.itemPrice, 3);
        viewIdToIndex.put(R.id.drsPrice, 4);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Foodorderlist foodorderlist = this.foodOrder;
        if ((dirtyFlags & 3L) != 0L) {
            final TextView textView = this.statusText;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // A null foodOrder fails this check and throws. Even invalidateAll with no order set
            // leads to that failure, because 2 & 3 passes the mask above.
            Intrinsics.checkNotNullParameter(foodorderlist, "cartOrderItem");
            if (this.defaultStatusColors == null) {
                this.defaultStatusColors = textView.getTextColors();
            }
            // Alternate orders take priority over the sub-menu flag, so an item with both set
            // lands here. Example: quantity 2 gives "2 X " plus the formatted name, drawn in
            // green.
            if (foodorderlist.getAlternateOrder()) {
                final int quantity = foodorderlist.getQuantity();
                final Map lookupMap = AppUtils.valueMap;
                textView.setText(quantity + " X " + AppUtils.formatText(foodorderlist.getFoodname()));
                final Resources resources = textView.getContext().getResources();
                // Alternate orders are shown in green
                textView.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.status_green, null));
            }
            else if (foodorderlist.getSubmenucartorderItem()) {
                final int quantity2 = foodorderlist.getQuantity();
                final Map lookupMap2 = AppUtils.valueMap;
                // Sub-menu lines get three tabs and a dash before the same text. For example,
                // quantity 1 yields the tabs, "- 1 X " and the name.
                textView.setText("\t\t\t- " + quantity2 + " X " + AppUtils.formatText(foodorderlist.getFoodname()));
                textView.setTextColor(this.defaultStatusColors);
            }
            else {
                final int quantity3 = foodorderlist.getQuantity();
                final Map lookupMap3 = AppUtils.valueMap;
                textView.setText(quantity3 + " X " + AppUtils.formatText(foodorderlist.getFoodname()));
                textView.setTextColor(this.defaultStatusColors);
            }
        }
    }
    public OrderItemTextBinding(final Object dataBindingComponent, final View root, final TextView drsLabelText,
            final TextView drsPrice, final ConstraintLayout itemLayout, final TextView itemPrice,
            final TextView itemNameTextView) {
        super(dataBindingComponent, root, drsLabelText, drsPrice, itemLayout, itemPrice, itemNameTextView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.foodOrder == variableId) {
            setFoodOrder((Foodorderlist) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setFoodOrder(Foodorderlist foodOrder) {
        this.foodOrder = foodOrder;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.foodOrder);
        requestRebind();
    }
}
