package com.pririnex.daldazo.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.ParameterChecks;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.account.Foodorderlist;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;

public final class OrderItemTextBinding extends FoodOrderListBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.drsLabelText, 2);
        viewIdToIndex.put(R.id.itemPrice, 3);
        viewIdToIndex.put(R.id.drsPrice, 4);
    }
    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        o();
    }
    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    @Override
    public final void a() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Foodorderlist foodorderlist = this.foodOrder;
        if ((dirtyFlags & 3L) != 0L) {
            final TextView textView = this.itemNameTextView;
            ParameterChecks.requireNotNull(textView, "textView");
            ParameterChecks.requireNotNull(foodorderlist, "cartOrderItem");
            if (foodorderlist.getAlternateOrder()) {
                final int quantity = foodorderlist.getQuantity();
                final Map lookupMap = AppUtils.valueMap;
                textView.setText(quantity + " X " + AppUtils.formatText(foodorderlist.getFoodname()));
                final Resources resources = textView.getContext().getResources();
                final ThreadLocal threadLocal = androidx.core.content.res.o.a;
                // Alternate orders are shown in green
                textView.setTextColor(androidx.core.content.res.j_2.a(resources, R.color.status_green, null));
            }
            else if (foodorderlist.getSubmenucartorderItem()) {
                final int quantity2 = foodorderlist.getQuantity();
                final Map lookupMap2 = AppUtils.valueMap;
                textView.setText("\t\t\t- " + quantity2 + " X " + AppUtils.formatText(foodorderlist.getFoodname()));
            }
            else {
                final int quantity3 = foodorderlist.getQuantity();
                final Map lookupMap3 = AppUtils.valueMap;
                textView.setText(quantity3 + " X " + AppUtils.formatText(foodorderlist.getFoodname()));
            }
        }
    }
    public OrderItemTextBinding(final Object dataBindingComponent, final View root, final TextView drsLabelText,
            final TextView drsPrice, final ConstraintLayout itemLayout, final TextView itemPrice,
            final TextView itemNameTextView) {
        super(dataBindingComponent, root, drsLabelText, drsPrice, itemLayout, itemPrice, itemNameTextView);
    }
}
