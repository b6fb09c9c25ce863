/*
 * Binds a subscription order card. mapBindings gathers 24 slots using the static id table, and the
 * private constructor casts a subset of them into the filter base's fields. Construction clears
 * the root tag, marks the root as belonging to this binding and invalidates it, so a rebind is
 * requested immediately. There are no variables or observed fields, so executeBindings only clears
 * the flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class SubscriptionBinding2 extends FilterBindingBase2 {
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static {
        // Ids fill slots 1 to 23; slot 0 is the root CardView, which the constructor casts.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.logoSubscriptionIV, 1);
        viewIdIndices.put(R.id.subscribeHeaderTV, 2);
        viewIdIndices.put(R.id.subscribeSubHeaderTV, 3);
        viewIdIndices.put(R.id.dottedView1, 4);
        viewIdIndices.put(R.id.numMealsWeekTV, 5);
        viewIdIndices.put(R.id.numMealsRV, 6);
        viewIdIndices.put(R.id.subPeriodTV, 7);
        viewIdIndices.put(R.id.numWeeks, 8);
        viewIdIndices.put(R.id.dottedView2, 9);
        viewIdIndices.put(R.id.subscriptionPrice, 10);
        viewIdIndices.put(R.id.perMealPrice, 11);
        viewIdIndices.put(R.id.totalPerMealPrice, 12);
        viewIdIndices.put(R.id.deliveryFeeLayout, 13);
        viewIdIndices.put(R.id.deliveryFeeHeader, 14);
        viewIdIndices.put(R.id.deliveryFeeTextView, 15);
        viewIdIndices.put(R.id.subscriptionDiscount, 16);
        viewIdIndices.put(R.id.discountPrice, 17);
        viewIdIndices.put(R.id.offersTextView, 18);
        viewIdIndices.put(R.id.offerCode, 19);
        viewIdIndices.put(R.id.divider, 20);
        viewIdIndices.put(R.id.totalFeeTV, 21);
        viewIdIndices.put(R.id.totalFee, 22);
        viewIdIndices.put(R.id.placeSubscribeOrder, 23);
    }

    public SubscriptionBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 24, null, viewIdIndices));
    }

    private SubscriptionBinding2(View root, Object[] objects) {
        // The base receives 13 views in its own order, not slot order: slot 13 (deliveryFeeLayout)
        // is first, slot 1 (logoSubscriptionIV) is the image, and slot 23 (placeSubscribeOrder) is
        // the button.
        super(null, root, (LinearLayout) objects[13], (AppCompatTextView) objects[15], (AppCompatTextView) objects[17], (AppCompatImageView) objects[1], (RecyclerView) objects[6], (AppCompatTextView) objects[8], (Chip) objects[19], (CustomTextView) objects[18], (CustomButton) objects[23], (AppCompatTextView) objects[2], (AppCompatTextView) objects[3], (AppCompatTextView) objects[22], (AppCompatTextView) objects[12]);
        // Assigned after super returns and overwritten at once by invalidateAll below.
        this.dirtyFlags = -1;
        ((CardView) objects[0]).setTag((Object) null);
        // setRootTag stores this binding on the root view so that it can later be looked up from
        // that view.
        setRootTag(root);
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
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2 rather than 1; hasPendingBindings only tests for nonzero, so either value
            // marks the binding as pending.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
